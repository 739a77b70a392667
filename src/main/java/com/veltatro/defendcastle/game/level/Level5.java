/*
 * Starts Level5 with spacing 25, 12 enemies at first out of 20 and speed rate 5, using the level_5
 * drawables, and describes it with the combined-ammo string.
 */
package com.veltatro.defendcastle.game.level;

import com.veltatro.defendcastle.R;

public class Level5 extends Level {

    public static final int ENEMY_SPACE = 25;
    public static final int START_COUNT = 12;
    public static final int ENEMY_COUNT = 20;
    public static final int SPEED_RATE = 5;

    @Override
    public void init() {
        init(R.drawable.level_5_surface, R.drawable.level_5, ENEMY_SPACE, START_COUNT, ENEMY_COUNT, SPEED_RATE);
    }


    public int getLevelDescription() {
        return R.string.game_level_combinate_ammo;
    }
}
