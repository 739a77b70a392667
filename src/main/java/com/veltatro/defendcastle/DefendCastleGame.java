/*
 * Runs one level of the game as an activity. onCreate resets the panel and score containers, picks
 * the level, sets a Panel as the content and builds three dialogs. Back pauses the panel and opens
 * the game menu, whose buttons resume play or open the help or quit dialog on top of it. complete
 * passes score, state and level to the result activity and finishes this one.
 */
package com.veltatro.defendcastle;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.veltatro.defendcastle.game.GameState;
import com.veltatro.defendcastle.game.Panel;
import com.veltatro.defendcastle.game.PanelContainer;
import com.veltatro.defendcastle.game.level.GameLevel;
import com.veltatro.defendcastle.game.score.ScoreContainer;
import com.veltatro.defendcastle.utils.ActivityUtility;

public class DefendCastleGame extends Activity {

    private Panel panel;

    private Dialog gameMenuDialog;

    private AlertDialog cancelDialog;

    private AlertDialog helpDialog;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setVolumeControlStream(android.media.AudioManager.STREAM_MUSIC);

        PanelContainer.reset(this);
        ScoreContainer.reset(this);

        // past the last level the maps come round again
        GameLevel[] gameLevels = GameLevel.values();
        // The level number is read after the resets. With three levels, for example, level number
        // 4 gives index 4 % 3 = 1.
        panel = new Panel(this, gameLevels[PanelContainer.getLevelNumber() % gameLevels.length]);
        setContentView(panel);

        // The menu's listeners use helpDialog and cancelDialog, which are created after it; this
        // works because the listeners read them only when a button is clicked.
        initGameMenuDialog();
        initCancelDialog();
        initHelpDialog();
    }

    /**
     * The level is cleared or lost: on to the result screen.
     */
    public void complete(GameLevel gameLevel, int score, GameState state) {
        Intent intent = new Intent();
        intent.putExtra(DefendCastleResult.SCORE, score);
        intent.putExtra(DefendCastleResult.GAME_STATE, state);
        intent.putExtra(DefendCastleResult.GAME_LEVEL, gameLevel);
        ActivityUtility.start(this, DefendCastleResult.class, intent, false);
        // Finishing removes the played level from the back stack, so Back on the result screen
        // does not return to it.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Pausing first keeps the game from running behind the menu.
        panel.pauseGame();
        gameMenuDialog.show();
    }

    private void initGameMenuDialog() {
        gameMenuDialog = new Dialog(this);
        gameMenuDialog.setContentView(R.layout.game_menu_dialog);
        // Because the menu cannot be cancelled, Back cannot close it and leave the game paused;
        // only resume dismisses it and restarts play.
        gameMenuDialog.setCancelable(false);

        gameMenuDialog.findViewById(R.id.resume).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gameMenuDialog.dismiss();
                panel.resumeGame();
            }
        });
        gameMenuDialog.findViewById(R.id.help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helpDialog.show();
            }
        });
        gameMenuDialog.findViewById(R.id.quit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog.show();
            }
        });
    }

    private void initCancelDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.game_menu_quit);
        builder.setIcon(R.drawable.icon);
        builder.setMessage(R.string.quit_message)
                .setCancelable(false)
                .setPositiveButton(R.string.dialog_yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Yes opens the menu activity through ActivityUtility; unlike complete,
                        // this path does not call finish().
                        ActivityUtility.start(DefendCastleGame.this, DefendCastleMenu.class, false);
                    }
                })
                .setNegativeButton(R.string.dialog_no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // No closes only the quit dialog, so the game menu stays open underneath
                        // and the game stays paused.
                        dialog.cancel();
                    }
                });
        cancelDialog = builder.create();
    }

    private void initHelpDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.game_menu_help);
        builder.setView(R.layout.menu_help);
        // A null listener just closes the help dialog, which returns the player to the game menu.
        builder.setPositiveButton(R.string.dialog_ok, null);
        helpDialog = builder.create();
    }

    /**
     * These getters return the dialogs built in onCreate, so they are null before onCreate runs.
     */
    public Dialog getGameMenuDialog() {
        return gameMenuDialog;
    }

    public AlertDialog getCancelDialog() {
        return cancelDialog;
    }

    public AlertDialog getHelpDialog() {
        return helpDialog;
    }
}
