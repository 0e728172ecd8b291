/*
 * Shows a full-screen list of risk entries for one stock and one risk category, opened from
 * another screen through createIntent with a parcel. onCreate sets a translucent status bar and
 * pads the title bar below it. It also attaches a NordeBexRiskContentAdapter to a vertical list
 * and stores the parcel from the intent. onResume then asks the presenter to load the category
 * list with the current user token and that parcel, and the presenter answers through
 * showCategoryList, which passes non-empty results to the adapter. The other lifecycle overrides
 * wrap the superclass calls with monitoring hooks.
 */
package com.soltetec.newstar.module.nordebex.detail.category;

import app.nordebex.NordeBexCategoryPresenter;
import app.nordebex.NordeBexCategoryView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.share3.UserHelper;
import app.util3.StatusBarHelper;

import com.nortevio.appframework.BaseActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.soltetec.common.data.R;
import com.soltetec.newstar.module.nordebex.detail.NordeBexRiskContentAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.ggt.httpprovidermeta.data.nordebex.NordeBexCategoryListResult;
import com.sina.ggt.httpprovidermeta.data.nordebex.NordeBexDetailBlackListResult;

import java.util.List;

/**
 * Description 风险分类全局详情
 */

@NBSInstrumented
public class NordeBexCategoryActivity extends BaseActivity<NordeBexCategoryPresenter> implements NordeBexCategoryView, View.OnClickListener {

    private TextView titleView;

    private View backButton;

    private RecyclerView recyclerView;

    private NordeBexRiskContentAdapter adapter;

    /**
     * Read from the "data" extra in onCreate; it stays null when there is no intent, and then
     * onResume never starts a load.
     */
    private NordeBexCatogoryParcel parcel;

    /**
     * Puts the parcel under the "data" key, the same key onCreate reads back, so the two keys must
     * change together.
     */
    public static Intent createIntent(Context context, NordeBexCatogoryParcel parcel){
        Intent intent = new Intent(context, NordeBexCategoryActivity.class);
        intent.putExtra("data", parcel);
        return intent;
    }

    @Override
    public NordeBexCategoryPresenter createPresenter() {
        // The presenter gets null as its first argument and this activity as the view that
        // receives showCategoryList.
        return new NordeBexCategoryPresenter(null, this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // Only the back button, which onCreate registers with this listener, is handled here; it
        // closes the screen.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        StatusBarHelper.setTranslucentStatusBar(this);
        StatusBarHelper.setStatusBarDarkMode(true, this);
        setContentView(R.layout.activity_god_eye_category);
        int statusBarHeight = StatusBarHelper.getStatusBarHeight(this);
        View titleBarView = findViewById(R.id.view_title);
        // Adds the status bar height as top padding so the title bar clears the translucent status
        // bar; for example, a 72 px status bar moves the title content down 72 px.
        ViewPaddingHelper.adjuster.applyTopPadding(titleBarView, statusBarHeight);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NordeBexRiskContentAdapter(this);
        recyclerView.setAdapter(adapter);
        titleView = (TextView) findViewById(R.id.tv_title);
        // The title comes from a format string filled with the parcel's stock name and category name.
        // The parcel is also kept for resume tracking.
        if(getIntent() != null){
            parcel = getIntent().getParcelableExtra("data");
            titleView.setText(getResources().getString(R.string.god_eye_risk_title, parcel.stockName, parcel.categoryName));
        }
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(this);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // The category list loads on each resume, only when onCreate stored a parcel.
        if(parcel != null){
            presenter.loadCategoryList(UserHelper.getInstance().getToken(), parcel);
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void showCategoryList(NordeBexCategoryListResult data) {
        // A null result, a null list or an empty list leaves the adapter's current rows unchanged,
        // so a reload on resume that returns nothing keeps the rows shown last.
        if(data != null){
            List<NordeBexDetailBlackListResult.Blacklist> list = data.result;
            if(list != null && !list.isEmpty()){
                adapter.setNewData(data.result);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
