/*
 * Supplies a pager with one page, a new HotNuggetFragment for each getItem call; since getCount is
 * 1, the page is titled with the position-0 string.
 */
package com.soltetec.newstar.module.quote.select.hotnugget.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.soltetec.newstar.module.quote.select.hotnugget.HotNuggetFragment;

public class HotNuggetPagerAdapter extends FragmentStatePagerAdapter {
    @Override
    public Fragment getItem(int position) {
        return HotNuggetFragment.newInstance();
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any position other than 0 gets the second title.
        return position == 0? "热股池" : "大师智选";
    }

    /**
     * Protected, so only code in this package or a subclass can construct the adapter.
     */
    protected HotNuggetPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
