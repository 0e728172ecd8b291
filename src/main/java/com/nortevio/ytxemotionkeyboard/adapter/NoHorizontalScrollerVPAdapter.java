/*
 * Supplies a ViewPager with fragments from a list built by the caller. getItem hands back the same
 * stored instance for a position rather than creating a new one. FragmentStatePagerAdapter's state
 * saving decides what happens to pages that leave the screen.
 */
package com.nortevio.ytxemotionkeyboard.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class NoHorizontalScrollerVPAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragments = null;

    public NoHorizontalScrollerVPAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

}
