/*
 * Hosts four level-2 analysis pages for one instrument in a ViewPager, with a tab strip that
 * mirrors the selected page. Creation arguments are read in onCreateView, then the views are
 * bound, the pager is set up and a presenter is built; child pages take that presenter and the
 * stat listener through the inner adapter. A tab tap and a swipe both end in one of the four
 * onXxxPageSelected methods, which restyle the tabs, while only the pager callback reports the
 * page key to the stat listener. The presenter lives per view: it is released in onDestroyView and
 * rebuilt on the next onCreateView. The lifecycle overrides wrap each super call in
 * instrumentation hooks.
 */
package com.nortevio.stock.chartmeta;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nortevio.stock.chartmeta.fragment.AllPriceOverallFragment;
import com.nortevio.stock.chartmeta.fragment.AllPriceQuoteFragment;
import com.nortevio.stock.chartmeta.fragment.lv2.Lv2EntrustDetailFragment;
import com.nortevio.stock.chartmeta.fragment.lv2.dealtickrel.DealTickRelFragment;
import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.util.MediumBoldTextView;
import com.nortevio.stock.chartmeta.vm.model.Lv2Model;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import app.chart3.EntrustDetailListener;

import app.level2.entrust.EntrustPresenter;


@NBSInstrumented
public class Lv2AnalyseFragment extends Fragment implements View.OnClickListener {

    /**
     * The only path that fills the arguments readArguments needs; the keys written here must match
     * the ones read there.
     */
    public static Lv2AnalyseFragment newInstance(CategoryInfo categoryInfo, boolean isHighLevel2) {
        Lv2AnalyseFragment fragment = new Lv2AnalyseFragment();
        Bundle args = new Bundle();
        args.putParcelable("CategoryInfo", categoryInfo);
        args.putBoolean("is_high_level2", isHighLevel2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Filled from the arguments and passed to pages 2 and 3 and to the presenter chain.
     */
    public CategoryInfo categoryInfo;
    public boolean highLevel2;
    /**
     * Created per view in initController and released in onDestroyView; the first two pages share
     * this one instance.
     */
    public EntrustPresenter controller;
    public TabPagerAdapter pagerAdapter;
    /**
     * May be null; every use in the pager callback checks for that, and the adapter hands it to
     * each page as it is built.
     */
    public EntrustDetailListener statListener;

    /**
     * Stroke width of unselected tabs, read lazily from tvTabZero; zero means not yet read.
     */
    public float normalStrokeWidth = 0f;

    public View layoutTabFirst;
    public TextView tvTabZero;
    public MediumBoldTextView tvTabFirst;
    public View layoutTabSecond;
    public MediumBoldTextView tvTabSecond;
    public View layoutTabThird;
    public MediumBoldTextView tvTabThird;
    public View layoutTabFour;
    public MediumBoldTextView tvTabFour;
    public ViewPager viewPager;

    /**
     * Must run after inflation and before initViewPager, because the tab styling methods
     * dereference the tab views set here.
     */
    public final void bindViews(View view) {
        layoutTabFirst = view.findViewById(R.id.layout_tab_first);
        tvTabZero = view.findViewById(R.id.tv_tab_zero);
        tvTabFirst = view.findViewById(R.id.tv_tab_first);
        layoutTabSecond = view.findViewById(R.id.layout_tab_second);
        tvTabSecond = view.findViewById(R.id.tv_tab_second);
        layoutTabThird = view.findViewById(R.id.layout_tab_third);
        tvTabThird = view.findViewById(R.id.tv_tab_third);
        layoutTabFour = view.findViewById(R.id.layout_tab_four);
        tvTabFour = view.findViewById(R.id.tv_tab_four);
        viewPager = view.findViewById(R.id.view_pager);

        // The container and its label both get the click handler, so a tap on either switches the
        // tab; onClick matches both ids.
        layoutTabFirst.setOnClickListener(this);
        tvTabFirst.setOnClickListener(this);
        layoutTabSecond.setOnClickListener(this);
        tvTabSecond.setOnClickListener(this);
        layoutTabThird.setOnClickListener(this);
        tvTabThird.setOnClickListener(this);
        layoutTabFour.setOnClickListener(this);
        tvTabFour.setOnClickListener(this);

        // Swipes reach the tab styling only through this callback; for tab taps it runs again
        // after onClick has already styled the tabs, which repeats the same settings.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                if (position == 0) {
                    Lv2AnalyseFragment.this.onFirstPageSelected();
                    if (statListener != null) statListener.onSymbolChanged("full_file_market");
                } else if (1 == position) {
                    Lv2AnalyseFragment.this.onSecondPageSelected();
                    if (statListener != null) statListener.onSymbolChanged("panoramic_queue");
                } else if (2 == position) {
                    Lv2AnalyseFragment.this.onThirdPageSelected();
                    if (statListener != null) statListener.onSymbolChanged("zbhy_detail");
                } else if (3 == position) {
                    Lv2AnalyseFragment.this.onFourthPageSelected();
                    if (statListener != null) statListener.onSymbolChanged("weituo_detail");
                }
                NBSActionInstrumentation.onPageSelectedExit();
            }
        });
    }

    /**
     * If the read width is 0 the guard never latches and the paint is read again on each call,
     * which gives the same result.
     */
    public final void cacheStrokeWidth() {
        if (normalStrokeWidth > 0) {
            return;
        }
        // tvTabZero is never selected or restyled here, so its paint gives a stable unselected
        // width.
        normalStrokeWidth = tvTabZero.getPaint().getStrokeWidth();
    }

    public final void initController() {
        // Wraps the category info in the inner presenter, then in Lv2Model, then in the outer
        // presenter; the second argument is null.
        controller = new EntrustPresenter(new Lv2Model(new chart3.EntrustPresenter(categoryInfo)), null);
    }

    public final void initViewPager() {
        // Styles the first tab by hand because setting an adapter does not fire onPageSelected for
        // the starting page, so the stat listener also gets no event for page 0 at start.
        onFirstPageSelected();
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // With four pages a limit of 3 keeps every page alive: from page 0, pages 1 to 3 stay;
        // from page 3, pages 0 to 2 stay.
        viewPager.setOffscreenPageLimit(3);
    }

    /**
     * Throws if the fragment was made without arguments; a missing key gives a null category or
     * false.
     */
    public final void readArguments() {
        Bundle args = getArguments();
        categoryInfo = args.getParcelable("CategoryInfo");
        highLevel2 = args.getBoolean("is_high_level2");
    }

    public void setStatListener(EntrustDetailListener statListener) {
        this.statListener = statListener;
    }

    /**
     * Each of the four styling methods selects one tab with stroke width 0.9 and resets the other
     * three to the cached normal width; the cache must be filled first, or the reset would use 0.
     */
    public final void onFirstPageSelected() {
        cacheStrokeWidth();
        tvTabFirst.setSelected(true);
        tvTabFirst.setStrokeWidth(0.9f);

        tvTabSecond.setSelected(false);
        tvTabSecond.setStrokeWidth(normalStrokeWidth);
        tvTabThird.setSelected(false);
        tvTabThird.setStrokeWidth(normalStrokeWidth);
        tvTabFour.setSelected(false);
        tvTabFour.setStrokeWidth(normalStrokeWidth);
    }

    public final void onFourthPageSelected() {
        cacheStrokeWidth();
        tvTabFirst.setSelected(false);
        tvTabFirst.setStrokeWidth(normalStrokeWidth);
        tvTabSecond.setSelected(false);
        tvTabSecond.setStrokeWidth(normalStrokeWidth);
        tvTabThird.setSelected(false);
        tvTabThird.setStrokeWidth(normalStrokeWidth);

        tvTabFour.setSelected(true);
        tvTabFour.setStrokeWidth(0.9f);
    }

    public final void onSecondPageSelected() {
        cacheStrokeWidth();
        tvTabFirst.setSelected(false);
        tvTabFirst.setStrokeWidth(normalStrokeWidth);

        tvTabSecond.setSelected(true);
        tvTabSecond.setStrokeWidth(0.9f);
        tvTabThird.setSelected(false);
        tvTabThird.setStrokeWidth(normalStrokeWidth);
        tvTabFour.setSelected(false);
        tvTabFour.setStrokeWidth(normalStrokeWidth);
    }

    public final void onThirdPageSelected() {
        cacheStrokeWidth();
        tvTabFirst.setSelected(false);
        tvTabFirst.setStrokeWidth(normalStrokeWidth);
        tvTabSecond.setSelected(false);
        tvTabSecond.setStrokeWidth(normalStrokeWidth);

        tvTabThird.setSelected(true);
        tvTabThird.setStrokeWidth(0.9f);
        tvTabFour.setSelected(false);
        tvTabFour.setStrokeWidth(normalStrokeWidth);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Styles the tabs before moving the pager so the tab strip changes right away rather than
        // when the smooth scroll settles.
        NBSActionInstrumentation.onClickEventEnter(v);
        int id = v.getId();
        if (id == R.id.layout_tab_first || id == R.id.tv_tab_first) {
            onFirstPageSelected();
            viewPager.setCurrentItem(0, true);
        } else if (id == R.id.layout_tab_second || id == R.id.tv_tab_second) {
            onSecondPageSelected();
            viewPager.setCurrentItem(1, true);
        } else if (id == R.id.layout_tab_third || id == R.id.tv_tab_third) {
            onThirdPageSelected();
            viewPager.setCurrentItem(2, true);
        } else if (id == R.id.layout_tab_four || id == R.id.tv_tab_four) {
            onFourthPageSelected();
            viewPager.setCurrentItem(3, true);
        }
        NBSActionInstrumentation.onClickEventExit();
        // Ids that match no tab fall through with no effect but are still tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Safe only after onCreateView has built the controller; a new one replaces it when the
        // view is created again.
        controller.release();
    }

    /**
     * Pages live in the child fragment manager, so they outlast this fragment's view; getItem runs
     * only for pages the manager does not already hold.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The plain Fragment default is returned only for positions outside 0 to 3, which
            // getCount rules out.
            Fragment fragment = new Fragment();
            switch (position) {
                case 0:
                    // The first two pages share the controller as read when the page is built, not
                    // when the adapter is made.
                    fragment = new AllPriceQuoteFragment().setPresenter(controller).setListener(statListener);
                    break;
                case 1:
                    fragment = new AllPriceOverallFragment().setPresenter(controller).setListener(statListener);
                    break;
                case 2:
                    // The last two pages get the category info and build their own data source
                    // instead of using the shared presenter.
                    fragment = DealTickRelFragment.Companion.newInstance(categoryInfo, highLevel2).setCallback(statListener);
                    break;
                case 3:
                    fragment = Lv2EntrustDetailFragment.Factory.newInstance(categoryInfo).setListener(statListener);
                    break;
            }
            return fragment;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Object page = super.instantiateItem(container, position);
            // A page kept by the child manager across a view rebuild takes the new presenter.
            if (page instanceof AllPriceQuoteFragment) {
                ((AllPriceQuoteFragment) page).setPresenter(controller);
            } else if (page instanceof AllPriceOverallFragment) {
                ((AllPriceOverallFragment) page).setPresenter(controller);
            }
            return page;
        }

        @Override
        public int getCount() {
            // Must match the four cases in getItem, the four tab views and the offscreen limit of
            // 3.
            return 4;
        }
    }


    /**
     * 插桩代码部分，用来适配nbs无痕打点
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and its end mark follows it, so the trace spans the
        // framework work.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Begin and end hooks frame the inflation and the whole set-up sequence below.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.nortevio.stock.chartmeta.Lv2AnalyseFragment", container);
        View onCreateView = inflater.inflate(R.layout.fragment_lv2_analyse, container, false);
        // Order matters: arguments before the pages that use them, views before the tab styling in
        // initViewPager, and the controller before the first page is built.
        readArguments();
        bindViews(onCreateView);
        initViewPager();
        initController();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.nortevio.stock.chartmeta.Lv2AnalyseFragment");
        return onCreateView;
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.nortevio.stock.chartmeta.Lv2AnalyseFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.nortevio.stock.chartmeta.Lv2AnalyseFragment");
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.nortevio.stock.chartmeta.Lv2AnalyseFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.nortevio.stock.chartmeta.Lv2AnalyseFragment");
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        // Unlike the other hooks, only the session pause runs before super; tracking follows it.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view-created hook runs after super so it sees the view as finished by the framework.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
}
