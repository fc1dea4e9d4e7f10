// Plain stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): there is no ad server;
// a full-screen ad: loaded at once, and show() plays an empty ad (opened, then closed).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
	private String _adUnitId;
	private AdListener _adListener = new AdListener() {
	};
	private boolean _loaded = false;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		_adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		_adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		Log.i("Ads", "interstitial loadAd " + _adUnitId + " " + request);
		new Handler(Looper.getMainLooper()).post(() -> {
			_loaded = true;
			_adListener.onAdLoaded();
		});
	}

	public boolean isLoaded() {
		return _loaded;
	}

	public void show() {
		_loaded = false;
		// Closes at once; the SDK waits for the user to dismiss.
		new Handler(Looper.getMainLooper()).post(() -> {
			_adListener.onAdOpened();
			_adListener.onAdClosed();
		});
	}
}
