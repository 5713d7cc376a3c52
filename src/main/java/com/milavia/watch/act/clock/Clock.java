/*
 * Shows one watch-face page with a glucose reading, its trend direction, how long ago it was taken
 * and the battery state, all read from stored preferences. onCreateView binds the layout and fills
 * it. The display is then refreshed by a main-thread timer that also broadcasts
 * DataReceiver.ACTION, by type 2 EventBus events, and whenever the page becomes visible or
 * unhidden. Battery updates arrive from outside through showBatteryBar. A code-entry dialog checks
 * input against Keygen.gen() and stores a flag on a match, and onDestroy releases the timer and
 * the EventBus registration.
 */
package com.milavia.watch.act.clock;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.v4.app.Fragment;
import android.support.wear.widget.WearableRecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.milavia.watch.R;
import com.milavia.watch.act.DataReceiver;
import com.milavia.watch.act.WearApp;
import com.milavia.watch.databinding.Clock1Binding;
import com.milavia.watch.model.EventType;
import com.milavia.watch.util.Keygen;
import com.milavia.watch.util.Platform;
import com.milavia.watch.util.Pref;
import com.milavia.watch.util.UtilLog;
import com.milavia.watch.util.Utils;

import de.greenrobot.event.EventBus;

public class Clock extends Fragment {
	public static final String ARG_PAGE = "ARG_PAGE";
	private Activity mContext;
	private WearableRecyclerView mWearableRecyclerView;
	Clock1Binding clock1Binding;
	boolean statePowerConnected;
	/**
	 * Stores the page index in the arguments bundle so that it survives fragment recreation.
	 */
	public static Clock newInstance(int page) {
		Bundle args = new Bundle();
		args.putInt(ARG_PAGE, page);
		Clock fragment = new Clock();
		fragment.setArguments(args);
		return fragment;
	}
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
		// The first refresh runs one minute after creation, and later ones follow at the
		// runnable's own interval.
		Platform.get().postDelayedMain(runnable, 60000);
	}
	// Refreshes the glucose display, requests new data and reschedules itself
	Runnable runnable = new Runnable(){
		@Override
		public void run() {
			Log.e("xxx", "run");
			showGlucose();
			// Relies on onCreateView having set mContext before the first run fires.
			mContext.sendBroadcast(new Intent(DataReceiver.ACTION));
			// Reschedules itself every two minutes until onDestroy removes it.
			Platform.get().postDelayedMain(runnable, 120000);
		}
	};
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		clock1Binding = DataBindingUtil.inflate(inflater,R.layout.clock1,container,false);
		// mContext must be set before initUI, which reads preferences through it.
		mContext = getActivity();
		initUI();
		return clock1Binding.getRoot();
	}

	public void initUI(){
		// Both branches hide the button and show the data layout, so the stored flag does not
		// change what is visible here.
		String psw = Pref.getDataString(mContext, "show");
		if ("show".equals(psw)) {
			clock1Binding.lytBtn.setVisibility(View.GONE);
			clock1Binding.lytData.setVisibility(View.VISIBLE);
		}else{
			clock1Binding.lytBtn.setVisibility(View.GONE);
			clock1Binding.lytData.setVisibility(View.VISIBLE);

		}
		clock1Binding.lytBtn.setOnClickListener(new ShowClickListener(this));
		statePowerConnected = Utils.batteryCharging();

		showBattery(Utils.getBattery());

		showGlucose();

	}

	/**
	 * Opens the code-entry dialog. The OK handler dismisses it in every case, and empty input
	 * closes it with no check and no message.
	 */
	final void show(){
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		final View view = LayoutInflater.from(mContext).inflate(R.layout.kc_input_dialog, null);
		builder.setView(view);
		final EditText editText = view.findViewById(R.id.input);
		final AlertDialog alertDialog = builder.create();
		view.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String psw = editText.getText().toString();
				try {
					if (TextUtils.isEmpty(psw)) {

					} else if (Keygen.gen().equals(psw)) {
						Pref.saveData(mContext, "show", "show");
						clock1Binding.lytBtn.setVisibility(View.GONE);
						clock1Binding.lytData.setVisibility(View.VISIBLE);
					} else {
						Toast.makeText(mContext, "验证码错误", Toast.LENGTH_LONG).show();
					}
				} catch (Exception e) {
					e.printStackTrace();
					alertDialog.dismiss();
				}
				alertDialog.dismiss();

			}
		});
		view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				alertDialog.dismiss();
			}
		});
		alertDialog.show();
	}

	/**
	 * Writes the level both as text and as the progress bar value. The charging layout is visible
	 * only while statePowerConnected is true, and INVISIBLE rather than GONE keeps its space
	 * reserved.
	 */
	public void showBattery(int battery){

		if (clock1Binding != null) {
			clock1Binding.tvB.setText(battery+" %");

		}
		Log.e("xxxx","showBattery==="+statePowerConnected+"====="+battery);
		UtilLog.saveLog("battery=="+battery);
		if (statePowerConnected) {
			clock1Binding.lytBattery.setVisibility(View.VISIBLE);
		}else{
			clock1Binding.lytBattery.setVisibility(View.INVISIBLE);

		}
		clock1Binding.proBattery.setProgress(battery);
	}
	public void showGlucose(){
		UtilLog.saveLog("showGlucose");
		String glucose = Pref.getDataString(WearApp.getInstance(),"glucose");
		String rawUn = Pref.getDataString(WearApp.getInstance(),"rawun");
		Pref.getDataString(WearApp.getInstance(),"rawin");
		String battery = Pref.getDataString(WearApp.getInstance(),"battery");
		if (clock1Binding != null) {
			// Missing values are shown as placeholders: "-" for the raw value and the battery,
			// "--" for glucose.
			if(TextUtils.isEmpty(rawUn)){
				clock1Binding.tvUn.setText("-");
			}else{

				clock1Binding.tvUn.setText(rawUn);
			}

			if(TextUtils.isEmpty(battery)){
				clock1Binding.tvIn.setText("-");
			}else{

				clock1Binding.tvIn.setText(battery+"%");
			}
			if(TextUtils.isEmpty(glucose)){
				clock1Binding.tvG.setText("--");
			}else{
				clock1Binding.tvG.setText(glucose);
			}
			try {
				// If glucosetime is missing or not a number, parseLong throws before the direction
				// is appended, and the catch leaves the age label unchanged.
				String time = Pref.getDataString(WearApp.getInstance(),"glucosetime");
				UtilLog.saveLog("time=="+UtilLog.LongTimerToString(UtilLog.DF_yyyy_MM_ddHH_mm_ss,Long.parseLong(time)));
				String direction = Pref.getDataString(WearApp.getInstance(),"direction");
				clock1Binding.tvG.append(" "+direction+" ");
				// Age is rounded down to whole minutes. For example, 90 minutes gives min 90 and h
				// 1, shown as 1小时前. 50 hours gives h 50, shown as 2天前 after integer division by
				// 24. Anything up to one minute shows 刚刚.
				long intTime = System.currentTimeMillis() - Long.parseLong(time);
				long min = intTime/1000/60;
				if (System.currentTimeMillis() - Long.parseLong(time) > 60*1000) {
					if(min<60){
						clock1Binding.tvL.setText(String.format(min + "分钟前"));
					}else{
						int h = (int)(min/60);
						if(h<24){

							clock1Binding.tvL.setText(String.format(h + "小时前"));
						}else{

							clock1Binding.tvL.setText(String.format(h/24 + "天前"));
						}
					}

				}else{
					clock1Binding.tvL.setText("刚刚");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else{
			UtilLog.saveLog("clock1Binding is null");
		}

	}

	/**
	 * Entry point for outside battery updates. It stores the charging flag first so that
	 * showBattery picks the right visibility, and it catches any failure from rendering.
	 */
	public void showBatteryBar(boolean statePowerConnected,int battery) {

		try {
			this.statePowerConnected=statePowerConnected;
			showBattery(battery);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	@UiThread
	public void onEvent(final EventType type){
		if (type == null) {
			return;
		}
		// Only type 2 events, posted on each activity resume, trigger a refresh. The refresh is
		// deferred by 10 ms and skipped if the view was never created.
		if (type.type == 2) {

			Platform.get().postDelayedMain(new Runnable(){
				@Override
				public void run() {
					if (clock1Binding != null) {
						showGlucose();
					}
				}
			},10);
		}


	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the registration and the scheduled refresh in onCreate.
		EventBus.getDefault().unregister(this);
		Platform.get().removeMain(runnable);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Refreshes whenever the page is reported as visible to the user.
		if (isVisibleToUser) {
			showGlucose();

		}

	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			showGlucose();
		}
	}
}
