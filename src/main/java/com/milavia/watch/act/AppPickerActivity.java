/*
 * Fragment page that lists the apps from AppManager in a wearable recycler list and launches one
 * when its label is tapped. onCreate registers with EventBus, and onCreateView inflates the bound
 * layout and calls initUI. initUI wires the layout manager and builds the adapter from
 * getNonFilteredApps. An EventType with type 3 later rebuilds the adapter from a refreshed list,
 * and onDestroy unregisters.
 */
package com.milavia.watch.act;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.wear.widget.WearableLinearLayoutManager;
import android.support.wear.widget.WearableRecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.watch.R;
import com.milavia.watch.databinding.ActivityAppBinding;
import com.milavia.watch.model.EventType;
import com.milavia.watch.util.App;
import com.milavia.watch.util.AppManager;
import com.milavia.watch.util.Platform;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Page with a {@link WearableRecyclerView} listing the installed apps that can be launched.
 */
public class AppPickerActivity extends Fragment {

    /**
     * Bundle key under which newInstance stores the page index.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    private Activity mContext;
    private WearableRecyclerView mWearableRecyclerView;
    private CustomRecyclerAdapter mCustomRecyclerAdapter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration makes EventBus deliver EventType posts to onEvent. It is paired with the
        // unregister in onDestroy so a destroyed fragment gets no more events.
        EventBus.getDefault().register(this);
    }

    public static AppPickerActivity newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        AppPickerActivity fragment = new AppPickerActivity();
        fragment.setArguments(args);
        return fragment;
    }

    ActivityAppBinding appListBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned root
        // itself.
        appListBinding = DataBindingUtil.inflate(inflater, R.layout.activity_app, container, false);
        // mContext must be set before initUI, which hands it to AppManager and the adapter.
        mContext = getActivity();
        initUI();
        return appListBinding.getRoot();
    }

    public void initUI() {

        mWearableRecyclerView = appListBinding.recyclerView;

        // Aligns the first and last items on the list vertically centered on the screen.
        mWearableRecyclerView.setEdgeItemsCenteringEnabled(true);

        ScalingScrollLayoutCallback callback = new ScalingScrollLayoutCallback();
        mWearableRecyclerView.setLayoutManager(
                new WearableLinearLayoutManager(mContext, callback));

        // setHasFixedSize tells RecyclerView that adapter changes don't alter its own size,
        // letting it skip a relayout.
        mWearableRecyclerView.setHasFixedSize(true);

        mCustomRecyclerAdapter =
                new CustomRecyclerAdapter(AppManager.getInstance(mContext).getNonFilteredApps(), mContext);
        mWearableRecyclerView.setAdapter(mCustomRecyclerAdapter);
    }

    @UiThread
    public void onEvent(EventType type) {
        // Only type 3 triggers a reload; null events and other types, such as the 2 posted by
        // DataReceiver, are ignored.
        if (type != null && type.type == 3) {
            // The reload is scheduled through Platform with a 10 ms delay instead of running
            // inline.
            Platform.get().postDelayedMain(new Runnable() {
                @Override
                public void run() {
                    // The filtered apps are cleared before the list is fetched again, and a new
                    // adapter is set instead of notifying the old one.
                    AppManager.getInstance(mContext).clearFilteredApps();
                    mCustomRecyclerAdapter =
                            new CustomRecyclerAdapter(AppManager.getInstance(mContext).getNonFilteredApps(), mContext);
                    mWearableRecyclerView.setAdapter(mCustomRecyclerAdapter);
                }
            }, 10);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Binds the app entries to their rows on screen.
     */
    private static final class CustomRecyclerAdapter
            extends RecyclerView.Adapter<CustomRecyclerAdapter.ViewHolder> {

        private final List<App> mDataSet;
        private final Activity mAppPickerActivity;

        public CustomRecyclerAdapter(List<App> appList, Activity appPickerActivity) {
            mDataSet = appList;
            mAppPickerActivity = appPickerActivity;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.recycler_row_item, parent, false);
            return new ViewHolder(layoutView);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // The listener is set on every bind and captures this bind's position, so a recycled
            // row's old listener is replaced.
            holder.mTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null entry has nothing to launch, so the tap is ignored.
                    if (mDataSet.get(position) == null) {

                        return;
                    }

                    // The app is passed to AppManager.startApp along with the host Activity and
                    // the tapped row view.
                    AppManager.startApp(mDataSet.get(position), mAppPickerActivity, holder.itemView);
                }
            });

            App app = mDataSet.get(position);

            // A null entry shows "None", and the icon is cleared so a recycled row doesn't keep an
            // old one.
            if (app == null) {
                holder.mTextView.setText("None");
                holder.mImageView.setImageDrawable(null);
                return;
            }
            holder.mTextView.setText(app.getLabel());
            holder.mImageView.setImageDrawable(app.getIcon());

        }

        @Override
        public int getItemCount() {
            return mDataSet.size();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {

            private final TextView mTextView;
            private final ImageView mImageView;

            public ViewHolder(View itemView) {
                super(itemView);
                // Row views come from recycler_row_item, which must contain textView and
                // imageView.
                mTextView = itemView.findViewById(R.id.textView);
                mImageView = itemView.findViewById(R.id.imageView);
            }

            @Override
            public String toString() {
                return (String) mTextView.getText();
            }
        }
    }
}
