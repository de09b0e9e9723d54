/*
 * Runs the application-creation step. It logs the roundtable version, stores the Application in
 * the shared global, builds the battery registration event through RTEvent and executes it, then
 * gives each plugin its initApplication call along with that plugin's parameters.
 */
package sdk.roundtable.command.application;

import android.app.Application;

import sdk.roundtable.base.RTBasePlugin;
import sdk.roundtable.base.RTEvent;
import sdk.roundtable.base.port.function.IRTCollectionPort;
import sdk.roundtable.command.base.BaseCommand;
import sdk.roundtable.function.BaseFunction;
import sdk.roundtable.util.LogProxy;
import sdk.roundtable.util.Params;
import sdk.roundtable.util.Util;

public class InitApplicationCommand extends BaseCommand {

    private Application application = null;

    public InitApplicationCommand(Application application) {
        this.application = application;
    }

    @Override
    public void exec() {

        LogProxy.i("Roundtable", "do init application command");
        LogProxy.i("Roundtable", "roundtable version : " + Util.getRoundtableVersion(application.getApplicationContext()));
        rtGlobal.setApplication(application);

        RTEvent.INSTANCE.registerBattery().exec();

        doEvent(this, new BaseFunction.Action() {
            @Override
            public void doAction(RTBasePlugin<? extends RTBasePlugin> object) {
                // Plugins that also implement IRTCollectionPort report the application event with
                // id "-999" before their own initApplication runs.
                if (object instanceof IRTCollectionPort) {
                    ((IRTCollectionPort) object).collectApplication("-999");
                }
                // The Params come from the per-plugin map that AttachBaseContextCommand builds,
                // looked up by the plugin's title; a title missing from that map yields null.
                object.initApplication(application, (Params) rtGlobal.getSdkMapParams().get(object.getTitle()));
            }
        });
    }
}
