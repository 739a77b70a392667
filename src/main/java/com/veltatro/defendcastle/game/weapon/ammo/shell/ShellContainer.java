/*
 * Holds one static list of shell views shared by all callers; views are added one at a time,
 * advanced together with the elapsed time, read back, and emptied on reset.
 */
package com.veltatro.defendcastle.game.weapon.ammo.shell;

import com.veltatro.defendcastle.game.temp.ShellView;
import com.veltatro.defendcastle.game.temp.TempView;
import com.veltatro.defendcastle.game.utils.ContainerUtility;

import java.util.ArrayList;
import java.util.List;

public class ShellContainer {

	private static List<TempView> shellViews = new ArrayList<TempView>();

	public static void putShellField(ShellView shellView) {
		shellViews.add(shellView);
	}

	public static void update(long elapsedMillis) {
		ContainerUtility.update(elapsedMillis, shellViews);
	}

	/**
	 * Returns the live list itself, so callers see later additions and clears.
	 */
	public static List<TempView> getShellViews() {
		return shellViews;
	}
	
	public static void reset(){
		shellViews.clear();
	}

}
