package com.garlatra.brivadex.model.statistics;

/**
 * Login statistic, handed to the statistics plugins.
 */
public class LoginModel {
}
