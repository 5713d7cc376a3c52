package com.milavia.watch.act;

import android.support.v7.widget.RecyclerView;
import android.support.wear.widget.WearableLinearLayoutManager;
import android.view.View;

/***
 * Scales the top and bottom child views to approximately indicate their distance from center.
 */
public class ScalingScrollLayoutCallback extends WearableLinearLayoutManager.LayoutCallback{

	private static final float MAX_CHILD_SCALE = 0.65F;

	private float mProgressToCenter;

	/**
	 * Example: parent 400 high, child 100 high at y 0. The center offset is 0.125 and the progress
	 * is 0.375, so the scale is 0.625. A centered child keeps scale 1.
	 */
	@Override
	public void onLayoutFinished(View child, RecyclerView parent) {
		// Figure out % progress from top to bottom
		float centerOffset = (child.getHeight() / 2.0f) / parent.getHeight();
		float yRelativeToCenterOffset = (child.getY() / parent.getHeight()) + centerOffset;

		// Normalize for center
		mProgressToCenter = Math.abs(0.5f - yRelativeToCenterOffset);

		// Adjust to the maximum scale
		mProgressToCenter = Math.min(mProgressToCenter, MAX_CHILD_SCALE);

		child.setScaleX(1 - mProgressToCenter);
		child.setScaleY(1 - mProgressToCenter);
	}
}
