// Stand-in for the Adobe AIR runtime's Java API (the host, not to be had): the extension's initializer.
package com.adobe.fre;

public interface FREExtension {
	void initialize();

	FREContext createContext(String contextType);

	void dispose();
}
