/*
 * Each page registers itself on resume with whichever of the two quote detail activities hosts it,
 * so the host tracks the last resumed page.
 */
package com.soltetec.newstar.module.quote.detail;

import com.nortevio.arch.NBLazyFragment;

import presenter.BasePresenter2;

public class VpNBLazyFragment<T extends BasePresenter2> extends NBLazyFragment<T> {
    @Override
    public void onResume() {
        super.onResume();
        if(getActivity() instanceof  QuotationDetailActivity){
            ((QuotationDetailActivity) getActivity()).setFragment(this);
        }
        if(getActivity() instanceof  QuotationDialogDetailActivity){
            ((QuotationDialogDetailActivity) getActivity()).setCurrentFragment(this);
        }

    }
}
