// Plain stand-in for Google's EU consent SDK (part of an ad service, not rebuilt): there is no consent server;
// the location comes from the debug geography (disabled: unknown), the status is the one stored here,
// an update fails when the device has no network connection,
// and what is asked of it goes to android.util.Log under the tag "Consent".
package com.google.ads.consent;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Arrays;

public class ConsentInformation {
	private static ConsentInformation _instance;

	private final Context _app;
	private DebugGeography _debugGeography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED;
	private ConsentStatus _consentStatus = ConsentStatus.UNKNOWN;

	private ConsentInformation(Context app) {
		_app = app;
	}

	/** One per app. */
	public static synchronized ConsentInformation getInstance(Context context) {
		Context app = context.getApplicationContext();
		if (_instance == null || _instance._app != app)
			_instance = new ConsentInformation(app);
		return _instance;
	}

	/**
	 * Only logs; the SDK keeps the tag for its requests.
	 */
	public void setTagForUnderAgeOfConsent(boolean underAgeOfConsent) {
		Log.i("Consent", "setTagForUnderAgeOfConsent " + underAgeOfConsent);
	}

	public void addTestDevice(String deviceId) {
		Log.i("Consent", "addTestDevice " + deviceId);
	}

	public void setDebugGeography(DebugGeography debugGeography) {
		_debugGeography = debugGeography;
	}

	public void setConsentStatus(ConsentStatus consentStatus) {
		_consentStatus = consentStatus;
	}

	public boolean isRequestLocationInEeaOrUnknown() {
		// Depends only on debug geography here, not on a server reply.
		return _debugGeography != DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA;
	}

	public void requestConsentInfoUpdate(String[] publisherIds, final ConsentInfoUpdateListener listener) {
		Log.i("Consent", "requestConsentInfoUpdate " + Arrays.toString(publisherIds) + " " + _debugGeography);
		NetworkInfo network = _app.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
		if (network == null || !network.isConnected())
			new Handler(Looper.getMainLooper()).post(() -> listener.onFailedToUpdateConsentInfo("no network connection"));
		else
			new Handler(Looper.getMainLooper()).post(() -> listener.onConsentInfoUpdated(_consentStatus));
	}
}
