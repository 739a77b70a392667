/*
 * Contract for one projectile type: it is set up from a bitmap, launched from a point with a force
 * and bottom-line motions, stepped each frame, tested against enemies through its contact area,
 * and carries a status.
 */
package com.veltatro.defendcastle.game.weapon.ammo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.veltatro.defendcastle.game.enemy.Enemy;

import java.util.List;

public interface Ammo {

	int getScore();

	Bitmap getShellView();

	void update();

	void initShoot(int x, int y, float force, List<Integer> bottomLineMotions);

	boolean updateShoot();

	void checkCollisions(List<Enemy> enemies);

	void drawShoot(Canvas canvas);

	void draw(Canvas canvas);

	void init(Bitmap bitmap);

	AmmoStatus getStatus();

	void setStatus(AmmoStatus status);

	RectF getContactArea();

	void setContactArea(RectF contactArea);

}
