/*
 * Fits menu widgets to the screen: init compares the display with an 800x480 design size, derives
 * width and height scale factors and pixel sizes for menu items and text items, and loads the
 * font. The customizeTextView overloads then apply that font, the text scale, a layout size and a
 * background image; scaled backgrounds are cached per resource id. All state is static and shared,
 * so init must run with a non-null activity before the other calls.
 */
package com.veltatro.defendcastle.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class MenuItemUtility {
	/**
	 * Design resolution in which the menu and text item sizes below are given.
	 */
	public static final int WIDTH_DEV = 800;
	public static final int HEIGHT_DEV = 480;
	
	public static final int WIDTH_MENU_ITEM = 220;
	public static final int HEIGHT_MENU_ITEM = 50;

	public static final int WIDTH_TEXT_ITEM = 243;
	public static final int HEIGHT_TEXT_ITEM = 69;

	public static Typeface fontFace;

	public static float widthScale;
	public static float heightScale;
	public static float textScale = 1.0f;

	public static int itemWidth;
	public static int itemHeight;
	public static int itemTextWidth;
	public static int itemTextHeight;

	public static Activity activity;

	private static Map<Integer, Drawable> menuItems = new HashMap<Integer, Drawable>();

	public static void init(Activity activity) {
		MenuItemUtility.activity = activity;
		
		// Sizes are computed only on the first call with a non-null activity; later calls just
		// replace the stored activity.
		if (activity == null || (widthScale != 0 && heightScale != 0)) {
			return;
		}
		
		DisplayMetrics displayMetrics = new DisplayMetrics();
		
		activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		int width = displayMetrics.widthPixels;
		int height = displayMetrics.heightPixels;
		
		// A 1280x720 display gives widthScale 1.6 and heightScale 1.5, so itemWidth is
		// round(220*1.6) = 352 and itemHeight is round(50*1.5) = 75.
		widthScale = width / (float)WIDTH_DEV;
		heightScale = height / (float)HEIGHT_DEV;
		// Displays 400 pixels wide or less get horizontally condensed text.
		if (widthScale <= 0.5f) {
			textScale = 0.8f;
		}
		
		itemWidth = MathUtility.roundHalfUp(WIDTH_MENU_ITEM * widthScale);
		itemHeight = MathUtility.roundHalfUp(HEIGHT_MENU_ITEM * heightScale);

		itemTextWidth = MathUtility.roundHalfUp(WIDTH_TEXT_ITEM * widthScale);
		itemTextHeight = MathUtility.roundHalfUp(HEIGHT_TEXT_ITEM * heightScale);

		fontFace = Typeface.createFromAsset(activity.getAssets(), "fonts/livingst.ttf");
	}

	public static void customizeTextView(TextView textView, LinearLayout.LayoutParams layoutParams) {
		textView.setLayoutParams(layoutParams);
		customizeTextView(textView);
	}

	public static void customizeTextView(TextView textView) {
		textView.setTextScaleX(textScale);
		textView.setTypeface(fontFace);
	}
	
	public static void customizeTextView(TextView textView, int itemId) {
		customizeTextView(textView, new LinearLayout.LayoutParams(itemTextWidth, itemTextHeight));
		textView.setBackgroundDrawable(initItem(itemId));
	}
	
	public static Drawable initItem(Integer id) {
		// Each resource is decoded and scaled once, and the drawable is shared by every view using
		// that id; its sizes are truncated, unlike the rounded item sizes.
		if (!menuItems.containsKey(id)) {
			Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), id);
			bitmap = Bitmap.createScaledBitmap(bitmap, 
											   (int)(bitmap.getWidth() * widthScale),
									  		   (int)(bitmap.getHeight() * heightScale),
								 			   true);
			Drawable drawable = new BitmapDrawable(bitmap);
			menuItems.put(id, drawable);
		}
		
		return menuItems.get(id);
	}
}
