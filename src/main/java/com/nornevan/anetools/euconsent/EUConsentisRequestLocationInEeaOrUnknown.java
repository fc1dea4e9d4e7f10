/*
 * Reports the static _isEU flag as the string "YES" or "NO". It reads no instance, so it answers
 * "NO" until the callback from checkConsentState has run. If the object cannot be created on this
 * thread, null is returned.
 */
package com.nornevan.anetools.euconsent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class EUConsentisRequestLocationInEeaOrUnknown implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		FREObject result = null;
		try {
			if(EUConsent._isEU){
				result = FREObject.newObject("YES");
			}else {
				result = FREObject.newObject("NO");
			}
				
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		
		
		return result;
	}
	
}
