/*
 * Base fragment holding a presenter of type T and an entrust detail listener, both injected after
 * construction through setters that return the fragment for chaining.
 */
package com.nortevio.stock.chartmeta.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import app.chart3.EntrustDetailListener;

import app.level2.entrust.EntrustPresenter;

@SuppressLint("ValidFragment")
public class QuoteFragment<T extends EntrustPresenter> extends LazyFragment {

    public T presenter;
    public EntrustDetailListener listener;

    public QuoteFragment() {
        new Handler();
    }

    public QuoteFragment setPresenter(T mEntrustPresenter) {
        this.presenter = mEntrustPresenter;
        return this;
    }

    /**
     * Returns Fragment rather than QuoteFragment, so in a chain it must come after setPresenter.
     */
    public Fragment setListener(EntrustDetailListener mListener) {
        this.listener = mListener;
        return this;
    }
}
