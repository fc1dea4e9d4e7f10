/*
 * Forwards the first ActionScript argument as the interstitial unit ID to Admob.InitFullBanner;
 * failures are printed and the call returns null.
 */
package com.nornevan.anetools.admob;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.nornevan.anetools.NativeContext;

public class AdmobInitFullBanner  implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject result = null;
		NativeContext mctx = (NativeContext) context;
		try{
			mctx._admob.InitFullBanner(args[0].getAsString());
		}catch(Exception e){
			e.printStackTrace();
		}

		return result;
	}
}
