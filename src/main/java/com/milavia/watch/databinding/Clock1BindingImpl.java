package com.milavia.watch.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.milavia.watch.R;

public class Clock1BindingImpl extends Clock1Binding {
  public Clock1BindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(R.id.lytBattery),
        (Button) root.findViewById(R.id.lytBtn),
        (LinearLayout) root.findViewById(R.id.lytData),
        (ProgressBar) root.findViewById(R.id.proBattery),
        (TextView) root.findViewById(R.id.tvB),
        (TextView) root.findViewById(R.id.tvG),
        (TextView) root.findViewById(R.id.tvIn),
        (TextView) root.findViewById(R.id.tvL),
        (TextView) root.findViewById(R.id.tvUn));
  }
}
