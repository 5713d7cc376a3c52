/*
 * Pager adapter that builds one fragment per entry of the given list, with a Clock at position 0
 * and an AppPickerActivity at each later position. updateData replaces the whole list. Because
 * getItemPosition always returns POSITION_NONE, every page is rebuilt on each update.
 */
package com.milavia.watch.act;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.milavia.watch.act.clock.Clock;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter whose first page is the clock and whose other pages are app lists.
 */
public class FSPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Fragment> mFragmentList;

    public FSPagerAdapter(FragmentManager fm, List<Integer> data) {
        super(fm);
        updateData(data);
    }


    /**
     * Only the list's size matters: three entries of any value give Clock(0), AppPickerActivity(1)
     * and AppPickerActivity(2).
     */
    public void updateData(List<Integer> data) {

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        int count = data.size();

        for (int i = 0; i < count; i++) {

            if (i == 0) {
                fragmentList.add(Clock.newInstance(i));
            } else {
                fragmentList.add(AppPickerActivity.newInstance(i));
            }
        }
        setFragmentList(fragmentList);

    }

    private void setFragmentList(ArrayList<Fragment> fragmentList) {

        if (mFragmentList != null) {
            mFragmentList.clear();
        }
        mFragmentList = fragmentList;
        notifyDataSetChanged();
    }

    public void showBattery(boolean show, int battery) {
        if (mFragmentList != null) {
            // Page 0 is assumed to be the Clock; an empty list or other failure is printed and
            // ignored.
            try {
                Clock clock = (Clock) mFragmentList.get(0);
                clock.showBatteryBar(show, battery);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and recreate every page after notifyDataSetChanged.
        return PagerAdapter.POSITION_NONE;
    }
}
