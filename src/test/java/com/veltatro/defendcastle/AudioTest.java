/*
 * Checks audio through AudioManager, MusicManager and SoundManager. Sound effects reach the
 * SoundPool only while the music option is on. One music player is made and kept through a pause
 * that hands the music on. A music file that cannot be read leaves no file open and its player
 * released. Private fields are read with ReflectionHelpers, so renaming mSoundPool or the shadow's
 * playedSounds field breaks these tests.
 */
package com.veltatro.defendcastle;

import android.media.MediaPlayer;
import android.media.SoundPool;

import com.veltatro.defendcastle.audio.AudioManager;
import com.veltatro.defendcastle.audio.music.Music;
import com.veltatro.defendcastle.audio.music.MusicManager;
import com.veltatro.defendcastle.audio.sound.Sound;
import com.veltatro.defendcastle.audio.sound.SoundManager;
import com.veltatro.defendcastle.settings.Options;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AudioTest {

    private List<MediaPlayer> players;

    @Before
    public void setUp() {
        // Collects each MediaPlayer made during the test, in the order made, through the create
        // listener that hostAudio installs.
        players = Games.hostAudio();
    }

    @Test
    public void soundsPlayThroughAudioManagerAndStaySilentWithTheMusicOptionOff() {
        // loading the sounds leaves none of their files open
        int open = ShadowCloseGuard.getErrors().size();
        AudioManager.init(RuntimeEnvironment.getApplication());
        assertEquals(open, ShadowCloseGuard.getErrors().size());

        DefendCastleMenu menu = Robolectric.buildActivity(DefendCastleMenu.class).setup().get();
        // the host's SoundPool keeps what it played
        SoundPool soundPool = ReflectionHelpers.getField(SoundManager.getInstance(), "mSoundPool");
        List<?> played = ReflectionHelpers.getField(shadowOf(soundPool), "playedSounds");
        // Sounds played while the menu was set up are counted first, so the checks below are
        // relative to that count.
        int before = played.size();

        AudioManager.playSound(Sound.shoot);
        assertEquals(before + 1, played.size());

        // With the music option off, sound effects are silenced too: the hit adds nothing and the
        // count stays at before + 1.
        Options.putMusic(menu, false);
        AudioManager.playSound(Sound.hit);
        assertEquals(before + 1, played.size());
    }

    @Test
    public void theMusicStartsIsKeptAndStops() {
        ActivityController<DefendCastleMenu> menu = Robolectric.buildActivity(DefendCastleMenu.class).setup();
        MediaPlayer music = players.get(0);
        assertTrue(music.isPlaying());

        AudioManager.playMusic(Music.main);
        // Asking for music while it is already playing makes no new player.
        assertEquals(1, players.size());

        // a screen that hands the music on to the next one keeps it playing
        AudioManager.setSaveMusic(true);
        menu.pause();
        assertTrue(music.isPlaying());
        menu.resume();
        // Resuming reuses the running player instead of making a second one.
        assertEquals(1, players.size());

        // This second pause comes without the flag being set again, and it stops and releases the
        // player (state END).
        menu.pause();
        assertFalse(music.isPlaying());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
    }

    @Test
    public void musicThatCannotBeReadClosesItsFileAndPlaysNothing() {
        // the host fails to read the music file
        DataSource.setFileDescriptorTransform((fileDescriptor, offset) -> "music");
        ShadowMediaPlayer.addException(DataSource.toDataSource("music"), new IOException("unreadable"));
        int open = ShadowCloseGuard.getErrors().size();

        MusicManager.play(RuntimeEnvironment.getApplication(), Music.main);
        // The asset descriptor was closed even though setDataSource failed.
        assertEquals(open, ShadowCloseGuard.getErrors().size());
        // The player made for the failed read ends up released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
    }
}
