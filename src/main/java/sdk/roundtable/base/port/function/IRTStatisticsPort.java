/*
 * Statistics hooks, one per event kind, each handed a typed object from
 * sdk.roundtable.entity.statistics. The LoginInfo here is that package's class, not
 * sdk.roundtable.entity.LoginInfo.
 */
package sdk.roundtable.base.port.function;

import sdk.roundtable.entity.statistics.DownloadInfo;
import sdk.roundtable.entity.statistics.LoginInfo;
import sdk.roundtable.entity.statistics.RegisterInfo;
import sdk.roundtable.entity.statistics.TransactionInfo;

public interface IRTStatisticsPort {

	public void statisticsTransaction(TransactionInfo transactionInfo);

	public void statisticsLogin(LoginInfo loginInfo);

	public void statisticsRegister(RegisterInfo registerInfo);

	public void statisticsDownload(DownloadInfo downloadInfo);
}
