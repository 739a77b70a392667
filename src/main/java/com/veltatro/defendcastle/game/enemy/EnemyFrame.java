/*
 * Pairs one bitmap with its contact rectangle. The constructor and setters store the given
 * references as they are, so the caller and this frame share the same Bitmap and Rect objects.
 */
package com.veltatro.defendcastle.game.enemy;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class EnemyFrame {


    private Bitmap bitmap;
    private Rect contactRect;

    public EnemyFrame(Bitmap bitmap, Rect contactRect) {
        this.bitmap = bitmap;
        this.contactRect = contactRect;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Rect getContactRect() {
        return contactRect;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setContactRect(Rect contactRect) {
        this.contactRect = contactRect;
    }
}
