// Plain stand-in for the Google Mobile Ads SDK's AdMob adapter (an ad service, not rebuilt): it names
// whose extras an AdRequest carries.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
