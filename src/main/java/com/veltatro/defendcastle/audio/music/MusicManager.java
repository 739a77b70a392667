/*
 * Keeps one shared MediaPlayer that loops an asset track. play starts a track only when nothing is
 * playing. stop releases the player and clears the field, so the next play builds a new one.
 */
package com.veltatro.defendcastle.audio.music;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

public class MusicManager {

    private static final String TAG = "MusicManager";

    private static MediaPlayer mediaPlayer;

    public static void play(Context context, Music music) {
        // A track that is already playing is left as it is, even when a different Music is asked
        // for.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            return;
        }
        // Releases a paused or finished player left from before, before a new one is made.
        stop();
        // The asset descriptor is closed when the block ends, whether or not setup succeeds.
        try (AssetFileDescriptor fileDescriptor = context.getAssets().openFd(music.getMusic())) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(),
                    fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            Log.e(TAG, e.getMessage());
            // On a read failure the partly built player is released and the field cleared, so
            // nothing plays.
            stop();
        }
    }

    public static void stop() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
