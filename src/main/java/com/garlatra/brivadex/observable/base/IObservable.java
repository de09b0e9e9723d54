/*
 * Implemented by request sources; getObservable returns a raw, untyped Observable.
 */
package com.garlatra.brivadex.observable.base;

import io.reactivex.Observable;

/**
 * A request source: the Observable that emits the server's answer.
 */
public interface IObservable {

    Observable getObservable();
}
