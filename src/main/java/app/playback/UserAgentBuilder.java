/*
 * Builds a user agent string of the form name/version (Linux;Android release) followed by a fixed
 * player library token, using the app's version name, or ? when the package lookup fails.
 */
package app.playback;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class UserAgentBuilder {

	public static String buildUserAgent(Context context, String headerName) {
		String versionName = "?";
		try {
			String packageName = context.getPackageName();
			PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			versionName = info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}

		return headerName + "/" + versionName
				+ " (Linux;Android " + Build.VERSION.RELEASE
				+ ") " + "ExoPlayerLib/2.9.4";
	}
}
