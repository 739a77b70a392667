/*
 * Static facade that sends sound requests to the SoundManager singleton and music requests to
 * MusicManager, using the context stored by init. The saveMusic flag keeps current music running:
 * while it is set, stopMusic does nothing and the next playMusic starts no track, then clears the
 * flag. Call init before playMusic, because the music option is read through the stored context.
 */
package com.veltatro.defendcastle.audio;

import android.content.Context;

import com.veltatro.defendcastle.audio.music.Music;
import com.veltatro.defendcastle.audio.music.MusicManager;
import com.veltatro.defendcastle.audio.sound.Sound;
import com.veltatro.defendcastle.audio.sound.SoundManager;
import com.veltatro.defendcastle.settings.Options;

public class AudioManager {

    private static boolean saveMusic = false;

    private static Context context;

    /**
     * Only the first call takes effect, so sounds are set up and loaded once and later contexts
     * are ignored.
     */
    public static void init(Context appContext) {
        if (context == null) {
            context = appContext;
            SoundManager.getInstance().initSounds(context);
            SoundManager.getInstance().loadSounds();
        }
    }

    public static void playSound(Sound sound) {
        SoundManager.getInstance().playSound(sound);
    }

    public static void stopSound(Sound sound) {
        SoundManager.getInstance().stopSound(sound);
    }

    public static void stopAudio() {
        stopMusic();
    }

    public static void resetSaveMusic() {
        AudioManager.setSaveMusic(false);
    }


    public static void playMusic(Music music) {
        if (Options.getMusic(context) && !AudioManager.isSaveMusic()) {
            MusicManager.play(context, music);
        }
        // The flag is cleared whether or not music started, so one setSaveMusic(true) skips at
        // most one playMusic call.
        resetSaveMusic();
    }

    public static void stopMusic() {
        if (!AudioManager.isSaveMusic()) {
            MusicManager.stop();
        }
    }

    public static boolean isSaveMusic() {
        return saveMusic;
    }

    public static void setSaveMusic(boolean saveMusic) {
        AudioManager.saveMusic = saveMusic;
    }


}
