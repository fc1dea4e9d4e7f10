package com.nornevan.anetools.admob;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.nornevan.anetools.NativeContext;

public class AdmobInitBanner  implements FREFunction {
    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        FREObject result = null;
        NativeContext mctx = (NativeContext) context;

        try{

            FREObject aID = args[0];
            FREObject p = args[1];
            FREObject s = args[2];

            mctx._admob.InitBanner(aID.getAsString(),p.getAsString(),s.getAsString());
        }catch(Exception e){
            e.printStackTrace();
        }
        return result;
    }
}
