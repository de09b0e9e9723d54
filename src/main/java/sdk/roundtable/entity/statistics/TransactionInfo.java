package sdk.roundtable.entity.statistics;

/**
 * Statistics event data handed to IRTStatisticsPort plugins.
 */
public class TransactionInfo {
}
