/*
 * Runs WebTool.CheckWeb on the calling thread and discards its return value. Callers read the
 * outcome through WebTool.webState.
 */
package com.nornevan.anetools.webtool;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class WebToolWebCheck implements FREFunction
{

	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{

		try
		{
			WebTool.CheckWeb();
		}
		catch (Exception e)
		{
			  e.printStackTrace();
		}
		return null;
	}

}
