/*
 * Shows the end-of-round screen, reading the score, game state and level from the launching
 * intent's extras. The score is always stored. A cleared level also stores the level number, uses
 * the level layout, shows the next level's description when it has one, and wires a button back
 * into the game. A loss uses the lose layout and wires a play-again button. After either branch
 * the score is submitted, the score and level texts are filled and the menu button is wired. The
 * gameState field set in onCreate later decides whether back and menu presses go through a
 * confirmation dialog; music runs only between resume and pause.
 */
package com.veltatro.defendcastle;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltatro.ads.AdsUtility;
import com.veltatro.defendcastle.audio.AudioManager;
import com.veltatro.defendcastle.audio.music.Music;
import com.veltatro.defendcastle.game.GameState;
import com.veltatro.defendcastle.game.PanelContainer;
import com.veltatro.defendcastle.game.level.GameLevel;
import com.veltatro.defendcastle.game.utils.LevelUtility;
import com.veltatro.defendcastle.settings.Options;
import com.veltatro.defendcastle.utils.ActivityUtility;
import com.veltatro.defendcastle.utils.MathUtility;
import com.veltatro.defendcastle.utils.MenuItemUtility;
import com.veltatro.defendcastle.utils.ScoreUtility;

public class DefendCastleResult extends Activity {

    private static final String TAG = DefendCastleResult.class.getSimpleName();

    public static final String SCORE = "score";
    public static final String GAME_STATE = "gameType";

    public static final String GAME_LEVEL = "gameLevel";

    /**
     * Set only from the intent extras; stays null when the activity starts without extras, which
     * sends back presses straight to the menu.
     */
    private GameState gameState;

    /**
     * Created only for the level state, the only state in which backPressed shows it.
     */
    private AlertDialog cancelDialog;

    public static final int ITEMS_MARGIN = 23;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setVolumeControlStream(android.media.AudioManager.STREAM_MUSIC);
        MenuItemUtility.init(this);

        // Bottom spacing scales with screen height, e.g. a heightScale of 2 gives 23 * 2 = 46
        // pixels.
        int itemMargin = MathUtility.roundHalfUp(ITEMS_MARGIN * MenuItemUtility.heightScale);
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(MenuItemUtility.itemWidth, MenuItemUtility.itemHeight);
        // Only the bottom margin is set, so items are spaced vertically with no side offsets.
        layout.setMargins(0, 0, 0, itemMargin);

        PanelContainer.cleanup();

        Bundle extra = getIntent().getExtras();
        // Without extras no layout is set and only the interstitial below runs.
        if (extra != null) {
            gameState = (GameState) extra.getSerializable(GAME_STATE);
            GameLevel gameLevel = (GameLevel) extra.getSerializable(GAME_LEVEL);
            int score = extra.getInt(SCORE);
            // The score is stored before branching, so it is saved for a win or a loss alike.
            Options.putScore(this, score);

            if (GameState.level.equals(gameState)) {
                Options.putLevel(this, PanelContainer.getLevelNumber());
                setContentView(R.layout.result_level);
                // The dialog is built here because backPressed shows it only in this state.
                initCancelDialog();

                // The description shown belongs to the level that follows the one just completed.
                GameLevel nextLevel = LevelUtility.nextLevel(gameLevel);
                int levelDescription = nextLevel.getLevel().getLevelDescription();
                // A zero resource id means the next level has no description, so the view keeps
                // the visibility its layout gives it.
                if (levelDescription != 0) {
                    TextView levelDescriptionMessage = findViewById(R.id.levelDescription);
                    levelDescriptionMessage.setVisibility(View.VISIBLE);
                    levelDescriptionMessage.setText(levelDescription);
                }

                TextView nextLevelTextView = findViewById(R.id.nextLevel);
                MenuItemUtility.customizeTextView(nextLevelTextView, layout);
                nextLevelTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // CLEAR_TOP finishes activities above an existing game activity instead of
                        // stacking another instance on top of it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        ActivityUtility.start(DefendCastleResult.this, DefendCastleGame.class, intent, false);
                    }
                });

            } else if (GameState.lose.equals(gameState)) {
                setContentView(R.layout.result_lose);
                saveScore(layout);
            }

            // Submit the new score.
            ScoreUtility.submitScore(score);

            setBackground(R.drawable.next_level);

            TextView scoreTextView = findViewById(R.id.score);
            scoreTextView.setText(Integer.toString(score));
            TextView levelTextView = findViewById(R.id.level);
            // The level number comes from PanelContainer, not from the GameLevel passed in the
            // extras.
            levelTextView.setText(Integer.toString(PanelContainer.getLevelNumber()));

            TextView backToMenu = findViewById(R.id.menu);
            MenuItemUtility.customizeTextView(backToMenu, layout);
            // The menu button shares the back-key path, so it gets the same confirmation rules.
            backToMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    backPressed();
                }
            });
        }
        //showInterstitial
        AdsUtility.showInterstitial();
    }

    private void setBackground(int drawable) {
        LinearLayout linearLayout = findViewById(R.id.game_background);
        // A background already set by the layout is kept; the drawable only fills an empty one.
        if (linearLayout.getBackground() == null) {
            linearLayout.setBackgroundResource(drawable);
        }
    }


    private void saveScore(LinearLayout.LayoutParams layout) {
        TextView playAgain = findViewById(R.id.playAgain);
        TextView quit = findViewById(R.id.playAgain);
        MenuItemUtility.customizeTextView(quit, layout);
        // A click starts a new game through DefendCastleMenu.startGame, with this activity as the
        // caller.
        playAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DefendCastleMenu.startGame(DefendCastleResult.this);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        DefendCastleMenu.sound(this, Music.main);
        AudioManager.playMusic(Music.main);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onResume so the music plays only while this screen is in the foreground.
        AudioManager.stopMusic();
    }

    @Override
    public void onBackPressed() {
        backPressed();
    }

    private void initCancelDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.game_menu_quit);
        builder.setIcon(R.drawable.icon);
        builder.setMessage(R.string.quit_message)
                .setCancelable(false)
                .setPositiveButton(R.string.dialog_yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        toMainMenu();
                    }
                })
                .setNegativeButton(R.string.dialog_no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Closes the dialog and leaves the user on the result screen.
                        dialog.cancel();
                    }
                });
        cancelDialog = builder.create();
    }

    private void toMainMenu() {
        ActivityUtility.start(this, DefendCastleMenu.class, true);
    }

    private void backPressed() {
        // A cleared level asks for confirmation first; a loss, or a start without extras, goes
        // straight to the main menu.
        if (GameState.level.equals(gameState)) {
            cancelDialog.show();
        } else {
            toMainMenu();
        }
    }


}
