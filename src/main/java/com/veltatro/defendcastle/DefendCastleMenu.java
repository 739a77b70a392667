/*
 * Runs the title screen. On creation it sends the volume keys to the music stream, readies audio,
 * menu text styling and ads, and wires Start to a fresh game. Each resume rebinds the sound toggle
 * and starts the main music, and each pause stops it, so the music plays only while the menu is in
 * front. The two static helpers also serve other screens: startGame clears saved progress before
 * launching the game, and sound binds the sound toggle in the current layout.
 */
package com.veltatro.defendcastle;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltatro.ads.AdsUtility;
import com.veltatro.defendcastle.audio.AudioManager;
import com.veltatro.defendcastle.audio.music.Music;
import com.veltatro.defendcastle.settings.Options;
import com.veltatro.defendcastle.utils.ActivityUtility;
import com.veltatro.defendcastle.utils.MenuItemUtility;

public class DefendCastleMenu extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Makes the hardware volume keys change the music stream rather than the ringer while this
        // screen is shown.
        setVolumeControlStream(android.media.AudioManager.STREAM_MUSIC);
        // Audio is set up here, in onCreate, which runs before the first playMusic call in
        // onResume.
        AudioManager.init(getApplicationContext());
        MenuItemUtility.init(this);

        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.menu);

        TextView start = findViewById(R.id.start);
        MenuItemUtility.customizeTextView(start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startGame(DefendCastleMenu.this);
            }
        });

        AdsUtility.init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The toggle is rebound on every resume, so its image matches the option saved by another
        // screen.
        sound(this, Music.main);
        AudioManager.playMusic(Music.main);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AudioManager.stopMusic();
    }

    /**
     * Starts a new game: level 1, score 0.
     */
    public static void startGame(Activity activity) {
        // The saved level counts from zero, so 0 is played as level 1.
        Options.putLevel(activity, 0);
        Options.putScore(activity, 0);
        ActivityUtility.start(activity, DefendCastleGame.class, false);
    }

    /**
     * Binds the sound toggle of the activity: it switches the music option, the image and the music.
     */
    public static void sound(final Activity activity, final Music music) {
        // The activity's layout must hold a view with id sound, or this returns null and the next
        // line throws.
        final ImageView sound = activity.findViewById(R.id.sound);
        sound.setImageResource(Options.getMusic(activity) ? R.drawable.sound_on : R.drawable.sound_off);
        sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The option is read again on every click, so the toggle follows the stored value
                // and not a value captured at bind time.
                boolean musicOn = !Options.getMusic(activity);
                Options.putMusic(activity, musicOn);
                if (musicOn) {
                    AudioManager.playMusic(music);
                } else {
                    AudioManager.stopMusic();
                }
                sound.setImageResource(musicOn ? R.drawable.sound_on : R.drawable.sound_off);
            }
        });
    }
}
