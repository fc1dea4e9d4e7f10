// Plain stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): there is no ad server;
// what initialize() reports when it is done.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
