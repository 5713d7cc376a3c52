/*
 * Base binding that keeps the layout's single ViewPager. The launcher's pages live in this pager,
 * and the tests switch pages with its setCurrentItem.
 */
package com.milavia.watch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.View;

public abstract class LauncherMainBinding extends ViewDataBinding {
  public final ViewPager viewPage;

  protected LauncherMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPage = viewPage;
  }
}
