/*
 * Static holder for the game currently being played, so that a Panel built again after its view is
 * recreated picks up the same level, weapon, panels, state and timer instead of building new ones.
 * Panel checks each slot for null before creating an object and stores what it creates here.
 * cleanup clears every slot except levelNumber, and reset(context) also reloads levelNumber from
 * Options. Each setGameLevel call adds one to levelNumber, so a saved level of 2 followed by one
 * stored game level reads back as 3.
 */
package com.veltatro.defendcastle.game;

import android.app.Activity;

import com.veltatro.defendcastle.game.level.GameLevel;
import com.veltatro.defendcastle.game.level.Level;
import com.veltatro.defendcastle.game.level.LevelPanel;
import com.veltatro.defendcastle.game.score.ScorePanel;
import com.veltatro.defendcastle.game.weapon.Weapon;
import com.veltatro.defendcastle.game.weapon.ammo.AmmoPanel;
import com.veltatro.defendcastle.settings.Options;

public class PanelContainer {

	/**
	 * Null after cleanup; Panel tests this for null to decide whether the level must be created
	 * and initialised.
	 */
	private static Level level;
	/**
	 * Null means no game has started; Panel.initGame moves it to running only from null.
	 */
	private static GameState gameState;
	
	private static GameLevel gameLevel;
	private static long timer;

    private static AmmoPanel ammoPanel;
    private static ScorePanel scorePanel;
    private static LevelPanel levelPanel;
    
    private static Weapon weapon;

    /**
     * Not cleared by cleanup, so it keeps counting across games until reset reloads it from
     * Options.
     */
    private static int levelNumber ;
	
	public static void cleanup() {
		gameLevel = null;
		level = null;
		gameState = null;
		weapon = null;
        ammoPanel = null;
        scorePanel = null;
        levelPanel = null;
		// Zero timer doubles as the pause timestamp Panel.resumeGame would record if it ran before
		// any tick.
		timer = 0;
	}

	public static void reset(Activity context) {
		cleanup();
		levelNumber = Options.getLevel(context);
	}
	
	public static AmmoPanel getAmmoPanel() {
		return ammoPanel;
	}

	public static GameLevel getGameLevel() {
		return gameLevel;
	}

	public static GameState getGameState() {
		return gameState;
	}

	
	public static Level getLevel() {
		return level;
	}

	public static int getLevelNumber() {
		return levelNumber;
	}

	public static LevelPanel getLevelPanel() {
		return levelPanel;
	}

	public static ScorePanel getScorePanel() {
		return scorePanel;
	}

	public static long getTimer() {
		return timer;
	}

	public static Weapon getWeapon() {
		return weapon;
	}

	public static void setAmmoPanel(AmmoPanel ammoPanel) {
		PanelContainer.ammoPanel = ammoPanel;
	}

	public static void setGameLevel(GameLevel gameLevel) {
		PanelContainer.gameLevel = gameLevel;
		// Incremented on every call, including a call with null or the same level again.
		levelNumber++;
	}

	public static void setGameState(GameState gameState) {
		PanelContainer.gameState = gameState;
	}

	public static void setLevel(Level level) {
		PanelContainer.level = level;
	}

	public static void setLevelPanel(LevelPanel levelPanel) {
		PanelContainer.levelPanel = levelPanel;
	}

	public static void setScorePanel(ScorePanel scorePanel) {
		PanelContainer.scorePanel = scorePanel;
	}

	public static void setTimer(long timer) {
		PanelContainer.timer = timer;
	}

	public static void setWeapon(Weapon weapon) {
		PanelContainer.weapon = weapon;
	}
}
