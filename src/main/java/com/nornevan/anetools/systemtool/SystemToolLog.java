/*
 * Shows args[0] as a long toast on the context activity when args[1] is true. It returns null and
 * prints any failure.
 */
package com.nornevan.anetools.systemtool;

import android.app.Activity;
import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.nornevan.anetools.NativeContext;

public class SystemToolLog implements FREFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		NativeContext nCtx=(NativeContext)context;
		Activity act=nCtx.getActivity();
		try
		{	
			// Fewer than two arguments or a wrong argument type throws here. The catch below
			// handles it, and no toast is shown.
			Boolean show = args[1].getAsBool();
			if(show)
			{
				Toast.makeText(act, args[0].getAsString(), Toast.LENGTH_LONG).show();
			}
			
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

}
