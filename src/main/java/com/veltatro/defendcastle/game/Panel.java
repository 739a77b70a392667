/*
 * Surface view that hosts one game level: it builds the level objects when its size is known,
 * drives them through updateGame and doDraw, and feeds touches to the ammo panel and weapon.
 * Objects that must survive recreation of the view live in PanelContainer statics, and each is
 * created only when its slot is empty, so a new Panel reuses the running level, panels, weapon and
 * state. A ProtectCastleThread is started when the surface is created and stopped, with the game
 * paused, when it is destroyed. Game state goes null to running at first init, running to paused
 * on surface loss, paused to running through resumeGame, and running to level or lose through
 * completeGame, which reports the result to the activity once.
 */
package com.veltatro.defendcastle.game;

import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.veltatro.defendcastle.DefendCastleGame;
import com.veltatro.defendcastle.R;
import com.veltatro.defendcastle.game.enemy.Enemy;
import com.veltatro.defendcastle.game.level.GameLevel;
import com.veltatro.defendcastle.game.level.Level;
import com.veltatro.defendcastle.game.level.LevelContainer;
import com.veltatro.defendcastle.game.level.LevelPanel;
import com.veltatro.defendcastle.game.score.ScoreContainer;
import com.veltatro.defendcastle.game.score.ScorePanel;
import com.veltatro.defendcastle.game.temp.TempView;
import com.veltatro.defendcastle.game.utils.EnemyUtility;
import com.veltatro.defendcastle.game.utils.LevelUtility;
import com.veltatro.defendcastle.game.weapon.Catapult;
import com.veltatro.defendcastle.game.weapon.Weapon;
import com.veltatro.defendcastle.game.weapon.ammo.Ammo;
import com.veltatro.defendcastle.game.weapon.ammo.AmmoPanel;
import com.veltatro.defendcastle.game.weapon.ammo.shell.ShellContainer;

import java.util.List;

/**
 * Game panel.<br>
 * 
 */
public class Panel extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * A canvas narrower than 320 or lower than 190 makes initGame set the fail state and build
     * nothing.
     */
    public static final int MIN_WIDTH = 320;

    public static final int MIN_HEIGHT = 190;

    /**
     * Reference size for the display rates, not a limit on the canvas.
     */
    public static final int MAX_WIDTH = 800;

    public static final int MAX_HEIGHT = 432;

    private static final String TAG = "Panel";

    /**
     * Screen offsets passed to the panel constructors; ammo and score panels are given the same
     * position.
     */
    public static final int X_AMMO_PANEL = 20;
    public static final int Y_AMMO_PANEL = 10;


    public static final int X_SCORE_PANEL = 20;
    public static final int Y_SCORE_PANEL = 10;

    public static final int X_LEVEL_PANEL = 120;
    public static final int Y_LEVEL_PANEL = 10;

    private DefendCastleGame context;
    private GameLevel gameLevel;

    private Level level;

    private Weapon weapon;

    private AmmoPanel ammoPanel;
    private ScorePanel scorePanel;
    private LevelPanel levelPanel;

    private List<Integer> motions;

    private List<Enemy> enemies;

    /**
     * Replaced in startThread when the old one has finished, since a Java Thread can be started
     * only once.
     */
    private ProtectCastleThread thread;

    public Panel(DefendCastleGame context, GameLevel level) {
        super(context);

        this.context = context;
        // Only the first Panel after cleanup stores its argument; because setGameLevel also
        // increments the level number, this guard stops a recreated Panel from counting the level
        // again, and a later Panel ignores its own argument.
        if (PanelContainer.getGameLevel() == null) {
            PanelContainer.setGameLevel(level);
        }
        this.gameLevel = PanelContainer.getGameLevel();

        //adding the callback to this surface holder to intercept events
        getHolder().addCallback(this);

        //create the main thread
        thread = new ProtectCastleThread(this);

        //make the panel focusable to handle events
        setFocusable(true);

        //reset some counters
        LevelContainer.reset();
        ShellContainer.reset();

    }

    /**
     * @see android.view.View#onSizeChanged(int, int, int, int)
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);

        // Runs on each size change, the first when the view is laid out; later calls find the
        // stored objects and only rebind the fields.
        initGame(w, h);
    }
    

    /**
     * Initialize the game.
     *
     * @param width
     * @param height
     */
    private void initGame(int width, int height) {

        // E.g. 300x480 fails on width; the fields stay unset and the state becomes fail.
        if ((width <MIN_WIDTH ) || ( height < MIN_HEIGHT )) {
            setGameState(GameState.fail);
            return;
        }

        // Set only when no state exists, so a paused state survives a rebuilt panel.
        if (PanelContainer.getGameState() == null) {
            setGameState(GameState.running);
        }

        //save the rates
        GlobalParams.setRateWidthDisplay(width / (1.0f * MAX_WIDTH));
        // E.g. a 400x216 canvas gives rates 0.5 and 0.5; GlobalParams keeps only the first values.
        GlobalParams.setRateHeightDisplay(height / (1.0f * MAX_HEIGHT));
        
        GlobalParams.setCanvasWidth(width);
        GlobalParams.setCanvasHeight(height);
        
        GlobalParams.setContext(context);


        //create the game orchestrator
        if (PanelContainer.getLevel() == null) {
            // init runs only for a newly stored level, never on a reused one.
            PanelContainer.setLevel(gameLevel.getLevel());
            PanelContainer.getLevel().init();
        }

        this.level = PanelContainer.getLevel();

        //motions
        motions = this.level.getMotions();

        //enemies
        enemies = this.level.getEnemyList();


        //ammos
        if (PanelContainer.getAmmoPanel() == null) {
            List<Ammo> ammos = this.level.getAmmoList();
            ammoPanel = new AmmoPanel(X_AMMO_PANEL, Y_AMMO_PANEL);
            ammoPanel.setAmmos(ammos);
            ammoPanel.init();
            PanelContainer.setAmmoPanel(ammoPanel);
        }
        ammoPanel = PanelContainer.getAmmoPanel();


        //gamescore
        if (PanelContainer.getScorePanel() == null) {
            scorePanel = new ScorePanel(X_SCORE_PANEL, Y_SCORE_PANEL);
            scorePanel.init(GlobalParams.getContext());
            PanelContainer.setScorePanel(scorePanel);
        }

        scorePanel = PanelContainer.getScorePanel();

        //level panel
        if (PanelContainer.getLevelPanel() == null) {
            levelPanel = new LevelPanel(X_LEVEL_PANEL, Y_LEVEL_PANEL);
            levelPanel.init(GlobalParams.getContext(), gameLevel);
            PanelContainer.setLevelPanel(levelPanel);
        }

        levelPanel = PanelContainer.getLevelPanel();


        //create the weapon
        if (PanelContainer.getWeapon() == null) {
            // A null event gives the new weapon its starting position with the currently active
            // ammo.
            weapon = Catapult.init(R.drawable.catapult, motions);
            weapon.update(null, ammoPanel.getActiveAmmo());
            PanelContainer.setWeapon(weapon);
        }
        weapon = PanelContainer.getWeapon();

    }
    
    private void completeGame(GameState state) {
    	 // Only a running game can complete, so the activity is told once; e.g. two enemies
    	 // reaching the castle in one tick report a single lose.
    	 if (GameState.running.equals(PanelContainer.getGameState())) {
             setGameState(state);
             //save player score
             context.complete(gameLevel, ScoreContainer.getScore(), PanelContainer.getGameState());
         }
    }

    /**
     * Update the game.
     */
    public void updateGame() {

        // Nothing moves unless the state is running; doDraw has no such check, so a paused or
        // finished scene is still drawn.
        if (GameState.running.equals(PanelContainer.getGameState())) {
            //get the timer to process sprites
            PanelContainer.setTimer(System.currentTimeMillis());

            //instantiate or update enemies
            if (!EnemyUtility.update(enemies, PanelContainer.getTimer(), level)) {
            	//no more enemies
            	if (LevelUtility.nextLevel(gameLevel) != null) {
            		//level completed
            		completeGame(GameState.level);
            	}
            }

            //instantiate or update shoot
            weapon.updateShoot();

            //update the weapon position
            if (!weapon.isShoot()) {
                // The weapon is repositioned from the active ammo only while no shot is in flight.
                weapon.update(null, ammoPanel.getActiveAmmo());
            }

            //enemies
            weapon.checkCollisions(enemies);

            for (Enemy enemy : enemies) {

                if (enemy.isActive() && enemy.isLive()) {

                    // Any active, live enemy at or before the catapult contact point ends the game
                    // as lost.
                    if (enemy.getMotionPosition() <= Catapult.getXContact()) {
                        //user loses
                      completeGame(GameState.lose);

                    }
                }
            }

            scorePanel.update();
            ScoreContainer.update(PanelContainer.getTimer());
            ShellContainer.update(PanelContainer.getTimer());

            // Clearing the pause time on the first running tick lets the next resume record a
            // fresh value.
            GlobalParams.resetPausedTime(); // reset pause time;
        }
    }

    /**
     * Draws the game panel into the canvas.<br>
     *
     * @param canvas
     */
    public void doDraw(Canvas canvas) {

        //clear the canvas
        canvas.drawColor(Color.BLACK);

        //draw background
        canvas.drawBitmap(level.getView(), 0, GlobalParams.getCanvasHeight() - level.getView().getHeight(), null);

        // Draw order is background, shells, enemies, weapon, panels and finally score popups, so
        // later items appear on top.
        for (TempView temp : ShellContainer.getShellViews()) {
        	temp.draw(canvas);
        }

        //enemies
        for (Enemy enemy : enemies) {
            // Inactive enemies are skipped; active ones are drawn even when not live.
            if (enemy.isActive()) {
                enemy.draw(canvas);
            }
        }

        //draw the weapon
        weapon.draw(canvas);

        //draw ammo
        ammoPanel.draw(canvas);

        scorePanel.draw(canvas);
        levelPanel.draw(canvas);

        for (TempView temp : ScoreContainer.getScoreShootViews()) {
        	temp.draw(canvas);
        }

    }

    /**
     * @see android.view.SurfaceView#onTouchEvent(android.view.MotionEvent)
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        
    	// The ammo panel handles the touch first so the weapon receives the ammo selected by this
    	// same event; returning true consumes every touch.
    	ammoPanel.update(event);
        weapon.update(event, ammoPanel.getActiveAmmo());
        return true;
    }

    /**
     * @see android.view.SurfaceHolder.Callback#surfaceChanged(android.view.SurfaceHolder, int, int, int)
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        //do nothing
    }

    /**
     * @see android.view.SurfaceHolder.Callback#surfaceCreated(android.view.SurfaceHolder)
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        //start main loop game
        startThread();

        //check state
        if (GameState.paused.equals(PanelContainer.getGameState())) {
            // Reappearing while paused shows the game menu instead of resuming at once.
            context.getGameMenuDialog().show();
        }
    }

    /**
     * @see android.view.SurfaceHolder.Callback#surfaceDestroyed(android.view.SurfaceHolder)
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

        //hide dialog
        if (context.getCancelDialog() != null) {
            // Open dialogs are hidden before the game pauses and the thread stops.
            context.getCancelDialog().hide();
        }
        if (context.getHelpDialog() != null) {
            context.getHelpDialog().hide();
        }
        pauseGame();
    }

    /**
     * Pause the game.
     */
    public void pauseGame() {

        // Only a running game becomes paused, so fail, level and lose states are kept; the thread
        // stops in every case.
        if (GameState.running.equals(PanelContainer.getGameState())) {
            PanelContainer.setGameState(GameState.paused);
        }
        stopThread();
    }

    /**
     * Run the game.
     */
    public void resumeGame() {

        // Sets running whatever the current state and records the last tick time as the pause
        // timestamp.
        PanelContainer.setGameState(GameState.running);
        GlobalParams.setPausedTime(PanelContainer.getTimer());
        startThread();
    }

    /**
     * Start thread.
     */
    public void startThread() {

        // A thread whose run loop has already ended cannot be started again, so a fresh one
        // replaces it before starting.
        if (!thread.isRunning()) {
            //create the main thread
            if (!thread.isAlive()) {
                thread = new ProtectCastleThread(this);
            }

            //start main loop game
            thread.setRunning(true);
            thread.start();
        }
    }

    /**
     * Stop thread.
     */
    public void stopThread() {

        // Clearing the flag lets the loop end; the join is retried after each interrupt, so the
        // caller blocks until the thread has finished.
        if (thread.isRunning()) {

            thread.setRunning(false);

            //stop main loop game
            boolean retry = true;
            while (retry) {
                try {
                    thread.join();
                    retry = false;
                } catch (InterruptedException e) {
                    //try again and again...
                }
            }

            Log.i(TAG, "Thread terminated...");
        }
    }
    

    /**
     * Set the game status.
     *
     * @param state
     */
    public void setGameState(GameState state) {
    	
        PanelContainer.setGameState(state);
    }


}
