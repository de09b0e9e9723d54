/*
 * Base for commands that run plugin work on the main thread through Util.runOnMain with the shared
 * RTGlobal context. Subclasses pass a BaseFunction.Action, which doEvent hands to
 * BaseFunction.doEvent, either unnamed or tagged with the command's simple class name; a plain
 * Runnable; or a method id matched against MethodAnnotation on registered plugin objects. A
 * NullPluginException from BaseFunction is printed rather than thrown, so a command keeps running
 * when no plugin matches.
 */
package sdk.roundtable.command.base;

import java.lang.reflect.Method;

import sdk.roundtable.annotation.MethodAnnotation;
import sdk.roundtable.base.RTBasePlugin;
import sdk.roundtable.base.RTGlobal;
import sdk.roundtable.function.BaseFunction;
import sdk.roundtable.util.LogProxy;
import sdk.roundtable.util.NullPluginException;
import sdk.roundtable.util.Util;

public abstract class BaseCommand implements Command {
	
	/**
	 * Shared singleton; its context is what every main-thread post in this class uses.
	 */
	protected RTGlobal rtGlobal = RTGlobal.INSTANCE;

	protected void doEventOnMain(final BaseFunction.Action action){
		Util.runOnMain(rtGlobal.getContext(), new Runnable() {

			@Override
			public void run() {
				doEvent(action);
			}
		});
	}
	
	protected void doEventOnMain(final Command command, final BaseFunction.Action action){
		Util.runOnMain(rtGlobal.getContext(), new Runnable() {
			
			@Override
			public void run() {
				doEvent(command, action);
			}
		});
	}
	
	protected void doEventOnMain(final Runnable runnable){
		Util.runOnMain(rtGlobal.getContext(), runnable);
	}
	
	/**
	 * Calls every method declared on each registered plugin object whose MethodAnnotation method()
	 * equals methodId, passing args unchanged. Several matches mean several calls. A method that
	 * throws is printed and the others still run.
	 */
	protected void doEventOnMain(final int methodId, final Object...args){
		// Reflection runs inside the posted runnable, so plugins are scanned on the main thread
		// when it runs, not when the command is called; the outer catch covers failures while
		// reading the plugin list itself.
		doEventOnMain(new Runnable() {
			
			@Override
			public void run() {
				try {
					for (Object obj : rtGlobal.getPluginClasses()) {
						Method[] methods = obj.getClass().getDeclaredMethods();
						for (Method method : methods) {
							if (method.isAnnotationPresent(MethodAnnotation.class)) {
								MethodAnnotation annotation = method.getAnnotation(MethodAnnotation.class);
								if (annotation.method() == methodId) {
									try {
										method.invoke(obj, args);
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * The plugin argument is only used for the log line, which falls back to "unknow title" when
	 * it is not an RTBasePlugin.
	 */
	protected void doEventOnMain(final Command command,final Object plugin, final Runnable runnable){
		LogProxy.i(String.format("command name : %s doEvent" + " title : %s", command.getClass().getSimpleName()
				, plugin instanceof RTBasePlugin ? ((RTBasePlugin) plugin).getTitle() : "unknow title"));
		Util.runOnMain(rtGlobal.getContext(), runnable);
	}

	protected void doEvent(BaseFunction.Action action){
		try {
			BaseFunction.doEvent(action);
		} catch (NullPluginException e) {
			e.printStackTrace();
		}
	}

	protected void doEvent(Command command, BaseFunction.Action action){
		try {
			BaseFunction.doEvent(command.getClass().getSimpleName(), action);
		} catch (NullPluginException e) {
			e.printStackTrace();
		}
	}
}
