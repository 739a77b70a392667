/*
 * States an ammo can be in: available for use, or active.
 */
package com.veltatro.defendcastle.game.weapon.ammo;

public enum AmmoStatus {
	available, active;
}
