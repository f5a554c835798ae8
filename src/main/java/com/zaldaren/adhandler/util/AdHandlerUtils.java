/*
 * Shared constants for the library version, log tag and server addresses.
 */
package com.zaldaren.adhandler.util;

public class AdHandlerUtils {
	public static final String VERSION = "1.2";
	public static final String TAG = "main";
	/**
	 * String.format needs two ints, then three strings, in this order.
	 */
	public static final String URL = "http://ad2.adserver.example/ad.php?width=%d&height=%d&platform=android&name=%s&version=%s&libversion=%s";
	public static final String URL_MARKET = "market://search?q=pub:ExamplePublisher";
}
