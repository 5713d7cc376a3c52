/*
 * Concrete binding that finds the viewPage pager by id in the root and passes it up with no
 * observable fields.
 */
package com.milavia.watch.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.milavia.watch.R;

public class LauncherMainBindingImpl extends LauncherMainBinding {
  public LauncherMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.viewPage));
  }
}
