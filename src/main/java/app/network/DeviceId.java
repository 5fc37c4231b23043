/*
 * Builds a device identifier from the Android ID, the build serial and a UUID computed from build
 * field lengths, joining the non-empty ones with "|" and hashing the result with SHA-1 into
 * uppercase hex. When the joined text is empty or hashing yields nothing, a dash-free random UUID
 * is returned instead, so repeated calls then give different values. Each helper catches its own
 * exceptions and returns an empty value, which the caller treats like a missing part.
 */
package app.network;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.security.MessageDigest;
import java.util.Locale;
import java.util.UUID;

public class DeviceId {

	// SHA-1 of the available identifiers; falls back to a random UUID
	public static String getDeviceId(Context context) {
		StringBuilder sbDeviceID = new StringBuilder();
		String androidID = getAndroidId(context);
		String serialNumber = getSerial();
		// Dashes are stripped before joining; an empty result from a failed call stays empty and
		// is skipped below.
		String deviceUuid = getDeviceUuid().replace("-", "");

		if (androidID != null && androidID.length() > 0) {
			sbDeviceID.append(androidID);
			// With every part present the hashed text looks like "a1|S9|" followed by 32 hex
			// digits.
			sbDeviceID.append("|");
		}
		if (serialNumber != null && serialNumber.length() > 0) {
			sbDeviceID.append(serialNumber);
			sbDeviceID.append("|");
		}
		if (deviceUuid != null && deviceUuid.length() > 0) {
			sbDeviceID.append(deviceUuid);
		}
		if (sbDeviceID.length() > 0) {
			try {
				byte[] hash = sha1(sbDeviceID.toString());
				String hashString = bytesToHex(hash);
				// sha1 returns an empty array on failure, which converts to "" here and falls
				// through to the random UUID.
				if (hashString != null && hashString.length() > 0) {
					return hashString;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		String uuid = UUID.randomUUID().toString();
		uuid = uuid.replace("-", "");
		return uuid;
	}

	public static String bytesToHex(byte[] bytes) {
		StringBuilder md5str = new StringBuilder();
		int digital;
		for (int i = 0; i < bytes.length; i++) {
			// Bytes are signed, so -1 becomes 255 and converts to "ff".
			digital = bytes[i];
			if (digital < 0) {
				digital += 256;
			}
			// Pads single-digit values, so byte 10 gives "0a" rather than "a"; each byte yields
			// two characters, so a 20-byte SHA-1 digest yields 40.
			if (digital < 16) {
				md5str.append("0");
			}
			md5str.append(Integer.toHexString(digital));
		}
		return md5str.toString().toUpperCase(Locale.CHINA);
	}

	public static String getAndroidId(Context context) {
		String andoridId = "";
		try {
			andoridId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return andoridId;
	}

	public static byte[] sha1(String x) {
		// The empty array is returned unchanged if the digest algorithm or encoding is
		// unavailable.
		byte[] b = "".getBytes();
		try {
			MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
			messageDigest.reset();
			messageDigest.update(x.getBytes("UTF-8"));
			b = messageDigest.digest();
		} catch (Exception e) {

		}
		return b;
	}

	// UUID derived from the lengths of several Build fields and the serial number
	public static String getDeviceUuid() {
		String strUUId = "";
		try {
			// Each field length modulo 10 adds one digit, so a BOARD of length 12 contributes "2".
			strUUId = "3883756" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 + Build.DEVICE.length() % 10
					+ Build.HARDWARE.length() % 10 + Build.ID.length() % 10 + Build.MODEL.length() % 10
					+ Build.PRODUCT.length() % 10 + Build.SERIAL.length() % 10;
			// The two int hash codes are widened to long and used as the UUID's high and low
			// halves.
			strUUId = new UUID(strUUId.hashCode(), Build.SERIAL.hashCode()).toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return strUUId;
	}

	public static String getSerial() {
		String serial = "";
		try {
			serial = Build.SERIAL;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return serial;
	}

	// Today at the given hour, minute, second and millisecond (local time).
	public static java.util.Date getTimeOfDay(int hour, int minute, int second, int millis) {
		// Keeps today's date in the default time zone; the calendar is lenient, so out-of-range
		// values roll over, for example hour 24 becomes midnight of the next day.
		java.util.Calendar calendar = java.util.Calendar.getInstance();
		calendar.set(java.util.Calendar.HOUR_OF_DAY, hour);
		calendar.set(java.util.Calendar.MINUTE, minute);
		calendar.set(java.util.Calendar.SECOND, second);
		calendar.set(java.util.Calendar.MILLISECOND, millis);
		return calendar.getTime();
	}

}
