package com.garlatra.brivadex.model.statistics;

/**
 * Download statistic, handed to the statistics plugins.
 */
public class DownloadModel {
}
