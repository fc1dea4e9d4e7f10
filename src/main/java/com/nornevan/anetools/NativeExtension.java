/*
 * Runtime entry point: any context type gets a new NativeContext; initialize and dispose do
 * nothing.
 */
package com.nornevan.anetools;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class NativeExtension implements FREExtension {
	@Override
	public void initialize() {
	}

	@Override
	public FREContext createContext(String contextType) {
		return new NativeContext();
	}

	@Override
	public void dispose() {
	}
}
