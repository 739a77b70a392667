/*
 * Keeps one shared cache of animation frame lists, keyed by resource id, so that sprites using the
 * same sprite sheet cut and scale it only once.
 */
package com.veltatro.defendcastle.game.enemy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnemyContainer {

    private static Map<Integer, List<EnemyFrame>> frames = new HashMap<Integer, List<EnemyFrame>>();


    /**
     * This replaces any list already stored under the same id and keeps a reference to the given
     * list.
     */
    public static void addAnimation(Integer resourceId, List<EnemyFrame> enemyFrames) {
        frames.put(resourceId, enemyFrames);
    }


    public static List<EnemyFrame> getEnemyFrames(Integer resourceId) {
        return frames.get(resourceId);
    }


    public static boolean contains(Integer resourceId) {
        return frames.containsKey(resourceId);
    }
}
