/*
 * Shared ad banner kept across screens, plus a startup interstitial flag.
 */
package com.zaldaren.sheepinvaders_lite;

import com.zaldaren.adhandler.AdHandlerLayout;

public class AdBanner {
    public static AdHandlerLayout banner = null;
    public static boolean showInterstitialOnStartup = true;
}
