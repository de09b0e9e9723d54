/*
 * Two environments only; AppInfoData starts at PRODUCE and can be switched to TEST.
 */
package com.jalvivel.foundation.config;

/**
 * Server environment.
 */
public enum EnvConstants {
    TEST, PRODUCE
}
