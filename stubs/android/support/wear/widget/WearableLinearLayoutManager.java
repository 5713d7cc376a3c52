/*
 * Stand-in for the wear support library's WearableLinearLayoutManager (not served by the
 * registries here): a vertical LinearLayoutManager that hands each child to its LayoutCallback
 * after every layout and scroll.
 */
package android.support.wear.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class WearableLinearLayoutManager extends LinearLayoutManager {
    private final LayoutCallback mLayoutCallback;

    public WearableLinearLayoutManager(Context context, LayoutCallback layoutCallback) {
        super(context, VERTICAL, false);
        mLayoutCallback = layoutCallback;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        updateLayout();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        updateLayout();
        return scrolled;
    }

    /**
     * A null callback throws here once any child is laid out, unlike the library, which skips the
     * loop when no callback is set.
     */
    private void updateLayout() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            mLayoutCallback.onLayoutFinished(child, (RecyclerView) child.getParent());
        }
    }

    public abstract static class LayoutCallback {
        public abstract void onLayoutFinished(View child, RecyclerView parent);
    }
}
