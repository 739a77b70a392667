/*
 * Cuts a catapult image and a trigger image out of one source bitmap and keeps both regions. The
 * constructor only stores the bitmap, so init must run before the getters, which otherwise return
 * null images.
 */
package com.veltatro.defendcastle.game.weapon;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.veltatro.defendcastle.game.utils.ViewConvertor;

public class CatapultShape {

    /**
     * Each Rect is built as left, top, right, bottom, but init passes right and bottom to
     * createBitmap as width and height.
     */
    private Rect catapultRect = new Rect(1, 15, 176, 86);
    private Rect triggerRect = new Rect(188, 2, 137, 22);
    private Bitmap catapult;
    private Bitmap trigger;
    private Bitmap bitmap;

    public CatapultShape(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void init() {
        // Both crops read the region values before ViewConvertor.convert is applied to the two
        // Rects below.
        this.catapult = ViewConvertor.convert(Bitmap.createBitmap(bitmap,
                catapultRect.left, catapultRect.top, catapultRect.right,
                catapultRect.bottom));
        this.trigger = ViewConvertor.convert(Bitmap.createBitmap(bitmap,
                triggerRect.left, triggerRect.top, triggerRect.right,
                triggerRect.bottom));

        ViewConvertor.convert(catapultRect);
        ViewConvertor.convert(triggerRect);
    }

    public Bitmap getCatapult() {
        return catapult;
    }

    public Rect getCatapultRect() {
        return catapultRect;
    }

    public Bitmap getTrigger() {
        return trigger;
    }

    public Rect getTriggerRect() {
        return triggerRect;
    }

}
