package com.garlatra.brivadex.model.statistics;

/**
 * Login statistic, handed to the statistics plugins. The game fills no fields the SDK reads.
 */
public class LoginModel {
}
