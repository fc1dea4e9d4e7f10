/*
 * Forwards the first argument as a string to setTagForUnderAgeOfConsent, where only the string
 * "true" sets the tag. Errors are printed and null is returned.
 */
package com.nornevan.anetools.euconsent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.nornevan.anetools.NativeContext;

public class EUConsentSetTagForUnderAgeOfConsent implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		NativeContext nativeContext = (NativeContext) context;
		try {
			nativeContext._euconsent.setTagForUnderAgeOfConsent(
					args[0].getAsString());
		} catch (Exception e) {e.printStackTrace();}
		
		return null;
	}
	
}
