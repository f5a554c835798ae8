/*
 * Mutable settings holder whose fields start at Java's zero and false.
 */
package com.zaldaren.adhandler.obj;

public class Extra {
	public int refreshRate;
	public boolean testMode;
	public boolean fullscreenAd;
}
