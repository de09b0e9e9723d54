/*
 * Delivers picker results: onSuccss with the chosen paths, or onFail with no detail.
 */
package com.garlatra.brivadex.ycsdkinterface;

import java.util.List;

/**
 * Result of the photo pickers: the picked image paths, or a failure.
 */
public interface IImagePickCallback {

    void onSuccss(List<String> listImages);

    void onFail();
}
