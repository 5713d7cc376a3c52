/*
 * Concrete clock binding that looks up each view by id in the inflated root and passes them up in
 * constructor order.
 */
package com.milavia.watch.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.milavia.watch.R;

public class Clock1BindingImpl extends Clock1Binding {
  public Clock1BindingImpl(DataBindingComponent bindingComponent, View root) {
    // Each lookup is cast to its parameter type at the call. An id that sits on a view of another
    // type throws ClassCastException when the binding is built.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.lytBattery),
        root.findViewById(R.id.lytBtn),
        root.findViewById(R.id.lytData),
        root.findViewById(R.id.proBattery),
        root.findViewById(R.id.tvB),
        root.findViewById(R.id.tvG),
        root.findViewById(R.id.tvIn),
        root.findViewById(R.id.tvL),
        root.findViewById(R.id.tvUn));
  }
}
