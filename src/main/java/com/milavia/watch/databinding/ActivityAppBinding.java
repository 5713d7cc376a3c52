/*
 * Base binding that keeps one WearableRecyclerView from the inflated layout as a final public
 * field. The Impl subclass looks the view up by id and hands it to this constructor.
 */
package com.milavia.watch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.wear.widget.WearableRecyclerView;
import android.view.View;

public abstract class ActivityAppBinding extends ViewDataBinding {
  public final WearableRecyclerView recyclerView;

  protected ActivityAppBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, WearableRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
