// Plain stand-in for Google's EU consent SDK (part of an ad service, not rebuilt): there is no consent server;
// where a test device is taken to be.
package com.google.ads.consent;

public enum DebugGeography {
	DEBUG_GEOGRAPHY_DISABLED, DEBUG_GEOGRAPHY_EEA, DEBUG_GEOGRAPHY_NOT_EEA
}
