/*
 * Forwards a native-extension call to the context's shared SystemTool.fullscreen, prints any
 * exception, and always returns null.
 */
package com.nornevan.anetools.systemtool;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.nornevan.anetools.NativeContext;

public class SystemToolFullScreen implements FREFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		NativeContext nCtx=(NativeContext)context;
		try
		{	
				// If the init function has not yet created _systemtool, this throws a
				// NullPointerException, which the catch below handles.
				nCtx._systemtool.fullscreen();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		return null; 		
	}
}
