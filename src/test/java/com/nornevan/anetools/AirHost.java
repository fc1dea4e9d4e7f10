// Stand-in for the Adobe AIR runtime (the host, not to be had), run by Robolectric: it makes an Activity,
// loads NativeExtension, calls the functions named in the system property "calls" in order, and prints
// what each returns, the log, and at the end what the screen holds. The tests load the extension through it.
// The system property "offline" set to true takes the device's network connection away first.
package com.nornevan.anetools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AirHost {
	/** Loads the extension and makes its context for the activity, as the runtime does. */
	public static FREContext start(Activity activity) {
		// The activity is attached only after createContext returns, so functions must read it
		// when they are called, not when the context is built.
		FREExtension extension = new NativeExtension();
		extension.initialize();
		FREContext context = extension.createContext("");
		context.setActivity(activity);
		return context;
	}

	/** Calls a function by name with ActionScript values (String, Integer, Boolean), then runs the main looper. */
	public static FREObject call(FREContext context, String name, Object... args) throws Exception {
		// Arguments other than String and Boolean are cast to Integer. Any other type throws
		// ClassCastException, and null throws NullPointerException when unboxed.
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++)
			objects[i] = args[i] instanceof String ? FREObject.newObject((String) args[i])
					: args[i] instanceof Boolean ? FREObject.newObject((Boolean) args[i])
					: FREObject.newObject((Integer) args[i]);
		// A name that is not registered gives null here and so a NullPointerException.
		FREObject result = context.getFunctions().get(name).call(context, objects);
		// Idling runs every callback the function posted to the main looper, so listeners have
		// fired before the result comes back.
		shadowOf(Looper.getMainLooper()).idle();
		return result;
	}

	/** What was logged under the tag, a line each. */
	public static String log(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.joining("\n"));
	}

	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.setupActivity(Activity.class);
		if (Boolean.getBoolean("offline"))
			shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		FREContext context = start(activity);
		// Calls are separated by semicolons. An unset property gives one empty line, which the
		// isEmpty check skips.
		for (String line : System.getProperty("calls", "").split(";")) {
			List<Object> args = new ArrayList<>();
			// A quoted part stays a String, even when empty. A bare true or false becomes a
			// Boolean and a bare integer an Integer. For example, AdmobInitBanner "" "" TOP gives
			// the name, two empty strings and TOP.
			Matcher m = Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(line);
			while (m.find()) {
				String word = m.group(2);
				args.add(word == null ? m.group(1) : word.matches("true|false") ? (Object) Boolean.valueOf(word)
						: word.matches("-?\\d+") ? (Object) Integer.valueOf(word) : word);
			}
			if (args.isEmpty())
				continue;
			System.out.println("> " + line.trim());
			FREObject result = call(context, (String) args.remove(0), args.toArray());
			System.out.println("< " + (result == null ? "null" : result.getAsString()));
		}
		System.out.println("screen:");
		print(activity.findViewById(android.R.id.content), "  ");
		System.out.println("  system UI flags: " + activity.getWindow().getDecorView().getSystemUiVisibility());
		System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null) {
			System.out.print("  dialog" + (dialog.isShowing() ? "" : " (closed)") + ":");
			for (int button : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL})
				if (dialog.getButton(button).getVisibility() == View.VISIBLE)
					System.out.print(" [" + dialog.getButton(button).getText() + "]");
			System.out.println();
		}
	}

	private static void print(View view, String indent) {
		// Gravity is read only from FrameLayout params; other views print no position.
		int gravity = view.getLayoutParams() instanceof FrameLayout.LayoutParams ? ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity : 0;
		System.out.println(indent + view.getClass().getSimpleName() + " " + (view.getVisibility() == View.VISIBLE ? "VISIBLE" : "INVISIBLE")
				+ ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP ? " TOP" : (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? " BOTTOM" : "")
				+ ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL ? "|CENTER_HORIZONTAL" : "")
				+ " " + view.getWidth() + "x" + view.getHeight());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
	}
}
