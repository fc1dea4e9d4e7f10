// Stand-in for the Adobe AIR runtime's Java API (the host, not to be had): a function ActionScript calls by name.
package com.adobe.fre;

public interface FREFunction {
	FREObject call(FREContext context, FREObject[] args);
}
