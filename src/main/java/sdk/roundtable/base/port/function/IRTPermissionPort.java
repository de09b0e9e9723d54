package sdk.roundtable.base.port.function;

import sdk.roundtable.listener.IRequestPermissionCallback;

public interface IRTPermissionPort {
	
	/**
	 * The two overloads differ only by the leading language string.
	 */
	public void checkPermission(String language,String[] permission,IRequestPermissionCallback presenter);
	
	public void checkPermission(String[] permission,IRequestPermissionCallback presenter);

}
