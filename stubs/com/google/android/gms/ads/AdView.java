// Plain stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): there is no ad server;
// a banner: an empty view of its ad size, loaded at once (the listener is told on the main looper).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	private AdSize _adSize = AdSize.BANNER;
	private String _adUnitId;
	private AdListener _adListener = new AdListener() {
	};

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		_adSize = adSize;
		requestLayout();
	}

	public void setAdUnitId(String adUnitId) {
		_adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		_adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		Log.i("Ads", "banner loadAd " + _adUnitId + " " + _adSize + " " + request);
		// Never calls onAdFailedToLoad, unlike the SDK on a failed request.
		new Handler(Looper.getMainLooper()).post(() -> _adListener.onAdLoaded());
	}

	public void destroy() {
		_adListener = new AdListener() {
		};
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize(Math.round(_adSize._width * density), widthMeasureSpec),
				resolveSize(Math.round(_adSize._height * density), heightMeasureSpec));
	}
}
