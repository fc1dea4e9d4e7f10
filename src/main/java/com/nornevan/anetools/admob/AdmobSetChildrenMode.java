/*
 * Passes the first ActionScript argument to the static Admob.setChildrenMode, which needs no Admob
 * instance; exceptions are printed and null is returned.
 */
package com.nornevan.anetools.admob;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class AdmobSetChildrenMode  implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject result = null;
		try{
			Admob.setChildrenMode(args[0].getAsBool());
		}catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}
}
