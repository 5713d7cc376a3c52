/*
 * Click handler for the clock's button. It opens the code dialog only when the host is
 * LauncherActivity and writePermission reports that write access is already held.
 */
package com.milavia.watch.act.clock;

import android.view.View;

import com.milavia.watch.act.LauncherActivity;

final class ShowClickListener implements  View.OnClickListener {
	final Clock clock;

	ShowClickListener(Clock clock) {
		this.clock = clock;
	}

	@Override public void onClick(View v) {
		if (clock.getActivity() instanceof LauncherActivity) {
			if (((LauncherActivity)clock.getActivity()).writePermission()) {
				clock.show();
			}
		}

	}
}
