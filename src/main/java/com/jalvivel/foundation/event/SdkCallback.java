/*
 * Callback contract reporting init, register and login outcomes, each failure carrying an info
 * string, plus logout success, to the implementer.
 */
package com.jalvivel.foundation.event;

public interface SdkCallback {

	/** 初始化成功 **/
	public void initSuccess();

	/** 初始化失败 **/
	public void initFail(String info);

	/** 注册成功 **/
	public void registerSuccess();

	/** 注册失败 **/
	public void registerFail(String info);

	/** 登录成功 **/
	public void loginSuccess();

	/** 登录失败 **/
	public void loginFail(String info);

	/** 登出成功 **/
	public void logoutSuccess();
}
