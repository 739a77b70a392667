/*
 * Runs the app from start to end with native graphics, so drawing gives real pixels. It saves the
 * menu as an image, then runs up to 100 game frames at the game thread's tick interval with one
 * shot at frame 25. It prints the score, level and state and saves the last frame drawn. The
 * target directory must already exist under the working directory, because FileOutputStream does
 * not create it.
 */
package com.veltatro.defendcastle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.veltatro.defendcastle.game.GameState;
import com.veltatro.defendcastle.game.Panel;
import com.veltatro.defendcastle.game.PanelContainer;
import com.veltatro.defendcastle.game.ProtectCastleThread;
import com.veltatro.defendcastle.game.score.ScoreContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start (README): Robolectric hosts the app. It launches the launcher that the manifest names, taps Start,
 * runs the game's frames as ProtectCastleThread would, fires one shot and saves the screens under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {

    @Test
    public void play() throws Exception {
        // Resets shared audio state so that the menu starts its music from nothing.
        Games.hostAudio();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity menu = Robolectric.buildActivity(DefendCastleMenu.class, launch).setup().get();
        // The menu is captured right after setup, when its views are laid out.
        save(menu.getWindow().getDecorView(), "target/menu.png");

        menu.findViewById(R.id.start).performClick();
        Panel panel = Games.panel(Games.next(menu, DefendCastleGame.class));
        // Sized to the panel, whose width and height must not be zero or createBitmap throws.
        Bitmap screen = Bitmap.createBitmap(panel.getWidth(), panel.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        // Ends early once the state is no longer running, for example after a win or a loss.
        for (int frame = 0; frame < 100 && GameState.running.equals(PanelContainer.getGameState()); frame++) {
            if (frame == 25) {
                // The shot is fired once, after 25 frames have moved the knights in.
                Games.shoot(panel);
            }
            panel.updateGame();
            // Every frame draws onto the same canvas, so the saved file shows only the last frame.
            panel.doDraw(canvas);
            // Waits one tick between frames, so time-based knight moves advance as they would
            // under the game thread.
            Thread.sleep(ProtectCastleThread.SKIP_TICKS);
        }
        System.out.println("Score: " + ScoreContainer.getScore() + ", level: " + PanelContainer.getLevelNumber()
                + ", state: " + PanelContainer.getGameState());
        try (FileOutputStream out = new FileOutputStream("target/game.png")) {
            // PNG is lossless, so the quality value has no effect here.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void save(View view, String path) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // The view must already be laid out, or the bitmap above has zero size.
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
