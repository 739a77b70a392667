package com.veltatro.defendcastle.game.utils;

import com.veltatro.defendcastle.game.temp.TempView;

import java.util.ArrayList;
import java.util.List;

public class ContainerUtility {

	public static void update(long time, List<TempView> views){
		List<TempView> vs = new ArrayList<>();
		for(TempView v : views){
			v.update(time);
			if(v.isLive()){
				vs.add(v);
			}
		}
		views.clear();
		views.addAll(vs);
	}
}
