/*
 * Maps inflated layouts to their generated binding classes for data binding. A layout resource id
 * is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. The root view's
 * tag is then checked against the expected "layout/<name>_0" string before the matching
 * BindingImpl is built. getLayoutId runs the reverse path from tag to resource id.
 * collectDependencies adds the library's base-adapter mapper so its layouts are resolved as well.
 */
package com.milavia.watch;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.milavia.watch.databinding.ActivityAppBindingImpl;
import com.milavia.watch.databinding.Clock1BindingImpl;
import com.milavia.watch.databinding.LauncherMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because 0 is what the lookup returns for an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYAPP = 1;

  private static final int LAYOUT_CLOCK1 = 2;

  private static final int LAYOUT_LAUNCHERMAIN = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app, LAYOUT_ACTIVITYAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clock1, LAYOUT_CLOCK1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.launcher_main, LAYOUT_LAUNCHERMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout not listed here skips the block
    // and yields null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag can't be matched to a binding, so this fails
        // outright instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPP: {
          // The tag must match exactly; a root tagged for another layout or variant raises
          // IllegalArgumentException rather than building the wrong binding.
          if("layout/activity_app_0".equals(tag)) {
            return new ActivityAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOCK1: {
          if("layout/clock1_0".equals(tag)) {
            return new Clock1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clock1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAUNCHERMAIN: {
          if("layout/launcher_main_0".equals(tag)) {
            return new LauncherMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for launcher_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a layout of several root views only the tag of views[0] is checked, and every path here
    // ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/clock1_0" gives R.layout.clock1, while an unknown or null tag gives 0.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_app_0", R.layout.activity_app);
      sKeys.put("layout/clock1_0", R.layout.clock1);
      sKeys.put("layout/launcher_main_0", R.layout.launcher_main);
    }
  }
}
