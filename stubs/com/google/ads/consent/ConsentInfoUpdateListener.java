// Plain stand-in for Google's EU consent SDK (part of an ad service, not rebuilt): there is no consent server;
// told the consent status once it is known.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
	void onConsentInfoUpdated(ConsentStatus consentStatus);

	void onFailedToUpdateConsentInfo(String errorDescription);
}
