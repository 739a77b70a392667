/*
 * Starts Level1 with spacing 40, 5 enemies at first out of 8 and speed rate 3, using the level_1
 * drawables.
 */
package com.veltatro.defendcastle.game.level;

import com.veltatro.defendcastle.R;

public class Level1 extends Level {

    public static final int ENEMY_SPACE = 40;
    public static final int START_COUNT = 5;
    public static final int ENEMY_COUNT = 8;
    public static final int SPEED_RATE = 3;

    @Override
    public void init() {
        init(R.drawable.level_1_surface, R.drawable.level_1, ENEMY_SPACE, START_COUNT, ENEMY_COUNT, SPEED_RATE);
    }
}
