/*
 * Hosts a three-page watch launcher pager. onCreate fills a list with the indexes 0 to 2, hands it
 * to FSPagerAdapter, registers on the default EventBus and starts a BatteryListener. Battery
 * callbacks push the charging flag and level into the adapter and broadcast them as an EventType
 * of type 1. Each resume posts an EventType of type 2. The back key steps the pager one page left
 * instead of closing the activity, and write-storage permission requests are routed through
 * EasyPermissions.
 */
package com.milavia.watch.act;

import android.Manifest;
import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.UiThread;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;

import com.milavia.watch.R;
import com.milavia.watch.databinding.LauncherMainBinding;
import com.milavia.watch.model.EventType;
import com.milavia.watch.util.BatteryListener;
import com.milavia.watch.util.UtilLog;
import com.milavia.watch.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class LauncherActivity extends FragmentActivity implements EasyPermissions.PermissionCallbacks{
	public static final int RC_WRITE = 0x101;
	/**
	 * Last known charging state. It is set at startup from Utils.batteryCharging() and overwritten
	 * by the connect and disconnect callbacks.
	 */
	public boolean statePowerConnected;
	public int battery;
	int mCurrentPosition =0;
	LinkedList data;
	FSPagerAdapter homeAdapter;
	GestureDetector mGestureDetector;
	LauncherMainBinding launcherMainBinding;
	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		launcherMainBinding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.launcher_main,null,false);
		setContentView(launcherMainBinding.getRoot());
		data = new LinkedList();
		statePowerConnected = Utils.batteryCharging();

		// Each list entry is one page, so the three entries give pages 0, 1 and 2.
		data.addAll(getData());
		homeAdapter = new FSPagerAdapter(getSupportFragmentManager(),data);

		launcherMainBinding.viewPage.setAdapter(homeAdapter);

		launcherMainBinding.viewPage.setCurrentItem(0);

		EventBus.getDefault().register(this);
		Utils.getBattery();
		// Must run after homeAdapter is built, since every battery callback writes to it.
		initBattery();

	}






	private List getData(){
		List data = new ArrayList();
		for (int i = 0; i < 3; i++) {
			data.add(i);
		}
		return data;
	}
	@SuppressLint("NewApi")
	@Override
	protected void onResume() {
		super.onResume();

		// Type 2 tells subscribers such as the clock page to refresh their stored readings each
		// time the activity comes back to the front.
		EventBus.getDefault().post(new EventType(2));

	}



	@Override
	protected void onPause() {
		super.onPause();
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}

	private BatteryListener listener;
	/**
	 * The listener is kept in a field so that onDestroy can unregister it.
	 */
	private void initBattery() {
		listener = new BatteryListener(this);
		listener.register(new BatteryListener.BatteryStateListener() {
			@Override
			public void onStateChanged() {
				// A level change keeps the current charging flag as it is and only refreshes the
				// level before sending both out as a type 1 event.
				battery = Utils.getBattery();
				homeAdapter.showBattery(statePowerConnected, battery);
				EventType eventType = new EventType(1);
				eventType.statePowerConnected = statePowerConnected;
				eventType.battery = battery;
				eventType.send();
				UtilLog.saveLog("battery===onStateChanged=="+battery);
			}
			@Override
			public void onStateOkay() {
			}
			@Override
			public void onStateLow() {
			}

			@Override
			public void onStatePowerConnected() {
				battery = Utils.getBattery();
				homeAdapter.showBattery(true, battery);
				statePowerConnected = true;
				EventType eventType = new EventType(1);
				eventType.statePowerConnected = statePowerConnected;
				eventType.battery = battery;
				eventType.send();
			}

			@Override
			public void onStatePowerDisconnected() {
				battery = Utils.getBattery();
				homeAdapter.showBattery(false, battery);
				statePowerConnected = false;
				EventType eventType = new EventType(1);
				eventType.statePowerConnected = statePowerConnected;
				eventType.battery = battery;
				eventType.send();
			}
		});
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Relies on initBattery having set listener during onCreate.
		listener.unregister();
		// Unregister failures are only printed, so teardown still completes.
		try {
			EventBus.getDefault().unregister(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	@UiThread
	public void onEvent(final EventType type){
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){

		// Back moves one page left with animation, e.g. from page 2 to page 1. On page 0 the key
		// is consumed and nothing happens, so this path never closes the launcher.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			mCurrentPosition = launcherMainBinding.viewPage.getCurrentItem();
			if (mCurrentPosition == 0) {
				return true;
			}
			mCurrentPosition--;
			launcherMainBinding.viewPage.setCurrentItem(mCurrentPosition,true);
			return true;
		}
		// Every other key is reported as unhandled.
		return false;
	}

	/**
	 * Returns true only when write access is already held. Otherwise it starts the system request
	 * and returns false, and EasyPermissions calls this method again once RC_WRITE is granted.
	 */
	@AfterPermissionGranted(RC_WRITE)
	public boolean writePermission() {
		if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
			return true;
		}else{
			ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},RC_WRITE);


		}
		return false;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Forward results to EasyPermissions
		EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
	}

	@Override
	public void onPermissionsGranted(int requestCode, List<String> perms) {
		Log.d("xxxx", "onPermissionsGranted:" + requestCode + ":" + perms.size()+"=="+perms.get(0));
	}

	@Override
	public void onPermissionsDenied(int requestCode, List<String> perms) {
		Log.d("xxxx", "onPermissionsDenied:" + requestCode + ":" + perms.size());

	}



}
