/*
 * Starts Level4 with spacing 25, 11 enemies at first out of 18 and speed rate 5, using the level_4
 * drawables, and describes it with the new-ammo string.
 */
package com.veltatro.defendcastle.game.level;

import com.veltatro.defendcastle.R;

public class Level4 extends Level {

    public static final int ENEMY_SPACE = 25;
    public static final int START_COUNT = 11;
    public static final int ENEMY_COUNT = 18;
    public static final int SPEED_RATE = 5;

    @Override
    public void init() {
        init(R.drawable.level_4_surface, R.drawable.level_4, ENEMY_SPACE, START_COUNT, ENEMY_COUNT, SPEED_RATE);
    }


    public int getLevelDescription() {
        return R.string.game_level_new_ammo;
    }
}
