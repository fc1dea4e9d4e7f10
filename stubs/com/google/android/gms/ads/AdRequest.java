// Plain stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): there is no ad server;
// one ad request, with the extras for each mediation adapter.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdRequest {
	private final Map<String, Bundle> _networkExtras = new LinkedHashMap<>();
	private boolean _tagForChildDirectedTreatment;

	@Override
	public String toString() {
		return "extras=" + _networkExtras + " tagForChildDirectedTreatment=" + _tagForChildDirectedTreatment;
	}

	public static class Builder {
		private final AdRequest _request = new AdRequest();

		public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
			_request._networkExtras.put(adapterClass.getSimpleName(), networkExtras);
			return this;
		}

		public Builder tagForChildDirectedTreatment(boolean tag) {
			_request._tagForChildDirectedTreatment = tag;
			return this;
		}

		public AdRequest build() {
			return _request;
		}
	}
}
