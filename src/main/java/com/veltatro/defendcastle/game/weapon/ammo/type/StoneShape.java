package com.veltatro.defendcastle.game.weapon.ammo.type;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.veltatro.defendcastle.game.utils.ViewConvertor;
import com.veltatro.defendcastle.game.weapon.ammo.AmmoStatus;

/**
 * Responsible manage stone ammo shape. The concrete ammo has only it's name of
 * a class and has only base score.
 * 
 */
public class StoneShape {

	private Bitmap shell;
	private Bitmap shellView;
	private Bitmap available;
	private Bitmap active;

	/**
	 * The whole image as bitmap image, is used to slice the needed rocks type
	 * of the image
	 */
	private Bitmap bitmap;

	/**
	 * Image of a rock
	 */
	private Rect shellRect = new Rect(0, 0, 16, 16);

	/**
	 * Image of the rock after collision
	 */
	private Rect shellViewRect = new Rect(16, 0, 16, 16);

	/**
	 * The view of rock for the fire status stone button, if rock is available
	 * to shoot
	 */
	private final Rect availableRect = new Rect(32, 0, 50, 50);

	/**
	 * The view of rock for the fire status stone button, if rock is ready to
	 * shoot
	 */
	private final Rect activeRect = new Rect(82, 0, 50, 50);

	/**
	 * The default constructor, the bitmap as whole image is initialized
	 * 
	 * @param bitmap
	 */
	public StoneShape(Bitmap bitmap) {
		// Keeps the sheet for init. The getters return null until init has run.
		this.bitmap = bitmap;
	}

	/**
	 * Initialize stone shapes
	 */
	public void init() {
		// Bitmap.createBitmap takes x, y, width, height. Each Rect's right and bottom are
		// therefore read as a size, not as coordinates. availableRect is 50x50 starting at x 32,
		// and activeRect 50x50 starting at x 82, so the sheet must be at least 132x50 or
		// createBitmap throws.
		shell = ViewConvertor.convert(Bitmap.createBitmap(//
				bitmap,//
				shellRect.left,//
				shellRect.top,//
				shellRect.right,//
				shellRect.bottom));

		shellView = ViewConvertor.convert(Bitmap.createBitmap(//
				bitmap,//
				shellViewRect.left,//
				shellViewRect.top,//
				shellViewRect.right,//
				shellViewRect.bottom));

		available = ViewConvertor.convert(Bitmap.createBitmap(//
				bitmap,//
				availableRect.left,//
				availableRect.top,//
				availableRect.right,//
				availableRect.bottom));

		active = ViewConvertor.convert(Bitmap.createBitmap(//
				bitmap,//
				activeRect.left,//
				activeRect.top,//
				activeRect.right,//
				activeRect.bottom));

	}

	/**
	 * Get ammo view by ammo status
	 * 
	 * @param ammoStatus
	 */
	public Bitmap getViewByStatus(AmmoStatus ammoStatus) {
		// Any other status, null included, shows the active image.
		if (AmmoStatus.available.equals(ammoStatus))
			return available;

		return active;
	}

	/**
	 * @return the active
	 */
	public Bitmap getActive() {
		return active;
	}

	/**
	 * @return the available
	 */
	public Bitmap getAvailable() {
		return available;
	}

	/**
	 * @return the shell
	 */
	public Bitmap getShell() {
		return shell;
	}

	/**
	 * @return the shellView
	 */
	public Bitmap getShellView() {
		return shellView;
	}

}
