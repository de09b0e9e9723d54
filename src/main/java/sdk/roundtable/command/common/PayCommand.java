/*
 * Starts a purchase: on the main thread, every IRTPlugin plugin receives recharge with the seven
 * strings captured at construction, unchanged and in constructor order.
 */
package sdk.roundtable.command.common;

import com.haowanyou.proxy.utils.ApplicationUtil;

import sdk.roundtable.base.RTBasePlugin;
import sdk.roundtable.base.port.normal.IRTPlugin;
import sdk.roundtable.command.base.BaseCommand;
import sdk.roundtable.function.BaseFunction;
import sdk.roundtable.util.LogProxy;

public class PayCommand extends BaseCommand {
	
	/**
	 * All seven fields default to empty strings and are only read by the posted action.
	 */
	private String cashYuan = "";
	private String yuanBao = "";
	private String productId = "";
	private String productCount = "";
	private String productName = "";
	private String orderNumber = "";
	private String ext = "";

	public PayCommand(String cashYuan, String yuanBao, String productId,
			String productCount, String productName, String orderNumber,
			String ext) {
		this.cashYuan = cashYuan;
		this.yuanBao = yuanBao;
		this.productId = productId;
		this.productCount = productCount;
		this.productName = productName;
		this.orderNumber = orderNumber;
		this.ext = ext;
	}

	@Override
	public void exec() {
		doEventOnMain(this, new BaseFunction.Action() {
			
			@Override
			public void doAction(RTBasePlugin<? extends RTBasePlugin> plugin) {
				if (plugin instanceof IRTPlugin) {
					LogProxy.i("Roundtable", "do recharge command");
					// ApplicationUtil.isFastClick is asked once per IRTPlugin plugin just before
					// its recharge call; when it returns true that plugin is skipped for this
					// command.
					if(!ApplicationUtil.isFastClick()){
						((IRTPlugin)plugin).recharge(cashYuan, yuanBao, productId, productCount, productName, orderNumber, ext);
					}
				}
			}
		});
	}
}
