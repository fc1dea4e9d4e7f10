// Plain stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): there is no ad server;
// ads "load" at once, and what is asked of the service goes to android.util.Log under the tag "Ads".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
	private static RequestConfiguration _requestConfiguration = new RequestConfiguration.Builder().build();

	public static RequestConfiguration getRequestConfiguration() {
		return _requestConfiguration;
	}

	public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
		_requestConfiguration = requestConfiguration;
		Log.i("Ads", "setRequestConfiguration " + requestConfiguration);
	}

	public static void initialize(Context context, final OnInitializationCompleteListener listener) {
		new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
	}

	public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
		return new RewardedVideoAd();
	}
}
