/*
 * Adapts a Level2Source to the Level2DataSubject interface by passing each call straight through.
 * Listeners are added to, removed from or cleared on the source, subjectData starts it, and the
 * detail request forwards its flag and time unchanged. The model keeps no state of its own beyond
 * the source reference.
 */
package com.nortevio.stock.chartmeta.vm.model;

import androidx.annotation.NonNull;

import chart3.EntrustPresenter;
import chart3.Level2Source;

import app.tick.Level2DataSubject;

public class Lv2Model implements Level2DataSubject {
    private Level2Source mProvider;

    public Lv2Model(@NonNull Level2Source source) {
        mProvider = source;
    }

    @Override
    public float getPreClose() {
        return mProvider.getPreClose();
    }

    @Override
    public void subject(EntrustPresenter.EntrustListener listener) {
        mProvider.addListener(listener);
    }

    @Override
    public void subjectData() {
        mProvider.start();
    }

    public void subjectDetailData(boolean fromEntrustOrTrade, Long time) {
        mProvider.fetchEntrustPrice(fromEntrustOrTrade, time);
    }

    @Override
    public void unSubject(EntrustPresenter.EntrustListener listener) {
        mProvider.removeListener(listener);
    }

    @Override
    public void unSubject() {
        mProvider.clearListeners();
    }
}
