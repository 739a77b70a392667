/*
 * Starts Level6 with spacing 25, 14 enemies at first out of 25 and speed rate 6, reusing the
 * level_1 drawables, and describes it with the new-ammo string.
 */
package com.veltatro.defendcastle.game.level;

import com.veltatro.defendcastle.R;

public class Level6 extends Level {

    public static final int ENEMY_SPACE = 25;
    public static final int START_COUNT = 14;
    public static final int ENEMY_COUNT = 25;
    public static final int SPEED_RATE = 6;

    @Override
    public void init() {
        init(R.drawable.level_1_surface, R.drawable.level_1, ENEMY_SPACE, START_COUNT, ENEMY_COUNT, SPEED_RATE);
    }

    public int getLevelDescription() {
        return R.string.game_level_new_ammo;
    }
}
