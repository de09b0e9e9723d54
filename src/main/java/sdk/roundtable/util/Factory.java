/*
 * Turns a plugin name into a live plugin. It looks up the mediator class in a fixed table,
 * instantiates it by reflection and registers it in RTGlobal under the trimmed name. Names that
 * are blank, already registered or absent from the table are skipped, and a reflection failure is
 * only printed, so callers never see an exception.
 */
package sdk.roundtable.util;

import java.util.HashMap;
import java.util.Map;

import sdk.roundtable.base.RTBasePlugin;
import sdk.roundtable.base.RTGlobal;

/**
 * Creates the plugin named in sdk.xml (its mediator in sdk.proxy.&lt;name&gt;) and registers it in
 * RTGlobal under that name.
 */
public class Factory {

	/** Mediator class of each bundled plugin, in package sdk.proxy.&lt;name&gt;. */
	private static final Map<String, String> MEDIATORS = new HashMap<String, String>();

	static {
		MEDIATORS.put("android_tx", "BJMProxyTxSdkLibMediator");
		MEDIATORS.put("android_bjmshare", "BJMProxyShareMediator");
		MEDIATORS.put("android_collection", "BJMProxyCollectionSdkLibMediator");
		MEDIATORS.put("android_permission", "BJMProxyPermissionMediator");
		MEDIATORS.put("android_xgpush", "BJMProxyXGPushMediator");
	}

	@SuppressWarnings("rawtypes")
	public static void createObject(String name) {
		// A null name becomes "" so the blank check covers it, and trimming means " android_tx "
		// registers as "android_tx".
		String pluginName = name == null ? "" : name.trim();
		if (pluginName.length() == 0 || RTGlobal.INSTANCE.getPlugin(pluginName) != null) {
			return;
		}
		String mediator = MEDIATORS.get(pluginName);
		if (mediator == null) {
			LogProxy.e("unknown plugin : " + pluginName);
			return;
		}
		try {
			// For "android_tx" this loads sdk.proxy.android_tx.BJMProxyTxSdkLibMediator. The class
			// needs an accessible no-argument constructor and must be an RTBasePlugin; otherwise
			// the catch below prints the error and nothing is registered.
			RTBasePlugin plugin = (RTBasePlugin) Class.forName("sdk.proxy." + pluginName + "." + mediator).newInstance();
			plugin.setTitle(pluginName);
			RTGlobal.INSTANCE.addPlugin(pluginName, plugin);
			LogProxy.i("Roundtable", "create plugin : " + pluginName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Creates the channel plugin (the sdk.xml Operator) when the plugin list did not name it. */
	public static void createObject() {
		createObject(RTGlobal.INSTANCE.getProjectInfo().getOperator());
	}
}
