/*
 * Drives the game activity frame by frame under Robolectric with the Games helpers. Each frame is
 * run by calling panel.updateGame directly, and game state is read from the static PanelContainer,
 * ScoreContainer and ShellContainer. The tests cover starting from the menu, hits and scoring,
 * shell marks, a release with no force, ammo per level, knight movement and spawning, and the
 * pause and game-menu dialogs. Some tests sleep in real time because knights move only after time
 * has passed.
 */
package com.veltatro.defendcastle;

import android.os.Looper;
import android.view.MotionEvent;

import com.veltatro.defendcastle.game.GameState;
import com.veltatro.defendcastle.game.Panel;
import com.veltatro.defendcastle.game.PanelContainer;
import com.veltatro.defendcastle.game.enemy.Enemy;
import com.veltatro.defendcastle.game.level.GameLevel;
import com.veltatro.defendcastle.game.score.ScoreContainer;
import com.veltatro.defendcastle.game.temp.ShellView;
import com.veltatro.defendcastle.game.weapon.ammo.Ammo;
import com.veltatro.defendcastle.game.weapon.ammo.shell.ShellContainer;
import com.veltatro.defendcastle.game.weapon.ammo.type.Stone1;
import com.veltatro.defendcastle.game.weapon.ammo.type.Stone2;
import com.veltatro.defendcastle.game.weapon.ammo.type.Stone3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    @Before
    public void setUp() {
        // Resets shared audio state so that each test's menu and game start their music afresh.
        Games.hostAudio();
    }

    @Test
    public void startFromTheMenuPlaysLevelOneWithScoreZero() {
        DefendCastleMenu menu = Robolectric.buildActivity(DefendCastleMenu.class).setup().get();
        // Start clears the saved level and score and launches the game, and Games.next builds the
        // activity it started.
        menu.findViewById(R.id.start).performClick();
        Panel panel = Games.panel(Games.next(menu, DefendCastleGame.class));
        // One frame is enough to bring the first knight in.
        panel.updateGame();

        assertEquals(GameState.running, PanelContainer.getGameState());
        assertEquals(GameLevel.level1, PanelContainer.getGameLevel());
        assertEquals(1, PanelContainer.getLevelNumber());
        assertEquals(0, ScoreContainer.getScore());
        assertTrue(PanelContainer.getLevel().getEnemyList().get(0).isActive());
        // Level 1 offers a single kind of ammo.
        assertEquals(1, PanelContainer.getAmmoPanel().getAmmos().size());
    }

    @Test
    public void aStoneThatHitsAKnightKillsItAndScoresByDistance() throws Exception {
        // Saved level 0 and score 0, which is level 1 from scratch.
        DefendCastleGame game = Games.start(0, 0);
        Enemy knight = PanelContainer.getLevel().getEnemyList().get(0);
        // the knight steps 2 pixels on its first move, onto the spot the stone falls on
        knight.setMotionPosition(Games.HALF_FORCE_LANDING + 2);
        // Games.play waits one knight step and runs one frame. The knight therefore moves from
        // HALF_FORCE_LANDING + 2 to HALF_FORCE_LANDING, the spot where a half-force shot lands.
        Panel panel = Games.play(game);

        // Drags the arm to 45 degrees and releases it, which is half force.
        Games.shoot(panel);
        Games.fly(panel);

        assertFalse(knight.isLive());
        // half way from the catapult to the field's end gives half of Stone1's score
        assertEquals(Stone1.SCORE / 2, ScoreContainer.getScore(), 2);
        // A hit adds one floating score view and, unlike a miss, leaves no shell mark.
        assertEquals(1, ScoreContainer.getScoreShootViews().size());
        assertTrue(ShellContainer.getShellViews().isEmpty());
    }

    @Test
    public void aLandedStoneLeavesAShellMarkForItsTime() throws Exception {
        // No knight has reached the landing spot yet, so this shot lands on empty ground and
        // scores nothing.
        Panel panel = Games.play(Games.start(0, 0));

        Games.shoot(panel);
        // the mark's time starts in the frame in which the stone lands
        long landed = 0;
        // Runs at most 200 frames, stopping as soon as a shell appears. landed then holds the
        // timer of that frame.
        for (int frame = 0; frame < 200 && ShellContainer.getShellViews().isEmpty(); frame++) {
            panel.updateGame();
            landed = PanelContainer.getTimer();
        }
        Games.fly(panel);

        assertEquals(1, ShellContainer.getShellViews().size());
        assertEquals(0, ScoreContainer.getScore());
        // The mark is still there one tick before landed + TIME_LIVE and is gone at exactly landed
        // + TIME_LIVE.
        ShellContainer.update(landed + ShellView.TIME_LIVE - 1);
        assertEquals(1, ShellContainer.getShellViews().size());
        ShellContainer.update(landed + ShellView.TIME_LIVE);
        assertTrue(ShellContainer.getShellViews().isEmpty());
    }

    @Test
    public void releasingTheArmUprightFiresNothing() throws Exception {
        Panel panel = Games.play(Games.start(0, 0));

        // at the arm's axis the arm stands upright: force 0
        Games.touch(panel, 130, 400, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        // fly runs at least one frame, and the 60 frames after it give a late shot time to appear.
        Games.fly(panel);
        for (int frame = 0; frame < 60; frame++) {
            panel.updateGame();
        }

        // A zero-force release sets no shot, leaves no shell and scores nothing.
        assertFalse(PanelContainer.getWeapon().isShoot());
        assertTrue(ShellContainer.getShellViews().isEmpty());
        assertEquals(0, ScoreContainer.getScore());
    }

    @Test
    public void ammoButtonsFollowTheLevel() throws Exception {
        // level 2: Stone1 and Stone2, Stone2 ready; a tap on Stone1 selects it; Stone2 fires two stones
        Panel panel = Games.play(Games.start(1, 0));
        List<Ammo> ammos = PanelContainer.getAmmoPanel().getAmmos();
        assertEquals(2, ammos.size());
        assertTrue(PanelContainer.getAmmoPanel().getActiveAmmo() instanceof Stone2);

        // The ammo buttons sit along the top: (45, 35) selects the first ammo, Stone1, and (105,
        // 35) the second, Stone2.
        Games.touch(panel, 45, 35, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        assertTrue(PanelContainer.getAmmoPanel().getActiveAmmo() instanceof Stone1);
        Games.touch(panel, 105, 35, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        assertTrue(PanelContainer.getAmmoPanel().getActiveAmmo() instanceof Stone2);

        panel.updateGame();
        Games.shoot(panel);
        Games.fly(panel);
        // Each of Stone2's two stones lands without a hit and leaves its own mark.
        assertEquals(2, ShellContainer.getShellViews().size());

        // level 4 adds Stone3, ready, which fires three stones
        panel = Games.play(Games.start(3, 0));
        // Saved level 3 is level 4, which offers three kinds of ammo.
        assertEquals(3, PanelContainer.getAmmoPanel().getAmmos().size());
        assertTrue(PanelContainer.getAmmoPanel().getActiveAmmo() instanceof Stone3);
        Games.shoot(panel);
        Games.fly(panel);
        assertEquals(3, ShellContainer.getShellViews().size());
    }

    @Test
    public void knightsAdvanceAndSpawnWithRandomSpacing() throws Exception {
        Panel panel = Games.play(Games.start(0, 0));
        List<Enemy> knights = PanelContainer.getLevel().getEnemyList();
        // Position after the first move that Games.play ran.
        int first = knights.get(0).getMotionPosition();
        // Sleeping one full step makes the next frame move the knight again, this time by 2
        // pixels.
        Thread.sleep(Games.KNIGHT_STEP);
        panel.updateGame();
        assertEquals(first - 2, knights.get(0).getMotionPosition());

        int waiting = 0;
        // Walks the active knights at the front of the list, so waiting ends at the index of the
        // first knight not yet in. This needs at least one active and one inactive knight.
        while (knights.get(waiting).isActive()) {
            waiting++;
        }
        Enemy last = knights.get(waiting - 1);
        // The index of the last motion position, the field's right edge.
        int rightEdge = PanelContainer.getLevel().getMotions().size() - 1;
        int space = PanelContainer.getLevel().getEnemySpace();
        // closer to the edge than the least space: the next knight waits
        last.setMotionPosition(rightEdge - space + 3);
        // The last knight is only space - 3 from the edge, less than the least spacing.
        panel.updateGame();
        assertFalse(knights.get(waiting).isActive());
        // further than the largest space: it comes in at the right edge
        last.setMotionPosition(rightEdge - 2 * space);
        panel.updateGame();
        assertTrue(knights.get(waiting).isActive());
        // The new knight enters within 2 pixels of the right edge.
        assertTrue(knights.get(waiting).getMotionPosition() >= rightEdge - 2);
    }

    @Test
    public void backPausesAndTheGameMenuResumesHelpsAndQuits() throws Exception {
        DefendCastleGame game = Games.start(0, 0);
        Panel panel = Games.play(game);

        // Back pauses the game and opens the game menu.
        game.onBackPressed();
        assertEquals(GameState.paused, PanelContainer.getGameState());
        assertTrue(game.getGameMenuDialog().isShowing());

        // Resume sets the game running again and closes the menu.
        game.getGameMenuDialog().findViewById(R.id.resume).performClick();
        assertEquals(GameState.running, PanelContainer.getGameState());
        assertFalse(game.getGameMenuDialog().isShowing());
        // the game thread runs a moment before the next pause must stop it
        Thread.sleep(500);

        // the surface going away pauses too, and its return shows the game menu
        panel.surfaceDestroyed(panel.getHolder());
        // Losing the surface pauses the game as Back does.
        assertEquals(GameState.paused, PanelContainer.getGameState());
        panel.surfaceCreated(panel.getHolder());
        assertTrue(game.getGameMenuDialog().isShowing());
        // Stops the panel's game thread before the dialog checks, so no frames run under them.
        panel.stopThread();

        game.getGameMenuDialog().findViewById(R.id.help).performClick();
        assertTrue(game.getHelpDialog().isShowing());
        game.getHelpDialog().dismiss();

        game.getGameMenuDialog().findViewById(R.id.quit).performClick();
        assertTrue(game.getCancelDialog().isShowing());
        // Cancel closes only the quit confirmation. Idling the main looper runs the queued
        // dismissal before the checks.
        game.getCancelDialog().getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(game.getCancelDialog().isShowing());
        assertTrue(game.getGameMenuDialog().isShowing());

        game.getGameMenuDialog().findViewById(R.id.quit).performClick();
        // Confirming quits to the menu, and Games.next throws unless the menu was the next
        // activity started.
        game.getCancelDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Games.next(game, DefendCastleMenu.class);
    }
}
