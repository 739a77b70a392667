/*
 * Starts Level7 with spacing 20, 15 enemies at first out of 30 and speed rate 8, reusing the
 * level_3 drawables, and describes it with the combined-ammo string.
 */
package com.veltatro.defendcastle.game.level;

import com.veltatro.defendcastle.R;

public class Level7 extends Level {

    public static final int ENEMY_SPACE = 20;
    public static final int START_COUNT = 15;
    public static final int ENEMY_COUNT = 30;
    public static final int SPEED_RATE = 8;

    @Override
    public void init() {
        init(R.drawable.level_3_surface, R.drawable.level_3, ENEMY_SPACE, START_COUNT, ENEMY_COUNT, SPEED_RATE);
    }


    public int getLevelDescription() {
        return R.string.game_level_combinate_ammo;
    }
}
