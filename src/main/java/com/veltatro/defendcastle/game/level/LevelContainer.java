/*
 * Static store for level resources that lasts for the life of the process and is shared by every
 * Level instance. Level.init reads motions, view and enemy spacing from it, treating null or zero
 * as not yet loaded, and writes the spacing and the ammo list back. reset clears every field so
 * the next Level.init loads everything again.
 */
package com.veltatro.defendcastle.game.level;

import android.graphics.Bitmap;

import com.veltatro.defendcastle.game.enemy.Enemy;
import com.veltatro.defendcastle.game.weapon.ammo.Ammo;

import java.util.List;

public class LevelContainer {
    private static List<Integer> motions;
    private static Bitmap view;
    private static List<Enemy> enemyList;
    private static List<Ammo> ammoList;
    /**
     * Zero doubles as "not set", because Level.init recomputes the spacing whenever this holds 0.
     */
    private static int enemySpace;

    public static List<Ammo> getAmmoList() {
        return ammoList;
    }

    public static List<Enemy> getEnemyList() {
        return enemyList;
    }

    public static int getEnemySpace() {
        return enemySpace;
    }

    public static List<Integer> getMotions() {
        return motions;
    }

    public static Bitmap getView() {
        return view;
    }


    /**
     * Returns every field to its unloaded state, null or 0, which is what makes Level.init load
     * fresh data on its next call.
     */
    public static void reset() {
        enemyList = null;
        motions = null;
        view = null;
        ammoList = null;
        enemySpace = 0;
    }

    public static void setAmmoList(List<Ammo> ammoList) {
        LevelContainer.ammoList = ammoList;
    }

    public static void setEnemyList(List<Enemy> enemyList) {
        LevelContainer.enemyList = enemyList;
    }



    public static void setEnemySpace(int enemySpace) {
        LevelContainer.enemySpace = enemySpace;
    }

    public static void setMotions(List<Integer> motions) {
        LevelContainer.motions = motions;
    }

    public static void setView(Bitmap view) {
        LevelContainer.view = view;
    }
}
