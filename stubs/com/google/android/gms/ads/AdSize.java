// Plain stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): there is no ad server;
// a banner's size in dp.
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize(320, 50);

	final int _width;
	final int _height;

	public AdSize(int width, int height) {
		_width = width;
		_height = height;
	}

	@Override
	public String toString() {
		return _width + "x" + _height;
	}
}
