package com.nornevan.anetools.webtool;

import static com.nornevan.anetools.AirHost.call;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.nornevan.anetools.AirHost;
import com.nornevan.anetools.NativeContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebToolTest {
	// needs ping, and the host names that WebTool pings mapped to this machine (.ci/run does both)
	@Test
	public void checkPingsAndStateSaysYes() throws Exception {
		NativeContext ctx = (NativeContext) AirHost.start(Robolectric.setupActivity(Activity.class));
		// webState is static, so it is cleared first; only WebToolWebCheck can then make it YES.
		WebTool.webState = false;
		call(ctx, "WebToolWebCheck");
		assertEquals("YES", call(ctx, "WebToolWebState").getAsString());
	}
}
