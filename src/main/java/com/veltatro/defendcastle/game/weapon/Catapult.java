/*
 * Runs a touch-aimed catapult whose single shared instance is built once by the static init and
 * reset each later call, standing its frame on a list of bottom heights indexed by x. update turns
 * a drag on the trigger's contact square into an arm angle and launch force, and on release hands
 * position, force and that list to the current ammo. While the shoot flag is set, updateShoot and
 * checkCollisions delegate to the ammo and update neither swaps ammo nor aims. draw rotates only
 * the trigger and loaded shell by the current angle.
 */
package com.veltatro.defendcastle.game.weapon;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.veltatro.defendcastle.audio.AudioManager;
import com.veltatro.defendcastle.audio.sound.Sound;
import com.veltatro.defendcastle.game.enemy.Enemy;
import com.veltatro.defendcastle.game.utils.LevelUtility;
import com.veltatro.defendcastle.game.utils.ViewConvertor;
import com.veltatro.defendcastle.game.weapon.ammo.Ammo;

import java.util.List;

public class Catapult implements Weapon {

    private static final float DEGREES_VERTICAL = 90;
    private static final float DEGREES_HORIZONTAL = 0;
    /**
     * X_POS and TR_X_POS convert the same value, so trXPos computed in reset is 0 and the
     * trigger's left edge sits at the canvas origin.
     */
    private static final int X_POS = ViewConvertor.convert(26);
    // x offset of the trigger (the rotating piece holding the ammo)
    private static final int TR_X_POS = ViewConvertor.convert(26);
    // y offset of the trigger
    private static final int TR_Y_POS = ViewConvertor.convert(42);
    // x point in the axis where the piece trigger is rotating
    private static final int TR_X_AXIS = ViewConvertor.convert(127);
    // y point in the axis where the piece trigger is rotating
    private static final int TR_Y_AXIS = ViewConvertor.convert(12);
    // x offset where the ammo is placed on the trigger
    private static final int SHELL_X = ViewConvertor.convert(3);
    // height above the rotation axis from which the ammo is shot
    private static final int SHOOT_Y = ViewConvertor.convert(127);
    /**
     * Fixed at the trigger axis offset plus 77 converted units; since trXPos is 0 this equals
     * trXAxis + convert(77), and reset never recomputes it.
     */
    private static final int X_CONTACT =
            TR_X_AXIS + ViewConvertor.convert(77);
    private static Catapult mCatapult;

    private Ammo ammo;

    private CatapultShape catapultShape;
    private List<Integer> motions;
    private int yPos;

    private int xPos;
    private int trYPos;

    /**
     * Trigger rotation in degrees: 90 at rest, 0 when pulled fully down level with the axis.
     */
    private float degrees = DEGREES_VERTICAL;

    private int trXPos;

    private int trXAxis;

    private int trYAxis;

    /**
     * Set once a touch lands in the contact area and kept until release, so a finger lifted
     * outside the square still fires.
     */
    private boolean click = false;
    private RectF contactArea;
    private int shootX;

    private int shootY;

    private Paint forceBackgroundPaint;

    private RectF forceBackgroundRect;

    private RectF forceRect;

    /**
     * Set while ammo is in flight; while set, update keeps the current ammo and ignores aiming.
     */
    private boolean shoot = false;

    private Paint forcePaint;

    private float force;
    private int shellY;
    private int shellX;

    public Catapult() {
    }

    public static Catapult init(int resId, List<Integer> bottomMotions) {
        if (mCatapult == null) {
            mCatapult = new Catapult();
            mCatapult.init(LevelUtility.readBitmap(resId), bottomMotions);
        } else {
            mCatapult.reset(bottomMotions);
        }
        return mCatapult;
    }

    @Override
    public void init(Bitmap bitmap, List<Integer> bottomMotions) {
        catapultShape = new CatapultShape(bitmap);
        catapultShape.init();
        this.reset(bottomMotions);
        forcePaint = new Paint();
        forcePaint.setAntiAlias(true);
        forcePaint.setARGB(255, 0, 255, 0);
    }

    @Override
    public void reset(List<Integer> bottomMotions) {
        motions = bottomMotions;

        setShoot(false);

        click = false;

        Rect catapultShapeRect = catapultShape.getCatapultRect();
        Rect triggerShapeRect = catapultShape.getTriggerRect();

        // Default position
        xPos = X_POS;
        // bottomMotions is indexed by x, so it needs more than xPos entries; the frame's bottom
        // edge is placed on the value at that column.
        yPos = bottomMotions.get(xPos) - catapultShapeRect.bottom;

        trXPos = X_POS - TR_X_POS;
        trYPos = yPos + TR_Y_POS;
        trXAxis = TR_X_AXIS + trXPos;
        trYAxis = TR_Y_AXIS + trYPos;

        shellX = SHELL_X + trXPos;
        shellY = trYPos;

        shootX=trXAxis;
        shootY= trYAxis - SHOOT_Y;
        int rectLeft = trXPos;
        // The contact area is a square of side triggerShapeRect.right whose bottom matches the
        // trigger's bottom edge.
        int rectTop = trYPos + triggerShapeRect.bottom - triggerShapeRect.right;
        int rectRight = trXPos + triggerShapeRect.right;
        int rectBottom = trYPos + triggerShapeRect.bottom;
        contactArea = new RectF(rectLeft, rectTop, rectRight, rectBottom);

        forceBackgroundPaint = new Paint();
        forceBackgroundPaint.setAntiAlias(true);
        forceBackgroundPaint.setARGB(255, 120, 180, 0);
        // The force bar is 6 converted units tall, 54 to 60 above the contact area, spanning the
        // catapult's width.
        forceBackgroundRect = new RectF(xPos,
                contactArea.top - ViewConvertor.convert(60),
                xPos + catapultShapeRect.right,
                contactArea.top - ViewConvertor.convert(54));
    }

    @Override
    public void update(MotionEvent event, Ammo newAmmo) {
        if (!isShoot()) {
            ammo = newAmmo;
        }
        if (ammo != null) {
            if (event != null && !isShoot()) {
                float x = event.getX();
                float y = event.getY();
                if (contactArea.contains(x, y)) {
                    click = true;

                    if (event.getAction() == MotionEvent.ACTION_DOWN
                            || MotionEvent.ACTION_MOVE == event.getAction()) {
                        // Touches right of the axis keep the arm upright and touches below it lay
                        // it flat; otherwise the angle comes from the offset to the axis, e.g.
                        // equal horizontal and vertical distances give atan(1) = 45 degrees, and
                        // distanceX cannot be zero there because x is left of the axis.
                        if (x >= trXAxis) {
                            degrees = DEGREES_VERTICAL;
                        } else if (y >= trYAxis) {
                            degrees = DEGREES_HORIZONTAL;
                        } else {
                            float distanceX = Math.abs(x - trXAxis);
                            float distanceY = Math.abs(y - trYAxis);
                            degrees = (float) Math.toDegrees(Math.atan(distanceY / distanceX));
                        }
                        // A flatter arm gives more force: at 45 degrees force is MAX_FORCE minus
                        // 0.5, at 90 it is MAX_FORCE minus 1.
                        force = MAX_FORCE - degrees / DEGREES_VERTICAL;
                    }
                    float xRight = forceBackgroundRect.left
                            + ((forceBackgroundRect.right - forceBackgroundRect.left)
                            * force);
                    forceRect = new RectF(forceBackgroundRect.left,
                            forceBackgroundRect.top, xRight,
                            forceBackgroundRect.bottom);
                }

                // Firing needs an earlier touch in the contact area; degrees returns to upright so
                // the empty arm is drawn at rest.
                if (click && MotionEvent.ACTION_UP == event.getAction()) {
                    // Shoot
                    AudioManager.playSound(Sound.shoot);
                    ammo.initShoot(shootX, shootY, force, motions);
                    degrees = DEGREES_VERTICAL;
                    click = false;
                    setShoot(true);
                }
            }
        }
    }

    public void draw(Canvas canvas) {
        canvas.save();
        // The flying ammo is drawn before the rotation so its path is not turned with the arm.
        if (shoot) {
            ammo.drawShoot(canvas);
        }
        canvas.rotate(degrees, trXAxis, trYAxis);
        if (ammo != null && !shoot) {
            canvas.drawBitmap(ammo.getShellView(), shellX, shellY, null);
        }
        canvas.drawBitmap(catapultShape.getTrigger(), trXPos, trYPos, null);
        canvas.restore();
        // must be drawn after the canvas.restore()
        canvas.drawBitmap(catapultShape.getCatapult(), xPos, yPos, null);
        if (click) {
            canvas.drawRect(forceBackgroundRect, forceBackgroundPaint);
            canvas.drawRect(forceRect, forcePaint);
        }
    }

    public void updateShoot() {
        // The result of ammo.updateShoot becomes the new flag, so a false return ends the flight
        // and lets update take new ammo.
        if (ammo != null && isShoot()) {
            setShoot(ammo.updateShoot());
        }
    }

    public void checkCollisions(List<Enemy> enemies) {
        if (ammo != null && isShoot()) {
            ammo.checkCollisions(enemies);
        }
    }

    public static int getXContact() {
        return X_CONTACT;
    }

    public boolean isShoot() {
        return this.shoot;
    }

    public void setShoot(boolean shoot) {
        this.shoot = shoot;
    }
}
