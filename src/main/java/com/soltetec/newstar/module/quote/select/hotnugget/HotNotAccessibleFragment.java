/*
 * Shows at most three quotations side by side in a horizontal RecyclerView, wrapped in a
 * ProgressContent that switches between progress, empty and content states. A HotNuggetPresenter
 * is created in createPresenter and reports back through the HotNuggetView methods. onViewCreated
 * finds the views, builds the adapter, prepares a fade animation and registers on the default
 * EventBus. onDestroyView unregisters from the bus. Visibility callbacks start and cancel the fade
 * on the progress container. A StringFlagEvent replaces the host activity with
 * HotNuggetDetailActivity. The lifecycle overrides wrap the normal calls with NBS instrumentation
 * hooks.
 */
package com.soltetec.newstar.module.quote.select.hotnugget;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.arch.NBLazyFragment;
import com.nortevio.ngt.quotation.data.Quotation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.soltetec.common.data.R;
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity;
import com.soltetec.newstar.module.quote.select.hotnugget.adapter.HotNotAccessibleAdapter;
import com.soltetec.newstar.support.widget.RedCheckBox;

import java.util.List;

import hotnugget.HotNuggetModel;
import hotnugget.HotNuggetPresenter;
import hotnugget.HotNuggetView;

import app.util3.StatusBarHelper;
import app.util3.StockUtils;

import app.event.StringFlagEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@NBSInstrumented
public class HotNotAccessibleFragment extends NBLazyFragment<HotNuggetPresenter> implements HotNuggetView, ProgressContent.ProgressItemClickListener, RedCheckBox.OnCheckedListener {

    /**
     * Assigned in initViews; showQuotes checks it for null, but the show* state methods assume
     * initViews has already run.
     */
    public ProgressContent progressContent;

    public RecyclerView recyclerView;
    public HotNotAccessibleAdapter adapter;
    public Unbinder unbinder;
    /**
     * Null until initViews runs, which is why both visibility callbacks check it.
     */
    public Animation fadeAnimation;

    public static HotNotAccessibleFragment newInstance() {
        return new HotNotAccessibleFragment();
    }

    /**
     * The item at position is cast to Quotation, so the adapter's data must hold Quotation
     * objects. A detached fragment (null activity) ignores the tap.
     */
    private void openQuotationDetail(BaseQuickAdapter adapter, View view, int position) {
        if (getActivity() == null) {
            return;
        }
        getActivity().startActivity(QuotationDetailActivity.createIntent(getActivity(), StockUtils.fromQuotation((Quotation) adapter.getData().get(position)),"xuanguan_rgtj"));
    }

    @Override
    public HotNuggetPresenter createPresenter() {
        return new HotNuggetPresenter(new HotNuggetModel(), this);
    }

    /**
     * Only loads and configures the animation; onUserVisible starts it. setFillAfter keeps the
     * final frame after the fade ends instead of snapping back.
     */
    public final void startFadeAnimation() {
        fadeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fade);
        fadeAnimation.reset();
        fadeAnimation.setFillAfter(true);
    }

    @Override
    public void showQuotes(List<Quotation> quotations) {
        if (progressContent != null) {
            // The list is trimmed to its first three entries: 5 quotations give indices 0 to 2, 2
            // give both, an empty list gives an empty list. subList is a view backed by the
            // presenter's list. When the views are not yet created, the data is dropped.
            adapter.setQuotations(quotations.subList(0, Math.min(3, quotations.size())));
            progressContent.showContent();
        }
    }

    @Override
    public void showLoading() {
        progressContent.showProgress();
    }

    @Override
    public void showEmpty() {
        progressContent.showEmpty();
    }

    @Override
    public void showContent() {
        progressContent.showContent();
    }

    public final void initViews(View view) {
        progressContent = view.findViewById(R.id.progress_content);
        recyclerView = view.findViewById(R.id.recycler_view);

        adapter = new HotNotAccessibleAdapter(getContext());
        // The lambda's adapter parameter is the callback's adapter, not the field; both refer to
        // the list's adapter here.
        adapter.setOnItemClickListener((adapter, itemView, position) -> openQuotationDetail(adapter, itemView, position));

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setAdapter(adapter);

        // Prepared here so that onUserVisible has an animation to start once the view exists.
        startFadeAnimation();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.soltetec.newstar.module.quote.select.hotnugget.HotNotAccessibleFragment", container);
        View view = inflater.inflate(R.layout.fragment_hot_not_accessible, container, false);
        // The returned unbinder is kept for onDestroyView; the view fields themselves are looked
        // up in initViews.
        unbinder = ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.soltetec.newstar.module.quote.select.hotnugget.HotNotAccessibleFragment");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Registration happens once per created view in onViewCreated, so unregistering here keeps
        // a recreated view from registering twice, which EventBus rejects with an exception.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Subscribe
    public void onLoginSuccess(StringFlagEvent stringFlagEvent) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.startActivity(HotNuggetDetailActivity.createIntent(activity));
        activity.finish();
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        if (fadeAnimation != null) {
            fadeAnimation.cancel();
        }
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        if (fadeAnimation != null) {
            // Restarts the same configured animation each time the fragment becomes visible again.
            progressContent.startAnimation(fadeAnimation);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        // Registering after initViews means events only arrive once the views are in place.
        EventBus.getDefault().register(this);
        StatusBarHelper.setStatusBar(getActivity());
    }

    @Override
    public void onRetry() {
        // Callback of ProgressContent.ProgressItemClickListener; the reloaded data comes back
        // through showQuotes or the other state methods.
        presenter.loadData();
    }

    @Override
    public void onCheckedChanged(RedCheckBox checkBox) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the trace covers the base class's work too.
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
                "com.soltetec.newstar.module.quote.select.hotnugget.HotNotAccessibleFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.soltetec.newstar.module.quote.select.hotnugget.HotNotAccessibleFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.soltetec.newstar.module.quote.select.hotnugget.HotNotAccessibleFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.soltetec.newstar.module.quote.select.hotnugget.HotNotAccessibleFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility hint is reported to instrumentation before the base class acts on it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
