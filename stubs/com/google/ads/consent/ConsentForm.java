// Plain stand-in for Google's EU consent SDK (part of an ad service, not rebuilt): there is no consent server;
// the form is an AlertDialog with a button for each option asked for, and the choice is stored
// in ConsentInformation.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class ConsentForm {
	private final Context _context;
	private final URL _privacyUrl;
	private ConsentFormListener _listener;
	private boolean _personalizedAdsOption, _nonPersonalizedAdsOption, _adFreeOption;

	private ConsentForm(Context context, URL privacyUrl) {
		_context = context;
		_privacyUrl = privacyUrl;
	}

	public void load() {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (_privacyUrl == null)
				_listener.onConsentFormError("No privacy policy URL");
			else
				_listener.onConsentFormLoaded();
		});
	}

	/**
	 * This stub's show() works without a finished load(), unlike the SDK, whose show() reports an
	 * error to the listener when the form is not loaded.
	 */
	public void show() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(_context).setTitle("Ad consent")
				.setMessage("Privacy policy: " + _privacyUrl).setCancelable(false);
		if (_personalizedAdsOption)
			dialog.setPositiveButton("Personalized ads", (d, which) -> close(ConsentStatus.PERSONALIZED, false));
		if (_nonPersonalizedAdsOption)
			dialog.setNegativeButton("Non-personalized ads", (d, which) -> close(ConsentStatus.NON_PERSONALIZED, false));
		if (_adFreeOption)
			dialog.setNeutralButton("Ad-free", (d, which) -> close(ConsentStatus.UNKNOWN, true));
		dialog.show();
		_listener.onConsentFormOpened();
	}

	private void close(ConsentStatus consentStatus, boolean userPrefersAdFree) {
		ConsentInformation.getInstance(_context).setConsentStatus(consentStatus);
		_listener.onConsentFormClosed(consentStatus, userPrefersAdFree);
	}

	public static class Builder {
		private final ConsentForm _form;

		public Builder(Context context, URL privacyUrl) {
			_form = new ConsentForm(context, privacyUrl);
		}

		public Builder withListener(ConsentFormListener listener) {
			_form._listener = listener;
			return this;
		}

		public Builder withPersonalizedAdsOption() {
			_form._personalizedAdsOption = true;
			return this;
		}

		public Builder withNonPersonalizedAdsOption() {
			_form._nonPersonalizedAdsOption = true;
			return this;
		}

		public Builder withAdFreeOption() {
			_form._adFreeOption = true;
			return this;
		}

		public ConsentForm build() {
			return _form;
		}
	}
}
