package com.garlatra.brivadex.model.statistics;

/**
 * Transaction statistic, handed to the statistics plugins.
 */
public class TransactionModel {
}
