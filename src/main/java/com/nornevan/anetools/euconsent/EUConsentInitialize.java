/*
 * Creates the EUConsent instance for the context's activity and stores it in _euconsent, which
 * every other EUConsent function reads. It must run before them, or their calls fail and the
 * failure is only printed.
 */
package com.nornevan.anetools.euconsent;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.nornevan.anetools.NativeContext;

public class EUConsentInitialize implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		NativeContext nativeContext = (NativeContext) context;
		Activity mActivity = nativeContext.getActivity();
		try {
			
			// Calling this again replaces the instance, which drops any stored publisher ID,
			// privacy URL and form.
			nativeContext._euconsent = new EUConsent(mActivity,nativeContext);
		} catch (Exception e) {e.printStackTrace();}
		
		return null;
	}
	
}
