// Plain stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): there is no ad server;
// what a banner or an interstitial tells the app.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdOpened() {
	}

	public void onAdLeftApplication() {
	}

	public void onAdClosed() {
	}

	public void onAdClicked() {
	}
}
