package com.veltatro.defendcastle.game.weapon.ammo.type;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.veltatro.defendcastle.audio.AudioManager;
import com.veltatro.defendcastle.audio.sound.Sound;
import com.veltatro.defendcastle.game.enemy.Enemy;
import com.veltatro.defendcastle.game.score.ScoreContainer;
import com.veltatro.defendcastle.game.temp.ShellView;
import com.veltatro.defendcastle.game.utils.AmmoUtility;
import com.veltatro.defendcastle.game.utils.ViewConvertor;
import com.veltatro.defendcastle.game.weapon.ammo.Ammo;
import com.veltatro.defendcastle.game.weapon.ammo.AmmoStatus;
import com.veltatro.defendcastle.game.weapon.ammo.TrajectoryBean;
import com.veltatro.defendcastle.game.weapon.ammo.shell.ShellContainer;

import java.util.List;
import java.util.Vector;

/**
 * Base for stone ammo. Subclasses fill trajectoryBeans and set fire in their initShoot. A shot
 * lasts until every trajectory has been counted in contacts, or until one of them moves behind
 * initX.
 */
public abstract class Stone implements Ammo {

	private Bitmap shell;

	/**
	 * Real ammo view, view by ammo exhaustion. Look
	 * at {@link #ammoStatus}
	 * 
	 */
	private Bitmap ammoView;

	/**
	 * An area of the ammo view plus offset
	 * 
	 */
	private RectF contactArea;

	/**
	 * The initial coordinate of the trajectory
	 * - init x0
	 * 
	 */
	private int initX;

	/**
	 * Collisions with enemies counter
	 * 
	 */
	private int contacts = 0;

	/**
	 * Score of the shooted ammo
	 * 
	 */
	private int score = 0;

	/**
	 * The status of the ammo
	 * 
	 */
	protected AmmoStatus ammoStatus = AmmoStatus.available;

	/**
	 * xKDisplay and yKDisplay are the half of the ammo shell and make
	 *            shifts to print ammo in the center of the point calculates by
	 *            {@link AmmoUtility}
	 * 
	 */
	private int xKDisplay, yKDisplay;

	/**
	 * The flag to manage a shoot
	 * 
	 */
	protected boolean fire = false;

	/**
	 * The trajectory path
	 * 
	 */
	protected Vector<TrajectoryBean> trajectoryBeans = new Vector<TrajectoryBean>();

	private StoneShape stoneShape;

	/**
	 * Size of the word on the ammo button
	 * 
	 */
	private static final int LABEL_SIZE = ViewConvertor.convert(12);

	private String label;

	private Paint labelPaint;

	/**
	 * Velocity of the shoot by an angle. It is static cause all stone shoot
	 * with the same speed always
	 * 
	 */
	public static final double SPEED = 0.03;

	@Override
	public void init(Bitmap bitmap) {
		stoneShape = new StoneShape(bitmap);
		// init shapes
		stoneShape.init();

		// set references
		shell = stoneShape.getShell();
		ammoView = stoneShape.getViewByStatus(ammoStatus);

		// calculate shifts
		xKDisplay = shell.getWidth() / 2;
		yKDisplay = shell.getHeight() / 2;

		// the word on the ammo button
		label = getClass().getSimpleName();
		labelPaint = new Paint();
		labelPaint.setTextSize(LABEL_SIZE);
		labelPaint.setTextAlign(Paint.Align.CENTER);
		labelPaint.setAntiAlias(true);
	}

	@Override
	public void update() {
		ammoView = stoneShape.getViewByStatus(ammoStatus);
	}

	@Override
	public void draw(Canvas canvas) {
		// setContactArea must be called before draw, because the button position comes from
		// contactArea.
		canvas.drawBitmap(ammoView, contactArea.left, contactArea.top, null);
		// drawText places the text baseline, so moving it down by a third of the text size roughly
		// centres the label vertically. With a text size of 36 px the baseline drops 12 px.
		canvas.drawText(label, contactArea.centerX(),
				contactArea.centerY() + LABEL_SIZE / 3, labelPaint);
	}

	@Override
	public void checkCollisions(List<Enemy> enemies) {
		if (fire)
			for (TrajectoryBean trajectoryBean : trajectoryBeans) {

				if (trajectoryBean == null)
					continue;

				for (Enemy enemy : enemies) {
					if (enemy == null)
						continue;

					// The trajectory's isActive is checked again for each enemy. Once a trajectory
					// hits, it is deactivated, so it can remove at most one enemy.
					if (enemy.isActive() && trajectoryBean.isActive()
							&& Rect.intersects(enemy.getContactArea(),
									trajectoryBean.getContactArea())) {

						AudioManager.playSound(Sound.shout);

						trajectoryBean.setActive(false);
						enemy.setActive(false);
						enemy.setLive(false);
						// A hit counts toward contacts the same way a landing does in updateShoot.
						incrementContacts();
						
						ScoreContainer.update(initX, enemy, score);
						
					}

				}
			}
	}

	/**
	 * Clears the previous trajectories and contacts. fire is left to the subclass, which sets it
	 * only when every trajectory was built.
	 */
	public void initShoot(int initX, int score) {
		trajectoryBeans.clear();

		contacts = 0;
		this.initX = initX;
		this.score = score;
	}

	@Override
	public boolean updateShoot() {

		// An empty list also ends the shot, since 0 >= 0. The check runs before the move, so the
		// frame after the last trajectory finishes returns false.
		if (contacts >= trajectoryBeans.size())
			fire = false;

		if (fire) {

			for (TrajectoryBean trajectoryBean : trajectoryBeans) {

				if (trajectoryBean == null)
					continue;

				if (trajectoryBean.isActive()) {

					int x0 = trajectoryBean.getX0();
					int y0 = trajectoryBean.getY0();
					int r = trajectoryBean.getR();
					int shootLastX = trajectoryBean.getShootLastX();
					int shootLastY = trajectoryBean.getShootLastY();
					double speedAngle = trajectoryBean.getSpeedAngle();
					double alfa = trajectoryBean.getAlfa();

					// Each update the angle grows by the trajectory's own speedAngle plus the
					// shared SPEED. With a speedAngle of 0.02, alfa rises by 0.05 per frame.
					alfa += speedAngle + SPEED;
					trajectoryBean.setAlfa(alfa);

					int shootX = AmmoUtility.calculateShootX(x0, r, alfa);
					int shootY = AmmoUtility.calculateShootY(y0, r, alfa);

					trajectoryBean.setShootX(shootX);
					trajectoryBean.setShootY(shootY);

					// if shoot to the stone x0 coordinate, then no future
					// activity
					if (shootX < initX) {
						fire = false;
						continue;
					}

					/**
					 * Supply the contact area of the ammo.
					 */
					Rect contactArea = trajectoryBean.getContactArea();
					// The contact box is centred on the shot point and is the size of the shell
					// image.
					contactArea.set(shootX - xKDisplay, shootY - yKDisplay,
							shootX + xKDisplay, shootY + yKDisplay);
					trajectoryBean.setContactArea(contactArea);

					// if a shoot passed the last field then drop shoot
					if (shootX >= shootLastX) {
						AudioManager.playSound(Sound.hit);

						// The landed shell is left at the field's end point, not at shootX, which
						// may have passed it.
						ShellContainer.putShellField(ShellView.init(//
								shell,//
								shootLastX - xKDisplay,//
								shootLastY - yKDisplay));

						trajectoryBean.setActive(false);

						incrementContacts();
					}

				}
			}
		}

		return fire;
	}


	@Override
	public void drawShoot(Canvas canvas) {
		// Drawing ignores fire. Only active trajectories are drawn.
		for (TrajectoryBean trajectoryBean : trajectoryBeans) {
			if (trajectoryBean == null)
				continue;

			if (trajectoryBean.isActive()) {
				canvas.drawBitmap(//
						shell,//
						trajectoryBean.getShootX() - xKDisplay,//
						trajectoryBean.getShootY() - yKDisplay,//
						null);
			}
		}
	}

	@Override
	public Bitmap getShellView() {
		return stoneShape.getShellView();

	}

	@Override
	public RectF getContactArea() {
		return contactArea;
	}

	@Override
	public int getScore() {
		return score;
	}

	@Override
	public AmmoStatus getStatus() {
		return ammoStatus;
	}

	@Override
	public void setContactArea(RectF rectF) {
		this.contactArea = rectF;
	}

	@Override
	public void setStatus(AmmoStatus ammoStatus) {
		this.ammoStatus = ammoStatus;
	}

	/**
	 * Increment contacts counter
	 */
	private void incrementContacts() {
		contacts++;
	}

	/**
	 * Set base score
	 * 
	 * @param score
	 */
	protected void setScore(int score) {
		this.score = score;
	}

}
