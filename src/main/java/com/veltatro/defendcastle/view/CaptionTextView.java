/*
 * A TextView that, when given another view, copies that view's measured width as its own fixed
 * width on each measure pass.
 */
package com.veltatro.defendcastle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class CaptionTextView extends TextView {
	private View view;
	
	public CaptionTextView(Context context, View myView) {
		super(context);
		
		view = myView;
	}
	
	/**
	 * Built from layout XML, view stays null, so it measures like a plain TextView.
	 */
	public CaptionTextView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (view != null) {
			// Takes the width from the other view's last measure, so that view must be measured
			// first.
			setWidth(view.getMeasuredWidth());
		}

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
