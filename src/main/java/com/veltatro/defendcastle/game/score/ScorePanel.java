/*
 * Shows the current score as yellow anti-aliased text on the game canvas. Calls must go init, then
 * update, then draw: init converts the position and builds the paint and the translated label
 * prefix, update joins that prefix with ScoreContainer's score, and draw paints the result.
 */
package com.veltatro.defendcastle.game.score;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.veltatro.defendcastle.R;
import com.veltatro.defendcastle.game.GlobalParams;
import com.veltatro.defendcastle.game.utils.ViewConvertor;

public class ScorePanel{
	public static final int TEXT_SIZE = ViewConvertor.convert(25);
	private int xP;
	private int yP;
	private String scoreView;
	private String text;
	private Paint textPaint;

	public ScorePanel(int xP, int yP){
        this.xP = xP;
        this.yP = yP;
    }

    public void init(Context ctx){
        xP = ViewConvertor.convert(xP);
        // yP counts up from the canvas bottom, so a height of 800 and a converted offset of 50 put
        // the text baseline at 750.
        yP = GlobalParams.getCanvasHeight() - ViewConvertor.convert(yP);
				//init text paint
				textPaint = new Paint();
				textPaint.setColor(Color.YELLOW);
				textPaint.setTextSize(TEXT_SIZE);
				textPaint.setAntiAlias(true);
				//init text view
				text = new StringBuilder(ctx.getString(R.string.game_score)).append(": ").toString();
    }

    //update score
    public void update(){
        scoreView = text + String.valueOf(ScoreContainer.getScore());
    }

    //draw score panel
    public void draw(Canvas canvas){
        canvas.drawText(scoreView, xP, yP, textPaint);
    }
}
