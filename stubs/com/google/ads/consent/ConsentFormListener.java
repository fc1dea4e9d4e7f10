// Plain stand-in for Google's EU consent SDK (part of an ad service, not rebuilt): there is no consent server;
// what the consent form tells the app.
package com.google.ads.consent;

public interface ConsentFormListener {
	void onConsentFormLoaded();

	void onConsentFormOpened();

	void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree);

	void onConsentFormError(String reason);
}
