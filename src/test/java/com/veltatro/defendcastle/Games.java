package com.veltatro.defendcastle;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.veltatro.defendcastle.audio.AudioManager;
import com.veltatro.defendcastle.audio.music.MusicManager;
import com.veltatro.defendcastle.audio.sound.SoundManager;
import com.veltatro.defendcastle.game.Panel;
import com.veltatro.defendcastle.game.PanelContainer;
import com.veltatro.defendcastle.settings.Options;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts games and plays them as ProtectCastleThread and a player would: the host gives the panel no canvas.
 */
class Games {

    // The catapult's arm turns around (127, 438) on an 800x480 panel: a drag there at 45 degrees gives half force.
    static final float AIM_X = 67;
    /**
     * The aim point is 60 pixels left of and 60 pixels above the axis (127-67, 438-378), which is
     * 45 degrees.
     */
    static final float AIM_Y = 378;
    // Half force drops the stone halfway from the arm's axis to the right edge.
    static final int HALF_FORCE_LANDING = 127 + (799 - 127) / 2;

    // Longer than a knight's step on levels 1 to 4: a knight takes its place (and contact area) on its next move.
    static final long KNIGHT_STEP = 400;

    /**
     * The host plays any music file as one of a second. Each test starts its audio as a new process would:
     * no music playing, and AudioManager not yet handed the application (a test's application is new).
     * Returns the music players that the test then creates.
     */
    static List<MediaPlayer> hostAudio() {
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The listener is set before any player exists, so index 0 is the menu's first player.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // The previous test's player is released before AudioManager loses its context.
        MusicManager.stop();
        // These names must match the private fields. After a rename, ReflectionHelpers throws
        // here.
        ReflectionHelpers.setStaticField(AudioManager.class, "context", null);
        ReflectionHelpers.setStaticField(SoundManager.class, "instance", null);
        return players;
    }

    /** A game as the result screen's Next level starts it: from the level and score saved in Options. */
    static DefendCastleGame start(int savedLevel, int savedScore) {
        Activity launcher = Robolectric.buildActivity(DefendCastleMenu.class).setup().get();
        // Saved before the game is built, so its setup reads these values.
        Options.putLevel(launcher, savedLevel);
        Options.putScore(launcher, savedScore);
        return Robolectric.buildActivity(DefendCastleGame.class).setup().get();
    }

    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The check compares class names, so a wrong screen fails and names the screen it did
        // start.
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        // The started intent is passed on so its extras reach the next activity.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The game's first frame once the knights have moved where the level put them. */
    static Panel play(DefendCastleGame game) throws InterruptedException {
        Panel panel = panel(game);
        Thread.sleep(KNIGHT_STEP);
        panel.updateGame();
        return panel;
    }

    /** The ad banners put on an activity. */
    static List<AdView> banners(Activity activity) {
        List<AdView> banners = new ArrayList<>();
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof AdView) {
                banners.add((AdView) content.getChildAt(i));
            }
        }
        return banners;
    }

    static Panel panel(Activity game) {
        // The panel is the first child of the game's content view.
        return (Panel) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
    }

    static void touch(Panel panel, float x, float y, int... actions) {
        for (int action : actions) {
            long now = SystemClock.uptimeMillis();
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            panel.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** Drags the arm to 45 degrees and releases it. */
    static void shoot(Panel panel) {
        touch(panel, AIM_X, AIM_Y, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP);
    }

    /** Runs the game's frames until the shot is over. */
    static void fly(Panel panel) {
        // Frame 0 always runs, so a shot not yet flagged when the arm is released still gets its
        // first frame. The cap of 200 ends a shot that never finishes.
        for (int frame = 0; frame < 200 && (frame == 0 || PanelContainer.getWeapon().isShoot()); frame++) {
            panel.updateGame();
        }
    }
}
