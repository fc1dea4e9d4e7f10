// Plain stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): there is no ad server;
// the settings that every request carries.
package com.google.android.gms.ads;

public class RequestConfiguration {
	public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE = 1;
	public static final String MAX_AD_CONTENT_RATING_G = "G";

	private int _tagForChildDirectedTreatment = -1;
	private String _maxAdContentRating = "";

	/**
	 * Unlike the SDK, build() returns this same object, so later setter calls still change it.
	 */
	public Builder toBuilder() {
		return new Builder().setTagForChildDirectedTreatment(_tagForChildDirectedTreatment).setMaxAdContentRating(_maxAdContentRating);
	}

	@Override
	public String toString() {
		return "tagForChildDirectedTreatment=" + _tagForChildDirectedTreatment + " maxAdContentRating=" + _maxAdContentRating;
	}

	public static class Builder {
		private final RequestConfiguration _configuration = new RequestConfiguration();

		public Builder setTagForChildDirectedTreatment(int tag) {
			_configuration._tagForChildDirectedTreatment = tag;
			return this;
		}

		public Builder setMaxAdContentRating(String rating) {
			_configuration._maxAdContentRating = rating;
			return this;
		}

		public RequestConfiguration build() {
			return _configuration;
		}
	}
}
