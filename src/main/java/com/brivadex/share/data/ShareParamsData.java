/*
 * Holds the per-platform app ids and the share flag list taken from a key map, with the map keys
 * given by the three constants below.
 */
package com.brivadex.share.data;

import com.brivadex.share.util.PjLog;
import com.brivadex.share.util.ShareFlag;

import java.util.ArrayList;
import java.util.Map;

public class ShareParamsData {
	public static final String PARAMS_QQ = "qq";
	public static final String PARAMS_WX = "wx";
	public static final String PARAMS_WB = "sina";
	public String qq_appId = "";
	public String wx_appId = "";
	public String wb_appId = "";
	public ArrayList<ShareFlag> flags ;
	
	public ShareParamsData(Map<String,String> params, ArrayList<ShareFlag> flags) {
		// With a null or empty map or flag list only a log line is written: the ids keep their
		// empty strings and flags stays null.
		if(params == null || params.size() <= 0 || flags == null || flags.size() <= 0)
		{
			PjLog.d("参数错误,至少包含一个分享平台的参数");
		}
		else{
			this.wx_appId = params.get(PARAMS_WX);
			this.qq_appId = params.get(PARAMS_QQ);
			this.wb_appId = params.get(PARAMS_WB);
			this.flags = flags;
		}
	}
}
