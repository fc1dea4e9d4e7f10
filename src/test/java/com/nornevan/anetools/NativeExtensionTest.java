/*
 * Checks through AirHost that the context registers 24 functions under their class simple names,
 * and that calling one of them changes the context's shared state.
 */
package com.nornevan.anetools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.adobe.fre.FREFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NativeExtensionTest {
	@Test
	public void contextRegistersEveryFunctionByItsNameAndCallsReachTheirHelper() throws Exception {
		NativeContext ctx = (NativeContext) AirHost.start(Robolectric.setupActivity(Activity.class));
		Map<String, FREFunction> functions = ctx.getFunctions();
		assertEquals(24, functions.size());
		for (Map.Entry<String, FREFunction> entry : functions.entrySet())
			assertEquals(entry.getKey(), entry.getValue().getClass().getSimpleName());
		// SystemToolInitSystemTool is expected to fill _systemtool, which shows the call went
		// through the context the test holds.
		AirHost.call(ctx, "SystemToolInitSystemTool");
		assertNotNull(ctx._systemtool);
	}
}
