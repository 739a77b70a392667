/*
 * Base class for levels that prepares shared level data. On the first init call it loads motions,
 * the background view and the enemy spacing, taking cached values from LevelContainer where
 * present, then builds the enemy list. Later calls only reset the existing enemies. Every call
 * rebuilds the ammo set according to PanelContainer's current level number and stores it in
 * LevelContainer.
 */
package com.veltatro.defendcastle.game.level;

import android.graphics.Bitmap;

import com.veltatro.defendcastle.game.PanelContainer;
import com.veltatro.defendcastle.game.enemy.Enemy;
import com.veltatro.defendcastle.game.utils.LevelUtility;
import com.veltatro.defendcastle.game.utils.ViewConvertor;
import com.veltatro.defendcastle.game.weapon.ammo.Ammo;
import com.veltatro.defendcastle.game.weapon.ammo.AmmoContainer;
import com.veltatro.defendcastle.game.weapon.ammo.AmmoStatus;
import com.veltatro.defendcastle.game.weapon.ammo.type.Stone1;
import com.veltatro.defendcastle.game.weapon.ammo.type.Stone2;
import com.veltatro.defendcastle.game.weapon.ammo.type.Stone3;

import java.util.LinkedHashMap;
import java.util.List;

public abstract class Level {

    protected List<Integer> motions;
    protected Bitmap view;
    protected List<Enemy> enemyList;
    protected List<Ammo> ammoList;
    protected int enemySpace;


    public abstract void init();

    /**
     * Doing this part common
     */
    public void init(int surfaceId, int viewId, int enemySpaceBase, int startCount, int enemyCount, int speedRate) {
        // A null enemyList marks the first init on this instance; all later calls on the same
        // instance take the reset branch and keep the resources loaded the first time.
        if (enemyList == null) {
            // A cached list is reused as is; only a null cache makes the level compute motions
            // from its own surface drawable.
            motions = LevelContainer.getMotions();
            if (motions == null) {
                motions = LevelUtility.initMotions(surfaceId);
            }

            view = LevelContainer.getView();
            if (view == null) {
                view = LevelUtility.initView(viewId);
            }
            enemySpace = LevelContainer.getEnemySpace();
            // Zero means no spacing is cached yet, which is also the value LevelContainer.reset
            // leaves behind; the converted spacing is stored so later levels reuse it.
            if (enemySpace == 0) {
                enemySpace = ViewConvertor.convert(enemySpaceBase);
                LevelContainer.setEnemySpace(enemySpace);
            }
            enemyList = LevelUtility.initEnemyList(motions, startCount, enemyCount, enemySpace, speedRate);
            ammoList = LevelContainer.getAmmoList();
        } else {
            // Reuses the existing enemy objects, resetting them with this call's start count and
            // the spacing chosen on the first call.
            LevelUtility.resetEnemies(enemyList, startCount, enemySpace);
        }

        // LinkedHashMap keeps insertion order, so the ammo types reach initAmmo ordered Stone1,
        // Stone2, Stone3.
        LinkedHashMap<Class, AmmoStatus> classes = new LinkedHashMap<Class, AmmoStatus>();
        // Level 1 has only Stone1 active. Levels 2 and 3 make Stone2 active with Stone1 available.
        // Every other number, including 4 and higher, makes Stone3 active with the other two
        // available.
        switch (PanelContainer.getLevelNumber()) {
            case 1:
                classes.put(Stone1.class, AmmoStatus.active);
                break;
            case 2:
            case 3:
                classes.put(Stone1.class, AmmoStatus.available);
                classes.put(Stone2.class, AmmoStatus.active);
                break;
            default:
                classes.put(Stone1.class, AmmoStatus.available);
                classes.put(Stone2.class, AmmoStatus.available);
                classes.put(Stone3.class, AmmoStatus.active);
        }
        // Replaces any ammo list obtained above, so each init call starts with a new ammo set.
        ammoList = AmmoContainer.initAmmo(classes);
        LevelContainer.setAmmoList(ammoList);
    }


    /**
     * Zero means this level has no description; subclasses that have one return a string resource
     * id instead.
     */
    public int getLevelDescription() {
        return 0;
    }

    public List<Integer> getMotions() {
        return motions;
    }

    public Bitmap getView() {
        return view;
    }

    public List<Enemy> getEnemyList() {
        return enemyList;
    }

    public List<Ammo> getAmmoList() {
        return ammoList;
    }

    public int getEnemySpace() {
        return enemySpace;
    }

}
