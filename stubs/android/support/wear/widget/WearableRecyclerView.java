/*
 * Stand-in for the wear support library's WearableRecyclerView (not served by the registries
 * here): a RecyclerView that can pad its top and bottom so that the first and last rows can
 * stand in the centre of a round screen.
 */
package android.support.wear.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class WearableRecyclerView extends RecyclerView {
    private boolean mEdgeItemsCenteringEnabled;

    public WearableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Turning centring off keeps the last centred padding here, while the library restores the
     * original padding.
     */
    public void setEdgeItemsCenteringEnabled(boolean isEnabled) {
        mEdgeItemsCenteringEnabled = isEnabled;
        setClipToPadding(!isEnabled);
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mEdgeItemsCenteringEnabled && getChildCount() > 0) {
            int padding = (getHeight() - getChildAt(0).getHeight()) / 2;
            if (padding != getPaddingTop()) {
                setPadding(getPaddingLeft(), padding, getPaddingRight(), padding);
            }
        }
    }
}
