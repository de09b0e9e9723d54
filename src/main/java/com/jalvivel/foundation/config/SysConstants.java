package com.jalvivel.foundation.config;

/**
 * System constants.
 * 
 */
public class SysConstants {

	/**
	 * CDN save file's name.
	 */
	public static final String CDN_JSON_FILE_NAME = "BJGMSDK_CDN_JSON";
	
	/**
	 * The flag indicates that mobile phone number is determined by the API for successful authentication.
	 */
	public static final String CURRENT_API_BIND_PHONE_NUM = "CURRENT_API_BIND_PHONE_NUM";

	/**
	 * Identifies the current login status.
	 */
	public static final String CURRENT_USERA_TOKEN = "CURRENT_USERA_TOKEN";
	
	/**
	 * Key for the email and phone info header of the current account.
	 */
	public static final String CURRENT_USER_EMAILANDPHONE_INFO_HEADER = "CURRENT_USER_EMAILANDPHONE_INFO_HEADER";
	
	/**
	 * The current account saves the bound mailbox.
	 */
	public static final String CURRENT_USER_EMAIL_BIND_HEADER = "CURRENT_USER_EMAIL_BIND_HEADER";
	
	/**
	 * Whether the account has a bound email.
	 */
	public static final String EMAIL_BIND_STATUS = "EMAIL_BIND_STATUS";
	/**
	 * A flag is used to determine whether the passport code of the current login has expired.
	 */
	public static final String CURR_PASSPORT_IS_EXPIRED = "CURR_PASSPORT_IS_EXPIRED";
	
	/**
	 * Action for SMS delivery reports.
	 */
	public static final String DELIVERED_SMS_ACTION = "delivered_sms_action";
	
	/**
	 * JPG picture quality (0-100).
	 */
	public static final int JPG_QUALITY = 80;

	/**
	 * Processes pictures for optimized scale.
	 */
	public static final int SIZE_MAX = 800;

	/**
	 * Screen orientation.
	 */
	public static final int BJMGF_Screen_Orientation_Landscape = 0;
	/**
	 * Landscape is 0 and portrait 1, so the two orientation values must stay distinct.
	 */
	public static final int BJMGF_Screen_Orientation_Portrait = 1;

	/**
	 * Successful response code for interface return.
	 */
	public static final int ERROR_CODE_SUCCESS = 0;

	/**
	 * Facebook login ghost number suffix.
	 */
	public static final String Facebook_LOGIN_PASSPORT_POSTFIX = "@fb";
	
	/**
	 * Google login ghost number suffix.
	 */
	public static final String Google_LOGIN_PASSPORT_POSTFIX = "@gg";
	
	/**
	 * Twitter login ghost number suffix.
	 */
	public static final String TWITTER_LOGIN_PASSPORT_POSTFIX = "@wt";
	
	
	/**
	 * Naver login ghost number suffix.
	 */
	public static final String NAVER_LOGIN_PASSPORT_POSTFIX = "@na";
	
	
	
	
	
	/**
	 * The tourist login ghost number suffix.
	 */
	public static final String TRY_LOGIN_PASSPORT_POSTFIX = "@t";

	/**
	 * The flag of the user's temporary username and password during temporary login.
	 */
	public static final String TRY_CHANGE_NAME_AND_PWD = "try_change_nap";

	/**
	 * The tourist type is logged on, and perform the identity legitimate validation.
	 */
	public static final String TRY_CHANGE_FLAG = "try_change_flag";
	
	/**
	 * Ghost to realname form treatment.
	 */
	public static final String GHOST_CHANGE_AUTH_USER_NAME="GHOST_CHANGE_AUTH_USER_NAME";
	
	/**
	 * Modify password user name constant.
	 */
	public static final String MODIFY_PASSWORD_USER_NAME="MODIFY_PASSWORD_USER_NAME";
	
	

	/**
	 * Action for SMS sent reports.
	 */
	public static final String SENT_SMS_ACTION = "sent_sms_action";

	/**
	 * The cycle of task execution, unit is seconds.
	 */
	public static final int TASK_LIFE_CYCLE = 60;

	/**
	 * Task delay execution time.
	 */
	public static final int TASK_POLLING_DELAY_TIME = 0;

	/**
	 * The maximum length of time (milliseconds) polled by the task.
	 */
	public static final int TASK_POLLING_MAX_TIME = 60 * 1000;

	/**
	 * The interval between polling returns.
	 */
	public static final int TASK_POLLING_PERIOD_TIME = 1000;

	/* File save types. */
	public static final int FILE_SAVE_TYPE_IMAGE = 19;
	/**
	 * Image is 19 and audio 20, so a new save type needs a value distinct from both.
	 */
	public static final int FILE_SAVE_TYPE_AUDIO = 20;
}
