/*
 * Checks the menu screen. The launcher intent must name DefendCastleMenu, and opening the menu
 * starts looping music and shows one banner. The sound toggle must switch the option, the image
 * and the music together. A CaptionTextView built from an empty attribute set must still measure
 * its text.
 */
package com.veltatro.defendcastle;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View.MeasureSpec;
import android.widget.ImageView;

import com.veltatro.defendcastle.settings.Options;
import com.veltatro.defendcastle.view.CaptionTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private List<MediaPlayer> players;

    @Before
    public void setUp() {
        // Collects each MediaPlayer made during the test, in order, so players.get(0) is the
        // menu's music.
        players = Games.hostAudio();
    }

    @Test
    public void theLauncherOpensWithMusicAndAds() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The manifest's launcher activity must be the menu.
        assertEquals(DefendCastleMenu.class.getName(), launch.getComponent().getClassName());

        DefendCastleMenu menu = Robolectric.buildActivity(DefendCastleMenu.class, launch).setup().get();

        // Opening the menu makes exactly one player, and it is playing and looping as MusicManager
        // sets it up.
        assertEquals(1, players.size());
        assertTrue(players.get(0).isPlaying());
        assertTrue(players.get(0).isLooping());
        assertEquals(1, Games.banners(menu).size());
        // The banner must be shown, not only added.
        assertTrue(Games.banners(menu).get(0).isShown());
    }

    @Test
    public void theSoundToggleSwitchesTheOptionTheImageAndTheMusic() {
        DefendCastleMenu menu = Robolectric.buildActivity(DefendCastleMenu.class).setup().get();
        ImageView sound = (ImageView) menu.findViewById(R.id.sound);
        // In a new test the music option reads on, so the toggle starts with sound_on.
        assertEquals(R.drawable.sound_on, shadowOf(sound.getDrawable()).getCreatedFromResId());

        sound.performClick();
        assertFalse(Options.getMusic(menu));
        assertEquals(R.drawable.sound_off, shadowOf(sound.getDrawable()).getCreatedFromResId());
        // Turning the music off releases the player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());

        sound.performClick();
        assertTrue(Options.getMusic(menu));
        assertEquals(R.drawable.sound_on, shadowOf(sound.getDrawable()).getCreatedFromResId());
        // Turning it back on makes a second player, because stop cleared the first one.
        assertEquals(2, players.size());
        assertTrue(players.get(1).isPlaying());
    }

    @Test
    public void aCaptionInflatedWithoutAViewToFollowMeasuresItsText() {
        // An attribute set with no attributes gives the caption no view to follow.
        CaptionTextView caption = new CaptionTextView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().build());
        caption.setText("Level 1");
        // With UNSPECIFIED the view picks its own size, so a positive width means the text was
        // measured.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        caption.measure(unspecified, unspecified);
        assertTrue(caption.getMeasuredWidth() > 0);
    }
}
