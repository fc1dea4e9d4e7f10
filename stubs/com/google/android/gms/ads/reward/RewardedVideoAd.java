// Plain stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): there is no ad server;
// a rewarded video: loaded at once, and show() plays an empty video through to its reward.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
	private RewardedVideoAdListener _listener;
	private boolean _loaded = false;

	public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
		_listener = listener;
	}

	public void loadAd(String adUnitId, AdRequest request) {
		Log.i("Ads", "rewarded loadAd " + adUnitId + " " + request);
		// Loading always succeeds here; unlike the SDK, onRewardedVideoAdFailedToLoad is never
		// called.
		new Handler(Looper.getMainLooper()).post(() -> {
			_loaded = true;
			_listener.onRewardedVideoAdLoaded();
		});
	}

	public boolean isLoaded() {
		return _loaded;
	}

	public void show() {
		_loaded = false;
		new Handler(Looper.getMainLooper()).post(() -> {
			_listener.onRewardedVideoAdOpened();
			_listener.onRewardedVideoStarted();
			_listener.onRewardedVideoCompleted();
			_listener.onRewarded(new RewardItem());
			_listener.onRewardedVideoAdClosed();
		});
	}
}
