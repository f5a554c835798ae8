// Plain stand-in for the InMobi SDK: only the members the adapters call; not the real SDK.
package com.inmobi.androidsdk;

public enum GenderType {
	G_None
}
