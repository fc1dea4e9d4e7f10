/*
 * Holds the activity and native context and sets system UI visibility flags on the context
 * activity's window decor view. On KitKat and later it uses immersive sticky mode; on older
 * devices it uses low profile mode.
 */
package com.nornevan.anetools.systemtool;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.nornevan.anetools.NativeContext;

public class SystemTool {
	protected Activity _act; 
	protected NativeContext _ctx; 

	public SystemTool(Activity act, NativeContext ctx)
	{
		this._act = act;
		this._ctx = ctx;
	}
	
	/**
	 * The annotation lets the KitKat-only flags compile. The runtime SDK check below keeps older
	 * devices on the else branch.
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	public void fullscreen(){

		Window w = this._ctx.getActivity().getWindow();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// immersive sticky: hide status and navigation bars, lay out full screen
			w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	    }
		
		else {
			// low profile mode
			w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
         }
	}
}
