/*
 * Supplies the two pages of the home screen's content pager: position 1 is the risk fragment, and
 * position 0 or any other position is the news fragment. The viewPager given to the constructor is
 * passed only to the news fragment, and NordeBexActivity passes null.
 */
package com.soltetec.newstar.module.nordebex.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.soltetec.newstar.module.nordebex.news.NordeBexNewsFragment;
import com.soltetec.newstar.module.nordebex.risk.NordeBexRiskFragment;
import com.soltetec.newstar.support.widget.AutoHeightViewPager;

public class NordeBexFragmentAdapter extends FragmentPagerAdapter {

    private AutoHeightViewPager viewPager;
    public NordeBexFragmentAdapter(AutoHeightViewPager viewPager, FragmentManager fm) {
        super(fm);
        this.viewPager = viewPager;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position){
            case 1:
                return NordeBexRiskFragment.newInstance();
            case 0:
            default:
                return NordeBexNewsFragment.newInstance(viewPager);
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}
