/*
 * Shows the full emoji set as swipeable pages of grids with a dot indicator, and reports each
 * tapped emoji, or a delete press, to an EmotionSelectListener. Setup runs from initViews in a
 * fixed order. bindViews finds the views, reads the map type and switches to the landscape column
 * count. It then calls initPager, which sizes the grids, splits EmotionData's keys into pages and
 * installs the pager adapter, and afterwards a page change listener keeps the indicator in step.
 * The sizing and paging steps share the columns field, so it must be settled before initPager
 * runs.
 */
package com.nortevio.ytxemotionkeyboard.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.keyboard.EmotionData;
import app.keyboard.ScreenUtils;

import com.nortevio.ytxemotionkeyboard.R;
import com.nortevio.ytxemotionkeyboard.adapter.EmotionPagerAdapter;
import com.nortevio.ytxemotionkeyboard.widget.EmojiIndicatorView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import grid.EmojiGridAdapter;

import emotiontype.EmotionType;

import tracker.EmotionTrackHelper;

@NBSInstrumented
public class EmotionComplateFragment extends EmojiBaseFragment {

    public int columns = 7; // 每页最多显示多少列 竖屏7 横屏11

    public EmotionPagerAdapter pagerAdapter;

    public ViewPager viewPager;

    public EmojiIndicatorView indicator;

    /**
     * Read from the EMOTION_MAP_TYPE argument and passed both to each grid adapter and to the
     * listener with every emoji.
     */
    public int emotionMapType; // 表情图标对应文案

    public EmotionSelectListener listener;

    @Override
    public void initViews(View view) {
        bindViews(view);
        initEmotionHelper();
        addPageChangeListener();
    }

    /**
     * Builds one page: a GridView with a transparent selector and columns columns, sized to
     * gridViewWidth by itemHeight so every page matches the pager's own size.
     */
    public final GridView createGridView(List<String> emotions,
            int gridViewWidth, int padding, int verticalPadding, int itemWidth, int itemHeight) {
        GridView gridView = new GridView(getContext());

        gridView.setSelector(android.R.color.transparent);
        gridView.setNumColumns(columns);
        gridView.setPadding(padding, verticalPadding, padding, verticalPadding);
        // The same padding serves as the edge inset and the gap between cells; the vertical gap is
        // doubled in portrait, so with a 36-pixel value rows sit 72 pixels apart in portrait and
        // 36 in landscape.
        gridView.setHorizontalSpacing(padding);
        //设置一页的纵向间隔
        gridView.setVerticalSpacing(verticalPadding + (isLandscape() ? 0 : verticalPadding));

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(gridViewWidth, itemHeight);
        gridView.setLayoutParams(params);

        final EmojiGridAdapter adapter = new EmojiGridAdapter(emotions, itemWidth, emotionMapType);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // With no listener the tap is only tracked; the early return repeats the exit and
                // tracking calls that the normal path makes at its end.
                if (listener == null) {
                    NBSActionInstrumentation.onItemClickExit();
                    SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
                    return;
                }
                // The adapter's last position acts as the delete key and is reported as
                // EmotionType.DELATE with map type 0 and an empty key; every other position
                // reports its emoji key.
                if (position == adapter.getCount() - 1) {
                    listener.onEmotionSelected(EmotionType.DELATE, 0, "");
                } else {
                    listener.onEmotionSelected(EmotionType.EMOJI, emotionMapType, adapter.getItem(position));
                }
                NBSActionInstrumentation.onItemClickExit();
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
            }
        });

        return gridView;
    }

    public final void initPager() {
        // 横屏时减去 40dp 的宽度
        int virtualKeyWidth = isLandscape() ? ScreenUtils.dpToPx(getContext(), 40.0F) : 0;
        int gridViewWidth = ScreenUtils.getScreenWidth(getContext()) - virtualKeyWidth;
        int paddingDesPx = isLandscape() ? 16 : 10;
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingDesPx, getContext().getResources().getDisplayMetrics());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, isLandscape() ? 16 : 12, getContext().getResources().getDisplayMetrics());
        // Subtracts columns + 1 gaps, one on each side and one between each pair. For example, a
        // 1080-pixel portrait screen at density 3 gives padding 30, so (1080 - 30 * 8) / 7 = 120.
        // The item height then adds three icon rows to a gap allowance; with height 36 that is 120
        // * 3 + 36 * 6 = 576 pixels.
        int itemWidth = (gridViewWidth - padding * (columns + 1)) / columns;
        //设置图标间行间隔
        int itemHeight = itemWidth * 3 + height * (isLandscape() ? 4 : 6);

        List<GridView> gridViewList = new ArrayList<>();

        List<String> emotionGrids = new ArrayList<>();
        ArrayList<String> keys = EmotionData.getEmotionKeys();
        for (int i = 0; i < keys.size(); i++) {
            emotionGrids.add(keys.get(i));
            // Each page takes columns * 3 - 1 keys, one short of three full rows: 20 in portrait
            // and 32 in landscape, so 45 keys give pages of 20, 20 and 5.
            if (emotionGrids.size() == columns * 3 - 1) {
                gridViewList.add(createGridView(emotionGrids, gridViewWidth, padding, height, itemWidth, itemHeight));
                emotionGrids = new ArrayList<>();
            }
        }
        // Flushes the partial last page; when the key count divides evenly this list is empty and
        // no blank page is added.
        if (emotionGrids.size() > 0) {
            gridViewList.add(createGridView(emotionGrids, gridViewWidth, padding, height, itemWidth, itemHeight));
        }

        // The indicator gets one point per page, so its count always matches the size of the
        // adapter's page list.
        indicator.setPointCount(gridViewList.size());
        pagerAdapter = new EmotionPagerAdapter(gridViewList);
        viewPager.setAdapter(pagerAdapter);
        // The pager is given LinearLayout parameters for its parent and sized exactly to one grid.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridViewWidth, itemHeight);
        viewPager.setLayoutParams(params);
    }

    public void addPageChangeListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Holds the previously selected page so updateSelectedPoint receives both the old and
            // new index; it starts at 0 because the pager opens on the first page.
            public int currentPosition = 0; // 滑动前选中的页

            @Override
            public void onPageSelected(int current) {
                NBSActionInstrumentation.onPageSelectedEnter(current, this);
                indicator.updateSelectedPoint(currentPosition, current);
                currentPosition = current;
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public final void initEmotionHelper() {
        new EmotionTrackHelper(getActivity());
    }

    public void bindViews(View view) {
        viewPager = view.findViewById(R.id.vp_complate_emotion_layout);
        indicator  = view.findViewById(R.id.ll_point_group);

        // Bundle.getInt yields 0 when the key is absent.
        emotionMapType = arguments.getInt("EMOTION_MAP_TYPE");

        // Landscape also paints the root view white; columns must change here, before initPager,
        // because page sizes and keys per page depend on it.
        if (isLandscape()) {
            getView().setBackgroundColor(Color.WHITE);
            columns = 11;
        }

        initPager();
    }

    /**
     * Does nothing until bindViews has found the pager.
     */
    public void resetToFirstPage() {
        if (viewPager != null) {
            viewPager.setCurrentItem(0);
        }
    }

    public void setOnEmotionSelectListener(EmotionSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The begin and end session calls bracket the inflate so the tracked span covers only view
        // creation.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.nortevio.ytxemotionkeyboard.fragment.EmotionComplateFragment", container);
        View view = inflater.inflate(R.layout.fragment_complate_emotion, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.nortevio.ytxemotionkeyboard.fragment.EmotionComplateFragment");
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the base class's work falls inside the traced
        // span.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.nortevio.ytxemotionkeyboard.fragment.EmotionComplateFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.nortevio.ytxemotionkeyboard.fragment.EmotionComplateFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.nortevio.ytxemotionkeyboard.fragment.EmotionComplateFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.nortevio.ytxemotionkeyboard.fragment.EmotionComplateFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    public interface EmotionSelectListener {

        void onEmotionSelected(EmotionType type, int emotionMapType, String emotionKey);
    }
}
