/*
 * Shows the full hot-stock list vertically, with three RedCheckBox filters that change what the
 * presenter loads. ButterKnife binds the annotated views in onViewCreated through
 * HotNuggetFragment_ViewBinding, and initViews then wires the adapter, the layout manager and the
 * listeners. A checkbox toggle is mapped to a type number and passed to presenter.changeType. The
 * presenter delivers results through showQuotes and the other HotNuggetView state methods. Tapping
 * a row opens the quotation detail, and the question button opens a web explanation page.
 */
package com.soltetec.newstar.module.quote.select.hotnugget;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.arch.NBLazyFragment;
import com.nortevio.ngt.quotation.data.Quotation;
import com.soltetec.common.data.R;
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity;
import com.soltetec.newstar.module.quote.select.hotnugget.adapter.HotNuggetAdapter;
import com.soltetec.newstar.support.widget.RedCheckBox;

import java.util.List;

import hotnugget.HotNuggetModel;
import hotnugget.HotNuggetPresenter;
import hotnugget.HotNuggetView;

import app.util3.StatusBarHelper;
import app.util3.StockUtils;

import app.webbridge.WebViewActivityUtil;

public class HotNuggetFragment extends NBLazyFragment<HotNuggetPresenter> implements HotNuggetView
        , HotNuggetAdapter.OnItemClickListener
        , ProgressContent.ProgressItemClickListener
        , RedCheckBox.OnCheckedListener {

    @BindView(R.id.progress_content)
    public ProgressContent progressContent;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.whfl)
    public RedCheckBox whfl;

    @BindView(R.id.zjlr)
    public RedCheckBox zjlr;

    @BindView(R.id.dtqs)
    public RedCheckBox dtqs;

    @BindView(R.id.checkbox_container)
    public LinearLayout checkboxContainer;

    public Unbinder unbinder;
    public HotNuggetAdapter adapter;


    public static HotNuggetFragment newInstance() {
        return new HotNuggetFragment();
    }


    @Override
    public int getLayoutResource() {
        return R.layout.fragment_hot_nugget;
    }

    @Override
    public HotNuggetPresenter createPresenter() {
        return new HotNuggetPresenter(new HotNuggetModel(), this);
    }


    @Override
    public void onCheckedChanged(RedCheckBox checkBox) {
        // Mapping: whfl gives 0, zjlr gives 1, and any other id (here dtqs) gives 2. The
        // checkbox's current checked state is sent along with the type.
        int radioType = 0;
        if (checkBox.getId() == R.id.whfl) {
            radioType = 0;
        } else if (checkBox.getId() == R.id.zjlr) {
            radioType = 1;
        } else {
            radioType = 2;
        }

        presenter.changeType(radioType, checkBox.isChecked());
    }

    /**
     * Needs the bound views, so it must run after ButterKnife.bind; onViewCreated keeps that
     * order.
     */
    public final void initViews() {
        adapter = new HotNuggetAdapter();
        adapter.attachScrollListener(recyclerView);

        LinearLayoutManager mLinearLayoutManager = new MyLinearLayoutManager(getActivity());
        // Vertical rows, unlike the horizontal strip in HotNotAccessibleFragment.
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setAdapter(adapter);
        // Row taps arrive in onQuotationClick, and adds arrive in onQuotationAdded, which does
        // nothing.
        adapter.setOnItemClickListener(this);

        // The retry action of ProgressContent arrives in onRetry.
        progressContent.setProgressItemClickListener(this);

        // All three checkboxes share onCheckedChanged, which tells them apart by view id.
        whfl.setRedCheckBoxClickListener(this);
        zjlr.setRedCheckBoxClickListener(this);
        dtqs.setRedCheckBoxClickListener(this);
    }

    @Override
    public void onQuotationClick(Quotation quotation) {
        if (getActivity() == null) {
            return;
        }
        getActivity().startActivity(QuotationDetailActivity.createIntent(getActivity(), StockUtils.fromQuotation(quotation),"xuanguan_rgtj"));
    }

    @Override
    public void onQuotationAdded(Quotation quotation) {

    }

    @Override
    public void showQuotes(List<Quotation> quotations) {
        if (progressContent != null) {
            // While the views are unbound, progressContent is null and the results are dropped.
            adapter.setData(quotations);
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder stays null if no view was ever created, so the check avoids a crash when the
        // fragment is destroyed early.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.question})
    public void onQuestionClick(View view) {
        // Opens a web page with a fixed title and the key "hotStock".
        startActivity(WebViewActivityUtil.openSelectStockHotExplain(getContext(), "热股淘金", "hotStock"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible is true only when the fragment is added, not hidden, and its view is attached
        // and shown. Turning off focusability stops the list from taking focus, since a focused
        // child can make an enclosing scroll container jump to it.
        if (isVisible()) {
            recyclerView.setFocusable(false);
            recyclerView.setFocusableInTouchMode(false);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A binding from an earlier view would otherwise keep that view's references. The unbinder
        // is replaced right after, so the later call in onDestroy never unbinds the same binding
        // twice.
        if (unbinder != null) {
            unbinder.unbind();
        }
        unbinder = ButterKnife.bind(this, view);
        StatusBarHelper.setStatusBar(getActivity());
        initViews();
    }

    @Override
    public void onRetry() {
        presenter.loadData();
    }
}
