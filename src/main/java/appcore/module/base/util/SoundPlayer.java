package appcore.module.base.util;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays a short sound from the app's raw resources once.
 */
public class SoundPlayer {

    public static void play(Context context, int rawRes) {
        // Each call owns its player, which frees itself once the sound ends.
        MediaPlayer player = MediaPlayer.create(context, rawRes);
        // create gives null when the sound can't be prepared, so there is nothing to play or free.
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }
}
