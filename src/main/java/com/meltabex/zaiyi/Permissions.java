/*
 * Builds the JPush message permission name from the application id.
 */
package com.meltabex.zaiyi;

public final class Permissions {

	public static final class PushPermission {
		public static final String JPUSH_MESSAGE = BuildConfig.APPLICATION_ID
				+ ".permission.JPUSH_MESSAGE";
	}

}
