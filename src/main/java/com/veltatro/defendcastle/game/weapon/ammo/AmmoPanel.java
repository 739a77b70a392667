/*
 * Lays out a horizontal row of selectable ammo squares and tracks which one is active. Ammo must
 * be added before init, which places each contact square from the converted panel position and
 * activates any ammo already marked active; an empty list returns without changes. On each touch
 * release, update records the ammo marked active and activates any ammo whose square contains the
 * touch.
 */
package com.veltatro.defendcastle.game.weapon.ammo;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.veltatro.defendcastle.game.utils.ViewConvertor;

import java.util.ArrayList;
import java.util.List;

public class AmmoPanel {

	public static final int AMMO_SIZE = ViewConvertor.convert(50);
	public static final int AMMO_PADDING = ViewConvertor.convert(10);

	private Ammo activeAmmo;

	private List<Ammo> ammos = new ArrayList<Ammo>();

	private int xP;
	private int yP;

	public AmmoPanel(int posX, int posY) {
		xP = posX;
		yP = posY;
	}

	public void init() {
		int left = ViewConvertor.convert(xP);
		int top = ViewConvertor.convert(yP);

		if (ammos.size() == 0) {
			return;
		}
		for (Ammo ammo : ammos) {
			AmmoStatus status = ammo.getStatus();
			if (AmmoStatus.active.equals(status)) {
				activateAmmo(ammo);
			}
			// Squares are AMMO_SIZE wide and advance by AMMO_SIZE + AMMO_PADDING, so the third
			// starts 2 × (convert(50) + convert(10)) right of the first.
			ammo.setContactArea(new RectF(left, top, left + AMMO_SIZE, top
					+ AMMO_SIZE));
			left += AMMO_SIZE + AMMO_PADDING;
		}

	}

	public void update(MotionEvent event) {
		// Only ACTION_UP is handled, so selection happens on release; a null event would throw
		// here.
		if (MotionEvent.ACTION_UP == event.getAction()) {
			float x = event.getX();
			float y = event.getY();
			for (Ammo ammo : ammos) {
				AmmoStatus status = ammo.getStatus();
				// Ammo with no status is skipped for both tracking and selection.
				if (status != null) {
					if (AmmoStatus.active.equals(status)) {
						this.activeAmmo = ammo;
					}
					RectF contactArea = ammo.getContactArea();
					if (contactArea.contains(x, y)) {
						activateAmmo(ammo);
					}
				}
			}

		}
	}

	private void activateAmmo(Ammo ammo) {
		resetActive();
		activeAmmo = ammo;
		activeAmmo.setStatus(AmmoStatus.active);
		activeAmmo.update();
	}

	private void resetActive() {
		AmmoContainer.resetActive(ammos);
	}

	public void draw(Canvas canvas) {
		for (Ammo ammo : ammos) {
			ammo.draw(canvas);
		}
	}

	public void addAmmo(Ammo ammo) {
		ammos.add(ammo);
	}

	public Ammo getActiveAmmo() {
		return activeAmmo;
	}

	public List<Ammo> getAmmos() {
		return ammos;
	}

	public void setAmmos(List<Ammo> ammos) {
		this.ammos = ammos;
	}

}
