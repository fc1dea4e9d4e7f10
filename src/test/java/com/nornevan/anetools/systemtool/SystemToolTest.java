/*
 * Checks SystemTool's full-screen and log functions through AirHost, reading the decor view's
 * system UI flags and Robolectric's record of toasts.
 */
package com.nornevan.anetools.systemtool;

import static com.nornevan.anetools.AirHost.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.nornevan.anetools.AirHost;
import com.nornevan.anetools.NativeContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SystemToolTest {
	private final Activity _act = Robolectric.setupActivity(Activity.class);
	private final NativeContext _ctx = (NativeContext) AirHost.start(_act);

	@Test
	public void fullScreenNeedsTheToolFirst() throws Exception {
		View decor = _act.getWindow().getDecorView();
		// Before SystemToolInitSystemTool there is no tool, so the call returns null and leaves
		// the flags at 0.
		assertNull(call(_ctx, "SystemToolFullScreen"));
		assertEquals(0, decor.getSystemUiVisibility());
		call(_ctx, "SystemToolInitSystemTool");
		call(_ctx, "SystemToolFullScreen");
		// 5894 is HIDE_NAVIGATION 2 + FULLSCREEN 4 + LAYOUT_STABLE 256 + LAYOUT_HIDE_NAVIGATION
		// 512 + LAYOUT_FULLSCREEN 1024 + IMMERSIVE_STICKY 4096.
		assertEquals(5894, decor.getSystemUiVisibility());
	}

	@Test
	public void logShowsALongToastOnlyWhenAsked() throws Exception {
		// The Boolean decides the toast: with false the text is not shown.
		call(_ctx, "SystemToolLog", "x", false);
		assertEquals(0, ShadowToast.shownToastCount());
		call(_ctx, "SystemToolLog", "some text", true);
		assertEquals("some text", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}
}
