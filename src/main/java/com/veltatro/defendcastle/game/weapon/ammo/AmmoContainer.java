/*
 * Loads one shared instance of each stone type in the static initializer and hands them out per
 * level. The same objects are reused on every call, so their statuses carry over between levels.
 */
package com.veltatro.defendcastle.game.weapon.ammo;

import com.veltatro.defendcastle.R;
import com.veltatro.defendcastle.game.utils.LevelUtility;
import com.veltatro.defendcastle.game.weapon.ammo.type.Stone1;
import com.veltatro.defendcastle.game.weapon.ammo.type.Stone2;
import com.veltatro.defendcastle.game.weapon.ammo.type.Stone3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AmmoContainer {

	/**
	 * Keyed by concrete class, so a lookup needs the exact Stone1, Stone2 or Stone3 class.
	 */
	private static Map<Class, Ammo> stones = new HashMap<Class, Ammo>();

	private static Stone1 stone1 = new Stone1();

	private static Stone2 stone2 = new Stone2();

	private static Stone3 stone3 = new Stone3();
	
	static {
		// Only the first stone is set available at load time; the others get a status only when
		// initAmmo sets one.
		stone1.setStatus(AmmoStatus.available);
		stone1.init(LevelUtility.readBitmap(R.drawable.stone));
		stone2.init(LevelUtility.readBitmap(R.drawable.stone_2));
		stone3.init(LevelUtility.readBitmap(R.drawable.stone_3));
		stones.put(stone1.getClass(), stone1);
		stones.put(stone2.getClass(), stone2);
		stones.put(stone3.getClass(), stone3);
	}
	
	public static void resetActive(Collection<Ammo> ammos) {
		for (Ammo ammo : ammos) {
			AmmoStatus status = ammo.getStatus();
			if (AmmoStatus.active.equals(status)) {
				ammo.setStatus(AmmoStatus.available);
				ammo.update();
			}
		}
	}
	/**
	 * Active stones go back to available first, then the requested statuses are applied in the
	 * LinkedHashMap's key order; a key that is not one of the three stone classes gets null from
	 * the map.
	 */
	public static List<Ammo> initAmmo(LinkedHashMap<Class, AmmoStatus> ammosType) {
		resetActive(stones.values());
		List<Ammo> ammos = new ArrayList<Ammo>();
		Set<Class> keys = ammosType.keySet();
		for (Class ammoType : keys) {
			Ammo ammo = stones.get(ammoType);
			ammo.setStatus(ammosType.get(ammoType));
			ammos.add(ammo);
		}
		return ammos;
	}

}
