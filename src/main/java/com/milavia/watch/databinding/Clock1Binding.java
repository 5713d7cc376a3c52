/*
 * Base binding for the clock layout. It keeps the layout's nine views as final public fields, each
 * set once by the constructor. The subclass looks every view up by id.
 */
package com.milavia.watch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class Clock1Binding extends ViewDataBinding {
  public final ImageView lytBattery;

  public final Button lytBtn;

  public final LinearLayout lytData;

  public final ProgressBar proBattery;

  public final TextView tvB;

  public final TextView tvG;

  public final TextView tvIn;

  public final TextView tvL;

  public final TextView tvUn;

  /**
   * The views are passed by position. Their order must match the order in the Impl call: swapping
   * two TextViews would still compile but would bind the wrong view to each name.
   */
  protected Clock1Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView lytBattery, Button lytBtn, LinearLayout lytData, ProgressBar proBattery,
      TextView tvB, TextView tvG, TextView tvIn, TextView tvL, TextView tvUn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytBattery = lytBattery;
    this.lytBtn = lytBtn;
    this.lytData = lytData;
    this.proBattery = proBattery;
    this.tvB = tvB;
    this.tvG = tvG;
    this.tvIn = tvIn;
    this.tvL = tvL;
    this.tvUn = tvUn;
  }
}
