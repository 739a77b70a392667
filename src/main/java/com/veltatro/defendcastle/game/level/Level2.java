/*
 * Starts Level2 with spacing 35, 8 enemies at first out of 12 and speed rate 3, using the level_2
 * drawables, and describes it with the new-ammo string.
 */
package com.veltatro.defendcastle.game.level;

import com.veltatro.defendcastle.R;

public class Level2 extends Level {

    public static final int ENEMY_SPACE = 35;
    public static final int START_COUNT = 8;
    public static final int ENEMY_COUNT = 12;
    public static final int SPEED_RATE = 3;

    @Override
    public void init() {
        init(R.drawable.level_2_surface, R.drawable.level_2, ENEMY_SPACE, START_COUNT, ENEMY_COUNT, SPEED_RATE);
    }

    public int getLevelDescription() {
        return R.string.game_level_new_ammo;
    }
}
