// Plain stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): there is no ad server;
// the reward that a watched video earns.
package com.google.android.gms.ads.reward;

/**
 * Lacks the SDK's getType() and getAmount().
 */
public class RewardItem {
}
