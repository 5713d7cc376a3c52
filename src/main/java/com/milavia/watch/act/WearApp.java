package com.milavia.watch.act;

import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

public class WearApp extends com.milavia.watch.WearApp {

	/* the _theApp variable contains this currently running android app
	* it is used by other classes to get access to the application context */
	private static WearApp _theApp;


	/**
	 * Returns null until onCreate has run.
	 */
	public static WearApp getInstance() {
		return _theApp;
	}





	@Override
	public void onCreate() {
		super.onCreate();
		_theApp = this;
		// This receiver lives as long as the process. Only local broadcasts with this action reach
		// it.
		LocalBroadcastManager.getInstance(this).registerReceiver(new DataReceiver(),new IntentFilter(DataService.ACTION_NEW_BG_ESTIMATE));

	}
}
