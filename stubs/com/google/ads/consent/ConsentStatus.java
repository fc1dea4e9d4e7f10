// Plain stand-in for Google's EU consent SDK (part of an ad service, not rebuilt): there is no consent server;
// what the user agreed to.
package com.google.ads.consent;

public enum ConsentStatus {
	PERSONALIZED, NON_PERSONALIZED, UNKNOWN
}
