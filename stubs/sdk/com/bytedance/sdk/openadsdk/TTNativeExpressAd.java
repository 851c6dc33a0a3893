/*
 * Stand-in for the ad SDK's banner ad: never filled here (see ad.AdManager).
 */
package com.bytedance.sdk.openadsdk;

public interface TTNativeExpressAd {
    void destroy();
}
