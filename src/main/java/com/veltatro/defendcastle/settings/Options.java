/*
 * Reads and writes three saved settings (music on or off, level, and score) in a private
 * SharedPreferences file named after the game class. Each getter falls back to its default when
 * the key is absent: music on, level 0, score 0. Each setter writes one key, commits
 * synchronously, and returns whether the write succeeded.
 */
package com.veltatro.defendcastle.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.veltatro.defendcastle.DefendCastleGame;

/**
 * Settings presentation model
 *
 */
public class Options {

    private static final String OPT_MUSIC = "music";
    private static final boolean OPT_MUSIC_DEF = true;

    private static final String OPT_LEVEL = "level";
    private static final int OPT_LEVEL_FIRST = 0;

    private static final String OPT_SCORE = "score";
    private static final int OPT_SCORE_FIRST = 0;

    /**
     * The preferences name of options to save
     */
    public static final String DEFENDCASTLE_OPTIONS = DefendCastleGame.class.getName();

    /**
     * Get shared preferences
     *
     * @param ctx
     */
    private static SharedPreferences getPreferences(Context ctx) {
        // Every call asks the Context for the same name, so all the methods share one file, and
        // MODE_PRIVATE keeps that file readable only by this app.
        return ctx.getSharedPreferences(DEFENDCASTLE_OPTIONS,
                Context.MODE_PRIVATE);
    }

    public static boolean getMusic(Context ctx) {
        return getPreferences(ctx).getBoolean(OPT_MUSIC, OPT_MUSIC_DEF);
    }

    public static boolean putMusic(Context ctx, boolean state) {
        return getPreferences(ctx).edit().putBoolean(OPT_MUSIC, state).commit();
    }

    public static int getLevel(Context ctx) {
        return getPreferences(ctx).getInt(OPT_LEVEL, OPT_LEVEL_FIRST);
    }

    public static boolean putLevel(Context ctx, int level) {
        return getPreferences(ctx).edit().putInt(OPT_LEVEL, level).commit();
    }

    public static int getScore(Context ctx) {
        return getPreferences(ctx).getInt(OPT_SCORE, OPT_SCORE_FIRST);
    }

    public static boolean putScore(Context ctx, int score) {
        return getPreferences(ctx).edit().putInt(OPT_SCORE, score).commit();
    }

}
