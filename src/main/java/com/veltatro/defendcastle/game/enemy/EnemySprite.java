/*
 * Animates an enemy walking along a path of ground heights. init scales the timings and the
 * contact box, then loads or reuses the cached frames; it must run once before update. Each update
 * moves the animation frame on one timer and the path index on another. It then places the bitmap
 * and contact rectangle so the box is centred on the path point and rests on its height. draw
 * paints the frame that the last update chose.
 */
package com.veltatro.defendcastle.game.enemy;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.veltatro.defendcastle.game.utils.LevelUtility;
import com.veltatro.defendcastle.game.utils.ViewConvertor;

import java.util.ArrayList;
import java.util.List;

public abstract class EnemySprite implements Enemy {

    private int framePeriod;
    private int step;
    private int xPos, yPos;
    private int frameCount;
    private int currentFrame;
    private long frameTimer;
    private long speedTimer;
    private List<Integer> motions;
    private transient Rect contactArea;
    private boolean active = false;
    private boolean live = true;


    private int contactWidth;
    private int contactHeight;

    private int speedRate;

    private int motionPosition;
    private List<EnemyFrame> frameList = new ArrayList<EnemyFrame>();
    private Integer resourceId;
    private EnemyFrame enemyFrame;

    public EnemySprite(List<Integer> motions, Integer resourceId, int speedRate) {
        this.motions = motions;
        this.resourceId = resourceId;
        contactArea = new Rect();
        currentFrame = 0;
        speedTimer = 0;
        this.speedRate = speedRate;
    }

    public EnemySprite() {

    }

    protected void init(int frameWidth, int frameHeight, int fps, int frameCount, int step, Rect contactRect) {
        // The rate passed to the constructor is scaled for the screen and then turned into
        // milliseconds per step, so a scaled rate of 4 gives 250 ms. A scaled rate of 0 throws
        // ArithmeticException, and calling init twice would divide again.
        speedRate = 1000 / ViewConvertor.convert(speedRate);
        // This is the number of milliseconds between frames, using integer division: 12 fps gives
        // 83 ms, and 0 fps throws.
        this.framePeriod = 1000 / fps;
        this.frameCount = frameCount;
        this.step = step;
        // convert is called for its effect on contactRect, before the width and height are read
        // from it.
        ViewConvertor.convert(contactRect);
        contactWidth = contactRect.right - contactRect.left;
        contactHeight = contactRect.bottom - contactRect.top;

        // Only the first sprite for a resource cuts the sheet. Later sprites reuse the cached
        // list, so the frame sizes they pass are ignored.
        if (!EnemyContainer.contains(resourceId)) {
            Bitmap spriteSheet = LevelUtility.readBitmap(resourceId);

            List<EnemyFrame> enemyFrames = new ArrayList<EnemyFrame>();
            for (int i = 0; i < this.frameCount; i++) {
                // The frames sit in a single row. Frame i starts at x = i * frameWidth, so frame 2
                // of 64-pixel frames starts at 128.
                Bitmap enemyBitmap = Bitmap.createBitmap(spriteSheet, i * frameWidth, 0, frameWidth, frameHeight);
                Bitmap frameBitmap = ViewConvertor.convert(enemyBitmap);
                EnemyFrame enemyFrame = new EnemyFrame(frameBitmap, contactRect);
                enemyFrames.add(enemyFrame);
            }
            EnemyContainer.addAnimation(resourceId, enemyFrames);
        }
        frameList = EnemyContainer.getEnemyFrames(resourceId);
    }

    public void update(long gameTime) {

        // The frame timer and the movement timer are separate, so animation speed and walking
        // speed do not depend on each other.
        if (gameTime > frameTimer + framePeriod) {
            frameTimer = gameTime;
            currentFrame += 1;
            if (currentFrame >= frameCount) {
                currentFrame = 0;
            }
        }

        // The frame is read even when no step is due, so draw always has the current frame.
        enemyFrame = frameList.get(currentFrame);
        Rect spriteContactRect = enemyFrame.getContactRect();

        if (gameTime > speedTimer + speedRate) {
            speedTimer = gameTime;
            motionPosition += step;

            // Clamping keeps the index inside motions. A negative step stops at index 0 and a
            // positive step stops at the last entry, instead of throwing.
            if (motionPosition < 0) {
                motionPosition = 0;
            }

            if (motionPosition >= motions.size()) {
                motionPosition = motions.size() - 1;
            }

            // motionPosition is also the x coordinate, and motions holds the ground y for each x.
            // With a contact rect from left 10 to right 30 at position 100, xPos is 100 - 20 = 80.
            xPos = motionPosition - (spriteContactRect.right + spriteContactRect.left) / 2;
            yPos = motions.get(motionPosition) - spriteContactRect.bottom;

            // With a width of 20 at x 100, the box spans 90 to 110, and its bottom is the ground
            // y.
            contactArea.left = motionPosition - contactWidth / 2;
            contactArea.top = motions.get(motionPosition) - contactHeight;
            contactArea.bottom = motions.get(motionPosition);
            contactArea.right = contactArea.left + contactWidth;
        }
    }

    public void draw(Canvas canvas) {
        // enemyFrame is only set by update, so update must run before the first draw.
        canvas.drawBitmap(enemyFrame.getBitmap(), xPos, yPos, null);
    }

    public Rect getContactArea() {
        return contactArea;
    }


    public int getCurrentFrame() {
        return currentFrame;
    }

    public int getFrameCount() {
        return frameCount;
    }


    public List<Integer> getMotions() {
        return motions;
    }

    public int getMotionPosition() {
        return motionPosition;
    }

    public void setMotionPosition(int motionPosition) {
        this.motionPosition = motionPosition;
    }

    /**
     * The value is used directly as milliseconds per step, without the conversion that init
     * applies.
     */
    public void setSpeedRate(int speedRate) {
        this.speedRate = speedRate;
    }


    public boolean isActive() {
        return active;
    }

    public boolean isLive() {
        return live;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public void setCurrentFrame(int currentFrame) {
        this.currentFrame = currentFrame;
    }

}
