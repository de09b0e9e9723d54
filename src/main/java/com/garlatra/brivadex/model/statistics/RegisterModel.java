package com.garlatra.brivadex.model.statistics;

/**
 * Registration statistic, handed to the statistics plugins.
 */
public class RegisterModel {
}
