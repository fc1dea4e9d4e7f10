package com.nornevan.anetools.admob;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.nornevan.anetools.NativeContext;

public class AdmobInitAdmob implements FREFunction {
    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        FREObject result = null;
        NativeContext mctx = (NativeContext) context;
        Activity _act=mctx.getActivity();
        try{
            mctx._admob.InitAdmob();
        }catch(Exception e){
            e.printStackTrace();
        }
        return result;
    }
}
