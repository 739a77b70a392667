/*
 * Reads a surface bitmap column by column and records one ground height per x. For each column the
 * topmost pixel that is not exactly Color.TRANSPARENT becomes a y coordinate on a canvas of the
 * given height, with the bitmap's bottom edge aligned to the canvas bottom. calculatePositions
 * must run before getListMotion is read, and each call appends a further surfaceWidth entries.
 */
package com.veltatro.defendcastle.game.enemy;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.List;
import java.util.Vector;

public class MotionEarth {

    private Bitmap surface;
    private int surfaceWidth;
    private int surfaceHeight;
    private int canvasHeight;
    private static final int PIXEL_MOTION = 0;
    private List<Integer> listMotion;

    public MotionEarth(Bitmap surface, int canvasHeight) {
        listMotion = new Vector<Integer>();
        this.surface = surface;
        this.canvasHeight = canvasHeight;
        surfaceWidth = surface.getWidth();
        surfaceHeight = surface.getHeight();
    }


//    calculate listMotion for all X positions
    public void calculatePositions() {
        columns:
        for (int x = 0; x < surfaceWidth; x++) {
            for (int y = 0; y < surfaceHeight; y++) {
                if (surface.getPixel(x, y) == Color.TRANSPARENT) {
                    continue;
                }
                // Example: with canvasHeight 480, surfaceHeight 100 and the first opaque pixel at
                // y 30, the stored value is 480 - (100 - 30) = 410.
                listMotion.add(canvasHeight - (surfaceHeight - y));
                // Skips the rest of the column, so only the highest opaque pixel counts and each x
                // adds exactly one entry.
                continue columns;
            }
            // fully transparent column: ground at the canvas bottom
            listMotion.add(canvasHeight);
        }
    }

    public List<Integer> getListMotion() {
        return listMotion;
    }
}
