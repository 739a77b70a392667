/*
 * Covers the result screen and the paths through it. A cleared level saves progress and Next level
 * resumes from it. Level numbers above seven reuse the maps. A loss offers Play again from level 1
 * and a way back to the menu. Games start from the level and score saved in Options and advance
 * with panel.updateGame. Games.next builds each started activity after checking its class.
 */
package com.veltatro.defendcastle;

import android.view.View;
import android.widget.TextView;

import com.veltatro.defendcastle.game.GameState;
import com.veltatro.defendcastle.game.GlobalParams;
import com.veltatro.defendcastle.game.Panel;
import com.veltatro.defendcastle.game.PanelContainer;
import com.veltatro.defendcastle.game.enemy.Enemy;
import com.veltatro.defendcastle.game.level.GameLevel;
import com.veltatro.defendcastle.game.score.ScoreContainer;
import com.veltatro.defendcastle.game.weapon.Catapult;
import com.veltatro.defendcastle.settings.Options;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    @Before
    public void setUp() {
        Games.hostAudio();
    }

    @Test
    public void aClearedLevelSavesProgressAndNextLevelPlaysTheNextOne() throws Exception {
        // Saved level 0 and score 250: level 1 with 250 points carried in.
        DefendCastleGame game = Games.start(0, 250);
        Panel panel = Games.play(game);
        // With every knight inactive and dead, the next frame clears the level.
        for (Enemy knight : PanelContainer.getLevel().getEnemyList()) {
            knight.setActive(false);
            knight.setLive(false);
        }
        panel.updateGame();
        // Clearing the level finishes the game activity after it starts the result screen.
        assertTrue(game.isFinishing());

        DefendCastleResult result = Games.next(game, DefendCastleResult.class);
        assertNotNull(result.findViewById(R.id.nextLevel));
        assertEquals("250", ((TextView) result.findViewById(R.id.score)).getText().toString());
        // The level shown is the one just cleared, counted from 1.
        assertEquals("1", ((TextView) result.findViewById(R.id.level)).getText().toString());
        TextView description = (TextView) result.findViewById(R.id.levelDescription);
        assertEquals(View.VISIBLE, description.getVisibility());
        // After level 1 the description tells of new ammo, which matches Stone2 appearing on level
        // 2.
        assertEquals(result.getString(R.string.game_level_new_ammo), description.getText().toString());
        // Options now hold the next level counted from zero (1, so level 2) and the score of 250
        // unchanged.
        assertEquals(1, Options.getLevel(result));
        assertEquals(250, Options.getScore(result));

        result.findViewById(R.id.nextLevel).performClick();
        DefendCastleGame nextGame = Games.next(result, DefendCastleGame.class);
        Games.play(nextGame);
        assertEquals(GameLevel.level2, PanelContainer.getGameLevel());
        assertEquals(2, PanelContainer.getLevelNumber());
        assertEquals(250, ScoreContainer.getScore());
        // the new game's panels are built on the new game, not on the finished one
        assertSame(nextGame, GlobalParams.getContext());
    }

    @Test
    public void afterLevelSevenTheMapsComeRoundAndTheNumbersGoOn() throws Exception {
        // Saved level 7 is level 8. Its map is level1 again while the number keeps counting.
        Games.play(Games.start(7, 0));
        assertEquals(GameLevel.level1, PanelContainer.getGameLevel());
        assertEquals(8, PanelContainer.getLevelNumber());
    }

    @Test
    public void aKnightAtTheCatapultLosesThenPlayAgainStartsAtLevelOneAndMenuGoesToTheMenu() throws Exception {
        DefendCastleGame game = Games.start(2, 400);
        Panel panel = Games.play(game);
        // Putting the first knight at the catapult's contact point loses the game on the next
        // frame.
        PanelContainer.getLevel().getEnemyList().get(0).setMotionPosition(Catapult.getXContact());
        panel.updateGame();
        assertEquals(GameState.lose, PanelContainer.getGameState());

        DefendCastleResult result = Games.next(game, DefendCastleResult.class);
        // A lost game shows no Next level button.
        assertNull(result.findViewById(R.id.nextLevel));
        assertEquals("400", ((TextView) result.findViewById(R.id.score)).getText().toString());
        // Saved level 2 is shown as level 3.
        assertEquals("3", ((TextView) result.findViewById(R.id.level)).getText().toString());

        // Play again starts from level 1 with score 0, as the menu's Start does.
        result.findViewById(R.id.playAgain).performClick();
        Games.play(Games.next(result, DefendCastleGame.class));
        assertEquals(GameLevel.level1, PanelContainer.getGameLevel());
        assertEquals(1, PanelContainer.getLevelNumber());
        assertEquals(0, ScoreContainer.getScore());

        // The same result screen still takes input after Play again, and Menu opens
        // DefendCastleMenu.
        result.findViewById(R.id.menu).performClick();
        Games.next(result, DefendCastleMenu.class);
    }
}
