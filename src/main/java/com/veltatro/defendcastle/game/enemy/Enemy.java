/*
 * Defines what every enemy supplies: setup, a per-tick update given the game time, drawing onto a
 * Canvas, a contact rectangle, active and live flags, animation frame access, and a position index
 * into a list of integer motions.
 */
package com.veltatro.defendcastle.game.enemy;

import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.List;

public interface Enemy {

    void init();

    void update(long gameTime);

    void draw(Canvas canvas);

    Rect getContactArea();

    boolean isActive();

    boolean isLive();

    void setCurrentFrame(int currentFrame);

    int getCurrentFrame();

    int getFrameCount();

    void setActive(boolean active);

    void setLive(boolean live);

    List<Integer> getMotions();

    int getMotionPosition();

    void setMotionPosition(int motionPosition);

    void setSpeedRate(int speedRate);
}
