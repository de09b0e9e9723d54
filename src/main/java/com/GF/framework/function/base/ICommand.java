/*
 * Contract every engine event handler implements: one exec call per event, with the event's raw
 * data text.
 */
package com.GF.framework.function.base;

/**
 * One engine event handler: FunctionFactory hands it the event's data text.
 */
public interface ICommand {
    void exec(String data);
}
