/*
 * Mutable holder for the values of one shot: start point, radius, angles, force, last and current
 * shoot positions, the bottom-line motions and a contact rectangle.
 */
package com.veltatro.defendcastle.game.weapon.ammo;

import android.graphics.Rect;

import java.util.List;

public class TrajectoryBean {

	/**
	 * Starts as an empty Rect and is returned by reference, so a caller that changes it changes
	 * the bean's own area.
	 */
	private Rect contactArea = new Rect();
	/**
	 * A new bean counts as active until setActive(false) is called.
	 */
	private boolean active = true;
	private int x0;
	private int y0;
	private int r;
	private double alfa;
	private double speedAngle;
	private float force;
	private int shootLastX;
	private int shootLastY;
	private List<Integer> motions;
	private int shootX;
	private int shootY;

	/**
	 * Leaves every number at zero and motions null; callers fill them in through the setters.
	 */
	public TrajectoryBean() {

	}

	/**
	 * Sets every field except contactArea and active, which keep their defaults; the motions list
	 * is stored by reference, not copied.
	 */
	public TrajectoryBean(int x0, int y0, int r, double alfa, double speedAngle,
			float force, int shootLastX, int shootLastY,
			List<Integer> bottomLineMotions, int shootX, int shootY) {
		this.x0 = x0;
		this.y0 = y0;
		this.r = r;

		this.alfa = alfa;
		this.speedAngle = speedAngle;
		this.force = force;
		this.shootLastX = shootLastX;
		this.shootLastY = shootLastY;
		this.motions = bottomLineMotions;
		this.shootX = shootX;
		this.shootY = shootY;
	}

	public double getAlfa() {
		return alfa;
	}

	public Rect getContactArea() {
		return contactArea;
	}

	public float getForce() {
		return force;
	}

	public List<Integer> getMotions() {
		return motions;
	}

	public int getR() {
		return r;
	}

	public int getShootLastX() {
		return shootLastX;
	}

	public int getShootLastY() {
		return shootLastY;
	}

	public int getShootX() {
		return shootX;
	}

	public int getShootY() {
		return shootY;
	}

	public double getSpeedAngle() {
		return speedAngle;
	}

	public int getX0() {
		return x0;
	}

	public int getY0() {
		return y0;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public void setAlfa(double alfa) {
		this.alfa = alfa;
	}

	public void setContactArea(Rect contactArea) {
		this.contactArea = contactArea;
	}

	public void setForce(float force) {
		this.force = force;
	}

	/**
	 * Keeps the given list itself, so later changes to that list show up through getMotions.
	 */
	public void setMotions(List<Integer> motions) {
		this.motions = motions;
	}

	public void setR(int r) {
		this.r = r;
	}

	public void setShootLastX(int shootLastX) {
		this.shootLastX = shootLastX;
	}

	public void setShootLastY(int shootLastY) {
		this.shootLastY = shootLastY;
	}

	public void setShootX(int shootX) {
		this.shootX = shootX;
	}

	public void setShootY(int shootY) {
		this.shootY = shootY;
	}

	public void setSpeedAngle(double speedAngle) {
		this.speedAngle = speedAngle;
	}

	public void setX0(int x0) {
		this.x0 = x0;
	}

	public void setY0(int y0) {
		this.y0 = y0;
	}

}
