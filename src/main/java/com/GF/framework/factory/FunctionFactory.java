/*
 * Routes each engine event to its handler. Every constant binds one event name to an ICommand, and
 * that ICommand is built once when the enum is first loaded. exec hands the event's raw data text
 * straight to that command. Each handler instance is shared by every call of its event, so a
 * handler keeps no per-call values in fields. A constant and its handler class do not always share
 * a name: gameLoginFinish runs LoginGameFunction and doMultiPickImage runs
 * DoMultiPickerPhotoFunction. To find the code an event runs, read the constructor argument, not
 * the constant name.
 */
package com.GF.framework.factory;

import com.GF.framework.function.common.DoMultiPickerPhotoFunction;
import com.GF.framework.function.event.DestroyProxyFunction;
import com.GF.framework.function.event.DoAppExitFunction;
import com.GF.framework.function.event.DoCloseSplashFunction;
import com.GF.framework.function.event.DoInitFunction;
import com.GF.framework.function.event.DoInitLuaProxyFunction;
import com.GF.framework.function.event.DoLoginFunction;
import com.GF.framework.function.event.DoLogoutFunction;
import com.GF.framework.function.event.DoNetworkErrorFunction;
import com.GF.framework.function.event.DoPayFunction;
import com.GF.framework.function.event.DoShareFunction;
import com.GF.framework.function.event.DoSplashFunction;
import com.GF.framework.function.event.DoUpdataGameRoleInfoFunction;
import com.GF.framework.function.event.LeadcodeBindFunction;
import com.GF.framework.function.event.LeadcodeFindFunction;
import com.GF.framework.function.event.LeadcodeLoginFunction;
import com.GF.framework.function.event.LoginGameFunction;
import com.GF.framework.function.event.OnCreateFunction;
import com.GF.framework.function.event.ResetFunction;
import com.GF.framework.function.event.SendEmailFunction;
import com.GF.framework.function.event.SetExtendFunction;
import com.GF.framework.function.event.SetGameVersionFunction;
import com.GF.framework.function.event.TransactionFunction;
import com.GF.framework.function.event.TwitterShareFunction;
import com.GF.framework.function.base.ICommand;

/**
 * One constant per engine eventName (SDKProxyManager.SendToSDKProxy); each hands the event data to
 * its command.
 */
public enum FunctionFactory {
    /**
     * Adding an event means adding a constant named after the event, with a new ICommand as its
     * argument.
     */
    onCreate(new OnCreateFunction()),
    doAppExit(new DoAppExitFunction()),
    doSplash(new DoSplashFunction()),
    doCloseSplash(new DoCloseSplashFunction()),
    doInit(new DoInitFunction()),
    doInitLuaProxy(new DoInitLuaProxyFunction()),
    doLogin(new DoLoginFunction()),
    transaction(new TransactionFunction()),
    gameLoginFinish(new LoginGameFunction()),
    doPay(new DoPayFunction()),
    doLogout(new DoLogoutFunction()),
    destroyProxy(new DestroyProxyFunction()),
    updateRoleInfo(new DoUpdataGameRoleInfoFunction()),
    reset(new ResetFunction()),
    doShare(new DoShareFunction()),
    doNetworkError(new DoNetworkErrorFunction()),
    setExtend(new SetExtendFunction()),
    setGameVersion(new SetGameVersionFunction()),
    leadcodeLogin(new LeadcodeLoginFunction()),
    leadcodeBind(new LeadcodeBindFunction()),
    leadcodeFind(new LeadcodeFindFunction()),
    sendEmail(new SendEmailFunction()),
    twitterShare(new TwitterShareFunction()),
    doMultiPickImage(new DoMultiPickerPhotoFunction());

    /**
     * Set once by the constructor and never replaced, so each event always reaches the same
     * handler object.
     */
    private final ICommand command;

    FunctionFactory(ICommand command) {
        this.command = command;
    }

    /**
     * Nothing is parsed or checked here: data goes on exactly as received, and anything the
     * command throws reaches the caller.
     */
    public void exec(String data) {
        command.exec(data);
    }
}
