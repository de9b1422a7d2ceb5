/*
 * Holds a custom message permission name as a string constant for code to reference.
 */
package com.hk.seldeno;

public final class Manifest {
	public static final class permission {
		public static final String JPUSH_MESSAGE = "com.hk.seldeno.permission.JPUSH_MESSAGE";
	}
}
