/*
 * App entry whose fields are final and which only the util package can create. The package-private
 * component lets AppManager start the app, while other code reads only the label and the icon.
 */
package com.milavia.watch.util;

import android.content.ComponentName;
import android.graphics.drawable.Drawable;

/**
 * One launchable app: its label, its icon and the activity that starts it.
 */
public class App {

    private final CharSequence mLabel;
    private final Drawable mIcon;
    final ComponentName component;

    App(CharSequence label, Drawable icon, ComponentName component) {
        mLabel = label;
        mIcon = icon;
        this.component = component;
    }

    public CharSequence getLabel() {
        return mLabel;
    }

    public Drawable getIcon() {
        return mIcon;
    }
}
