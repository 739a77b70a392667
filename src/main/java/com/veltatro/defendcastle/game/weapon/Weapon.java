/*
 * Contract for a weapon run by the game loop: it is set up from a bitmap and bottom-line motions,
 * takes touch events with the next ammo, advances its shot, checks enemies and draws.
 */
package com.veltatro.defendcastle.game.weapon;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.veltatro.defendcastle.game.enemy.Enemy;
import com.veltatro.defendcastle.game.weapon.ammo.Ammo;

import java.util.List;

public interface Weapon {

	float MAX_FORCE = 1f;

	void init(Bitmap bmp, List<Integer> bottomMotions);

	void reset(List<Integer> bottomMotions);

	void update(MotionEvent event, Ammo newAmmo);

	void updateShoot();

	void checkCollisions(List<Enemy> enemies);

	void draw(Canvas canvas);

	boolean isShoot();

	void setShoot(boolean shoot);
}
