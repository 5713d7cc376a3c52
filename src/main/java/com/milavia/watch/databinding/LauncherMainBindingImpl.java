package com.milavia.watch.databinding;

import android.databinding.DataBindingComponent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.milavia.watch.R;

public class LauncherMainBindingImpl extends LauncherMainBinding {
  public LauncherMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, (ViewPager) root.findViewById(R.id.viewPage));
  }
}
