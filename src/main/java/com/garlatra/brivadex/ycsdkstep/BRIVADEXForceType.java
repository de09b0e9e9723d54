/*
 * A binary choice for real-name and anti-addiction views; this type has no third mode.
 */
package com.garlatra.brivadex.ycsdkstep;

/**
 * Whether real-name / anti-addiction views are forced or optional.
 */
public enum BRIVADEXForceType {
    force,
    unforce
}
