// Stand-in for the Adobe AIR runtime's Java API (the host, not to be had): an ActionScript value.
// Like the runtime, it is made only on the runtime's (main) thread, and a getter of another type throws.
package com.adobe.fre;

import android.os.Looper;

public class FREObject {
	private final Object _value;

	private FREObject(Object value) throws FREWrongThreadException {
		if (Looper.myLooper() != Looper.getMainLooper())
			throw new FREWrongThreadException();
		_value = value;
	}

	public static FREObject newObject(String value) throws FREWrongThreadException {
		return new FREObject(value);
	}

	public static FREObject newObject(int value) throws FREWrongThreadException {
		return new FREObject(value);
	}

	public static FREObject newObject(boolean value) throws FREWrongThreadException {
		return new FREObject(value);
	}

	/**
	 * Wrong type throws ClassCastException, unlike AIR's FRETypeMismatchException.
	 */
	public String getAsString() {
		return (String) _value;
	}

	public int getAsInt() {
		return (Integer) _value;
	}

	public boolean getAsBool() {
		return (Boolean) _value;
	}
}
