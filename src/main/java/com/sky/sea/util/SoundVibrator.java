/*
 * Plays one raw sound resource together with a 300 ms vibration, each gated by its own flag. The
 * constructor loads the resource into a prepared MediaPlayer and fetches the Vibrator, so play
 * needs no setup. loadSound may be called again to swap sounds.
 */
package com.sky.sea.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

public class SoundVibrator {
    public Context context;
    public MediaPlayer mediaPlayer;
    public Vibrator vibrator;
    public final float volume = 1f;
    public boolean soundEnabled=true;
    public boolean vibrateEnabled=true;

    public static SoundVibrator create(Context context,int resId){
        SoundVibrator o=new SoundVibrator(context,resId);
        return o;
    }

    public SoundVibrator(Context context,int resId) {
        this.context = context;
        // The sound is loaded eagerly, and openRawResourceFd sits outside the try, so a missing
        // resId fails here rather than on first play.
        loadSound(resId);
    }

    public void play(){
        if (soundEnabled){
            mediaPlayer.start();
        }
        if (vibrateEnabled){
            vibrator.vibrate(300);
        }
    }

    public final void loadSound(int resId){
        // A previous player is reset and released before being replaced, freeing its native
        // resources. On the first load the field is null and this is skipped.
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        AssetFileDescriptor afd = context.getResources()
                .openRawResourceFd(resId);
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(afd.getFileDescriptor(),
                    afd.getStartOffset(), afd.getDeclaredLength());
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setVolume(1.0f, 1.0f);
            mediaPlayer.prepare();
            mediaPlayer.setLooping(false);
            afd.close();
        } catch (Exception e) {
        }

        vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
    }
}
