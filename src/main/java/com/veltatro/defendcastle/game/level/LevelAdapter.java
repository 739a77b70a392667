/*
 * Holds a static level counter: init sets it to 1, and increaseLevel adds one each time with no
 * upper limit.
 */
package com.veltatro.defendcastle.game.level;

public class LevelAdapter {
    private static int mLevelNumber;


    public static int getLevelNumber() {
        return mLevelNumber;
    }

    private static GameLevel mGameLevel;

    public static void init() {
        mLevelNumber = 1;
    }

    public static void increaseLevel() {
        mLevelNumber++;
    }
}
