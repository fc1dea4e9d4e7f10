// Stand-in for the Adobe AIR runtime's Java API (the host, not to be had): the extension's context.
// The host attaches its Activity; events for ActionScript go to android.util.Log under the tag "AIR".
package com.adobe.fre;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

public abstract class FREContext {
	private Activity _activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	/** The host's call: the Activity that the AIR app runs in. */
	public void setActivity(Activity activity) {
		_activity = activity;
	}

	public Activity getActivity() {
		return _activity;
	}

	/**
	 * Only logs; AIR dispatches it to ActionScript.
	 */
	public void dispatchStatusEventAsync(String code, String level) {
		Log.i("AIR", "StatusEvent " + code + " " + level);
	}
}
