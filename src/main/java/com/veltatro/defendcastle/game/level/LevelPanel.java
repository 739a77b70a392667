/*
 * Draws a yellow, anti-aliased "level: N" label on the game canvas. The constructor takes offsets
 * measured from the right and bottom edges, and init turns them into absolute coordinates and
 * builds the text. init must run once before draw.
 */
package com.veltatro.defendcastle.game.level;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.veltatro.defendcastle.R;
import com.veltatro.defendcastle.game.GlobalParams;
import com.veltatro.defendcastle.game.PanelContainer;
import com.veltatro.defendcastle.game.utils.ViewConvertor;

public class LevelPanel {

    /**
     * Converted once, when the class loads, so the text size does not change while the process
     * runs.
     */
    public static final int TEXT_SIZE = ViewConvertor.convert(25);
    private Paint textPaint;
    private int xP;
    private int yP;

    private String levelView;

    public LevelPanel(int xP, int yP) {
        this.xP = xP;
        this.yP = yP;
    }


    public void init(Context context, GameLevel gameLevel) {
        // Overwrites the stored offset with an absolute position, so calling init a second time
        // would subtract from a value that is already converted.
        xP = GlobalParams.getCanvasWidth() - ViewConvertor.convert(xP);
        yP = GlobalParams.getCanvasHeight() - ViewConvertor.convert(yP);

        textPaint = new Paint();
        textPaint.setColor(Color.YELLOW);
        textPaint.setTextSize(TEXT_SIZE);
        textPaint.setAntiAlias(true);

        // The number comes from PanelContainer, not from the gameLevel argument, and is fixed into
        // the string until init runs again.
        int levelNumber = PanelContainer.getLevelNumber();
        levelView = new StringBuilder(context.getString(R.string.game_level)).append(": ").
                append(levelNumber).toString();
    }

    public void draw(Canvas canvas) {
        canvas.drawText(levelView, xP, yP, textPaint);
    }
}
