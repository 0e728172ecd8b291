/*
 * Shows a daily summary panel: once its view exists it fetches today's position from the
 * quote-list API and fills three text views with an average, a character label and a piece of
 * copy. onViewCreated runs initViews first, so the text views and the tracker presenter exist
 * before loadTodayPosition subscribes. The single Subscription field is replaced on each load and
 * released in onDestroy. The tracker is started and stopped as the lazy base class reports the
 * page becoming visible or hidden, and the remaining lifecycle overrides wrap each super call in
 * tracing hooks.
 */
package com.soltetec.newstar.module.quote.select.hotnugget;

import com.soltetec.jupiter.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.ResultSubscriber;

import com.nortevio.arch.NBLazyFragment;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.entity.Result;
import com.sina.ggt.httpprovider.data.TodayPosition;

import app.quote3.ProfitTracker;

import quotation.util.QuotationUtils;

import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

@NBSInstrumented
public class HotTopFragment extends NBLazyFragment implements ProfitTracker.Listener {
    public TextView tvAverage;
    public TextView tvCharacter;
    public TextView tvCopywriter;
    public ProfitTracker presenter;
    /**
     * Holds the in-flight today-position request so that a reload or onDestroy can cancel it.
     */
    public Subscription subscription;


    public static HotTopFragment newInstance() {
        return new HotTopFragment();
    }

    public final void loadTodayPosition() {
        // Cancel any earlier request first so that two responses cannot race to fill the same
        // views.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // Results are delivered on the main thread because onNext writes straight into TextViews.
        subscription = HttpApiFactory.getQuoteListApi()
                .getTodayPosition()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Result<TodayPosition>>() {
                    @Override
                    public void onNext(Result<TodayPosition> result) {
                        // A failed or empty result returns early and leaves whatever the views
                        // already show.
                        if (!result.isSuccess() || result.data == null) {
                            return;
                        }

                        TodayPosition data = result.data;
                        // An empty character string keeps the text already in the view instead of
                        // blanking it.
                        if (!TextUtils.isEmpty(data.getCharacter())) {
                            tvCharacter.setText(data.getCharacter());
                        }

                        // The average is formatted as a percentage with two decimal places; the
                        // copywriter text below is set even when it is empty.
                        tvAverage.setText(QuotationUtils.formatPercent(data.getStockaverage().doubleValue(), false, 2));
                        tvCopywriter.setText(data.getCopywriter());
                    }
                });
    }

    public final void initViews(View view) {
        // The fragment registers itself as the listener, so tracker callbacks arrive at onQuantify
        // and onMarketValue.
        presenter = new ProfitTracker();
        presenter.setListener(this);
        tvAverage = view.findViewById(R.id.tv_average_2);
        tvCharacter = view.findViewById(R.id.tv_character);
        tvCopywriter = view.findViewById(R.id.tv_copywriter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.soltetec.newstar.module.quote.select.hotnugget.HotTopFragment", container);
        View view = inflater.inflate(R.layout.fragment_hot_top, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.soltetec.newstar.module.quote.select.hotnugget.HotTopFragment");
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        // presenter is created in initViews, which runs from onViewCreated, so this call and
        // onUserVisible rely on the view having been created.
        presenter.stop();
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views must be bound before the load starts, since the response handler writes to them.
        initViews(view);
        loadTodayPosition();
    }

    @Override
    public void onQuantify(double quantify) {

    }

    @Override
    public void onMarketValue(double value) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends after it, so the measured span includes
        // the base class work; the other overrides bracket their super calls the same way.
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
                "com.soltetec.newstar.module.quote.select.hotnugget.HotTopFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.soltetec.newstar.module.quote.select.hotnugget.HotTopFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                        "com.soltetec.newstar.module.quote.select.hotnugget.HotTopFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.soltetec.newstar.module.quote.select.hotnugget.HotTopFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
