/*
 * Plays short sound effects through a lazily created singleton that owns one SoundPool of up to
 * four simultaneous streams on the music stream. Callers call initSounds with a Context, then
 * loadSounds to load each Sound's asset and record its pool id, and only then playSound. playSound
 * keeps the latest stream id for each Sound so that stopSound can stop it. cleanup releases the
 * pool and drops the instance, so the next getInstance builds a fresh one that accepts a new
 * context.
 */
package com.veltatro.defendcastle.audio.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;

import com.veltatro.defendcastle.settings.Options;

import java.io.IOException;
import java.util.HashMap;

public class SoundManager {

    private static final String TAG = "SoundManager";

    private static SoundManager instance;

    private SoundPool mSoundPool;
    private AudioManager mAudioManager;
    private Context mContext;
    private HashMap<Sound, Integer> mSoundPoolMap;
    private HashMap<Sound, Integer> mStreamMap;

    private SoundManager() {
        mContext = null;
    }

    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    public static synchronized SoundManager getInstance() {
        if (instance == null)
            instance = new SoundManager();
        return instance;
    }

    public void initSounds(Context theContext) {
        // Later calls are ignored while a context is held, so the pool and maps are built once per
        // instance.
        if (mContext == null) {
            mContext = theContext;
            mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
            mSoundPoolMap = new HashMap<Sound, Integer>();
            mStreamMap = new HashMap<Sound, Integer>();
            mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        }
    }

    public void loadSounds() {
        for (int i = 0; i < Sound.values().length; i++) {
            // Try-with-resources closes each descriptor; a failed asset is logged and skipped,
            // leaving that Sound without a pool id.
            try (AssetFileDescriptor fileDescriptor = mContext.getAssets().openFd(Sound.values()[i].getSound())) {
                mSoundPoolMap.put(Sound.values()[i], mSoundPool.load(fileDescriptor, 1));
            } catch (IOException e) {
                Log.e(TAG, e.getMessage());
                e.printStackTrace();
            }
        }
    }

    public void playSound(Sound sound) {

        // The music option, read on every call, also gates the effects.
        if (Options.getMusic(mContext)) {
            float streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            // Volume is the current level as a fraction of the maximum, e.g. 6 of 15 gives 0.4 for
            // both channels; play then uses priority 1, no loop and normal rate.
            streamVolume = streamVolume / mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Replaces any earlier stream id for this Sound, so only its latest playback can be
            // stopped.
            mStreamMap.put(sound, mSoundPool.play(mSoundPoolMap.get(sound), streamVolume, streamVolume, 1, 0, 1f));
        }

    }


    public void stopSound(Sound sound) {
        // A Sound that was never played has no stream id and is ignored.
        if (mStreamMap.containsKey(sound)) {
            mSoundPool.stop(mStreamMap.get(sound));
        }
    }

    public void stopSounds() {
        Sound[] sounds = Sound.values();
        for (int i = 0; i < sounds.length; i++) {
        }
    }

    public void cleanup() {
        mSoundPool.release();
        mSoundPool = null;
        mSoundPoolMap.clear();
        mAudioManager.unloadSoundEffects();
        instance = null;
    }
}
