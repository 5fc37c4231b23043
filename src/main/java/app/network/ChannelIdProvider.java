/*
 * Supplies a channel id for a context; it currently always returns an empty string.
 */
package app.network;

import android.content.Context;

public class ChannelIdProvider {

	public static String getChannelId(Context context) {
		return "";
	}

}
