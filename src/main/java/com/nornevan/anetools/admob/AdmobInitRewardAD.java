package com.nornevan.anetools.admob;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.nornevan.anetools.NativeContext;

public class AdmobInitRewardAD implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject result = null;
		NativeContext mctx = (NativeContext) context;
		try{
			FREObject aID = args[0];

			mctx._admob.InitRewardAD(aID.getAsString());

		}catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}
}
