/*
 * Translates a numeric debug geography code from the first argument into the SDK's DebugGeography
 * value and applies it through the stored EUConsent. Errors are printed and null is returned.
 */
package com.nornevan.anetools.euconsent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.ads.consent.DebugGeography;
import com.nornevan.anetools.NativeContext;

public class EUConsentSetDebugGeography implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		NativeContext nativeContext = (NativeContext) context;
		try {
			int geography = args[0].getAsInt();
			
			// 0 disables the debug geography, 1 forces EEA and 2 forces non-EEA. Any other number
			// is ignored and leaves the previous setting in place.
			switch (geography) {
			case 0:
				nativeContext._euconsent.setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_DISABLED);
				break;
			case 1:
				nativeContext._euconsent.setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_EEA );
				break;
			case 2:
				nativeContext._euconsent.setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA);
				break;
			default:
				break;
			}
		} catch (Exception e) {e.printStackTrace();}
		
		return null;
	}
	
}
