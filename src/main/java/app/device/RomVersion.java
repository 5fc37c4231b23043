/*
 * Detects the ROM type from system data. It reads the ro.miui.ui.version.code property by running
 * getprop, checks Build.DISPLAY for the "Flyme" marker, and otherwise uses the API level.
 * getRomType turns these checks into a code (1, 2, 3 for Lollipop or later, 4 otherwise), computed
 * once and kept in the static cachedRomType. Version strings go through parseIntOrDefault, which
 * turns unparsable text into a default.
 */
package app.device;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Pattern;

public class RomVersion {
	@SuppressLint("NewApi")
	public static int getMiuiVersion() {
		final String property = readMiuiVersionCode();
		if (TextUtils.isEmpty(property)) {
			return 0;
		} else {
			try {
				return toInt(property);
			} catch (Exception e) {
				e.printStackTrace();
				return 0;
			}
		}
	}

	public static int getFlymeVersion() {
		final String buildDisplay = Build.DISPLAY;
		if (!TextUtils.isEmpty(buildDisplay) && buildDisplay.contains("Flyme")) {
			// For example, a display string that strips to "8.0.1" yields only its first
			// character, "8", so the result is 8.
			final String buildVersion = buildDisplay.replaceAll("Flyme", "").replaceAll("OS", "").replaceAll(" ", "");
			return parseFlymeVersion(buildVersion.substring(0, 1));
		} else {
			return 0;
		}
	}

	public static int parseFlymeVersion(String version) {
		Pattern pattern = Pattern.compile("^[-\\+]?[\\d]+$");//正则表达式判断字符串（String str = "100"）是不是int类型
		if (pattern.matcher(version).matches()) {
			return toInt(version);
		} else {
			return 0;
		}
	}
	public static final String[] vendorWhitelist = new String[]{"samsung"};
	public static Integer cachedRomType;
	/**
	 * The first result is stored and returned on later calls without rechecking. The property
	 * check runs before the display check.
	 */
	public static int getRomType() {
		if (cachedRomType != null) {
			return cachedRomType.intValue();
		} else if (isMiuiV5OrLater()) {
			return cachedRomType = Integer.valueOf(1);
		} else if (isFlymeV4OrLater()) {
			return cachedRomType = Integer.valueOf(2);
		} else {
			return isLollipopOrLater() ? (cachedRomType = Integer.valueOf(3)).intValue()
					: (cachedRomType = Integer.valueOf(4)).intValue();
		}
	}
	public static boolean isLollipopOrLater() {
		return Build.VERSION.SDK_INT >= 21;
	}

	public static int toInt(Object source) {
		return parseIntOrDefault(source, 0);
	}

	/**
	 * Cuts at the last dot before parsing: "12.5" gives 12, but "1.2.3" leaves "1.2", which fails
	 * and returns defValue. Null also returns defValue.
	 */
	public static int parseIntOrDefault(Object str, int defValue) {
		if (str == null) {
			return defValue;
		} else {
			try {
				String e = str.toString().trim();
				defValue = e.contains(".") ?
						Integer.parseInt(e.substring(0, e.lastIndexOf("."))) : Integer.parseInt(e);
			} catch (Exception e) {
			}

			return defValue;
		}
	}

	/**
	 * True for a version code of 4 or more; an empty or unparsable code gives false.
	 */
	@SuppressLint("NewApi")
	public static boolean isMiuiV5OrLater() {
		final String property = readMiuiVersionCode();
		if (TextUtils.isEmpty(property)) {
			return false;
		} else {
			try {
				int e = toInt(property);
				return e >= 4;
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		}
	}

	/**
	 * Returns the first output line of getprop. It returns null on I/O failure or no output, and
	 * an empty line for an unset property, which callers treat as 0 or false.
	 */
	public static String readMiuiVersionCode() {
		BufferedReader bufferedReader = null;
		try {
			Process lineNumberReader = Runtime.getRuntime().exec("getprop ro.miui.ui.version.code");
			bufferedReader = new BufferedReader(new InputStreamReader(lineNumberReader.getInputStream()), 1024);
			String s = bufferedReader.readLine();
			bufferedReader.close();
			return s;
		} catch (IOException e) {
			return null;
		} finally {
			if (bufferedReader != null) {
				try {
					bufferedReader.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		}
	}

	public static boolean isFlymeV4OrLater() {
		return getFlymeVersion() >= 4;
	}
}
