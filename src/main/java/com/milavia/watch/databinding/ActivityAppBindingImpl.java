/*
 * Concrete binding that finds the recyclerView view by id in the root and passes it up with no
 * observable fields.
 */
package com.milavia.watch.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.milavia.watch.R;

public class ActivityAppBindingImpl extends ActivityAppBinding {
  public ActivityAppBindingImpl(DataBindingComponent bindingComponent, View root) {
    // If the layout has no view with that id, findViewById gives null and the field stays null.
    super(bindingComponent, root, 0, root.findViewById(R.id.recyclerView));
  }
}
