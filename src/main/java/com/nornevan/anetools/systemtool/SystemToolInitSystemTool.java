/*
 * On first call, creates the context's shared SystemTool so later functions such as fullscreen can
 * use it. It always returns null.
 */
package com.nornevan.anetools.systemtool;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.nornevan.anetools.NativeContext;

public class SystemToolInitSystemTool implements FREFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		NativeContext nCtx=(NativeContext)context;
		Activity act=nCtx.getActivity();
		try
		{	
			// The null check makes repeat calls keep the existing instance.
			if (nCtx._systemtool == null)
				nCtx._systemtool = new SystemTool(act, nCtx);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;		
	}

}
