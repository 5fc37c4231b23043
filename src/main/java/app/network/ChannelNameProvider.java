/*
 * Supplies a channel name for a context; it currently always returns an empty string.
 */
package app.network;

import android.content.Context;

public class ChannelNameProvider {

	public static String getChannelName(Context context) {
		return "";
	}

}
