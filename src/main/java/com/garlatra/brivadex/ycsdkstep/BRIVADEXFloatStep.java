/*
 * Two constants only, so callers cannot ask the floating button for any other state.
 */
package com.garlatra.brivadex.ycsdkstep;

/**
 * Show or hide the floating button.
 */
public enum BRIVADEXFloatStep {
    show,
    hide
}
