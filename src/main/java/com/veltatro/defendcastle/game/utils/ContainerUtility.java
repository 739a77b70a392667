/*
 * Moves each view forward by the given time, then rebuilds the same list in place so that only
 * live views stay, in their order; anyone who holds the list sees the pruned result.
 */
package com.veltatro.defendcastle.game.utils;

import com.veltatro.defendcastle.game.temp.TempView;

import java.util.ArrayList;
import java.util.List;

public class ContainerUtility {

	public static void update(long time, List<TempView> views){
		List<TempView> liveViews = new ArrayList<>();
		for(TempView v : views){
			v.update(time);
			if(v.isLive()){
				liveViews.add(v);
			}
		}
		views.clear();
		views.addAll(liveViews);
	}
}
