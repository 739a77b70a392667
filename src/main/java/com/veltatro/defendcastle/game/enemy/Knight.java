/*
 * Fixes the knight's animation numbers and passes them to EnemySprite: a 130x133 frame, 10 frames
 * at 7 fps, a step of -2 and a contact rectangle. The constructors only choose the speed rate,
 * defaulting to 6, and an optional starting motion position.
 */
package com.veltatro.defendcastle.game.enemy;

import android.graphics.Rect;

import java.util.List;

public class Knight extends EnemySprite {

    private static final int STEP = -2;
    private static final int FRAME_COUNT = 10;
    private static final int SPEED_RATE = 6;
    private static final int FPS = 7;
    private static final int FRAME_WIDTH = 130;
    private static final int FRAME_HEIGHT = 133;
    /**
     * Android Rect order is left, top, right, bottom, so the contact area is 16 wide and 78 tall
     * inside the 130x133 frame.
     */
    private Rect contactRect = new Rect(56, 28, 72, 106);

    public Knight(List<Integer> motions, Integer resourceId) {
        this(motions, resourceId, SPEED_RATE);
    }

    public Knight(List<Integer> motions, Integer resourceId, int speedRate) {
        super(motions, resourceId, speedRate);
    }

    public Knight(List<Integer> motions, int motionPosition, Integer resourceId, int speedRate) {
        this(motions, resourceId, speedRate);
        // Runs after the whole constructor chain has finished, so the chosen motion position
        // replaces whatever position the superclass set.
        setMotionPosition(motionPosition);
    }

    @Override
    public void init() {
        super.init(FRAME_WIDTH, FRAME_HEIGHT, FPS, FRAME_COUNT, STEP, contactRect);
    }
}
