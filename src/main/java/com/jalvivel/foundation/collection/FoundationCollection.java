/*
 * Keeps one process-wide on/off flag for view click collection in a lazily created singleton,
 * which getInstance builds under double-checked locking; the flag starts off and can be set
 * directly or from a "1"/"0" string.
 */
package com.jalvivel.foundation.collection;

import android.text.TextUtils;

import com.friendtimes.http.HttpUtility;

/**
 * Holds the switch for view click data collection.
 *
 */
public class FoundationCollection {
	private boolean isOpenViewClickCollection =false;
	private static FoundationCollection foundationCollection;
	private FoundationCollection() {
	}
	
	public static FoundationCollection getInstance() {
		if (foundationCollection == null) {
			synchronized (HttpUtility.class) {
				if (foundationCollection == null) {
					foundationCollection = new FoundationCollection();
				}
			}
		}
		return foundationCollection;
	}
	public void setIsOpenViewClickCollection(boolean isOpenViewClickCollection){
		this.isOpenViewClickCollection=isOpenViewClickCollection;
	}
	public boolean getIsOpenViewClickCollection(){
		return isOpenViewClickCollection;
	}
	/**
	 * Only the exact strings "1" and "0" change the flag; null, empty or any other value leaves
	 * the current setting as it is.
	 */
	public void setIsOpenSdkBehaviourCollect(String isOpenSdkBehaviourCollect){
		if (!TextUtils.isEmpty(isOpenSdkBehaviourCollect)) {
			if (isOpenSdkBehaviourCollect.equals("1")) {
				setIsOpenViewClickCollection(true);
			}
			if (isOpenSdkBehaviourCollect.equals("0")) {
				setIsOpenViewClickCollection(false);
			}
		}
	}
}
