/*
 * Supplies the pages of the stock detail analysis pager, turning each page index into a new
 * fragment for the stock held by the base adapter. getItem builds a fresh fragment on every call
 * and does not cache it, so every constructor reads getStock() at that moment.
 */
package com.soltetec.newstar.module.quote.detail.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorneza.data.Stock;
import com.belromex.list.bankuai.LibConceptAnalysisFragment;
import com.belromex.list.kandian.HkUsQuoteNewsAndReportFragment;
import com.belromex.list.yanbao.ResearchReportFragment;
import com.belromex.stock.finance.LibHsFinancialFragment;
import com.belromex.stock.fund.fragment.FundDetailFragment;
import com.belromex.stock.jiankuang.HsIntroductionFragment;

import app.util3.StockUtils;

/**
 * Description：行情详情-分析页面
 */

public class QuoteDetailAnalysisAdapter extends BaseStockViewPagerAdapter {

    public QuoteDetailAnalysisAdapter(FragmentManager fm, Stock stock) {
        super(fm, stock);
    }


    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 4 each select a fixed page. Any other index, including 5 and anything
        // larger or negative, falls through to the financial page. Reordering these branches
        // changes which page each tab shows.
        Fragment fragment = null;
        if (position == 0) {
            fragment= HkUsQuoteNewsAndReportFragment.newInstance(getStock());
        } else if (position == 1) {
            // The concept page takes a quotation object converted from the stock, not the stock
            // itself.
            fragment = LibConceptAnalysisFragment.newInstance(StockUtils.toQuotation(getStock()));
        } else if (position == 2) {
             fragment= FundDetailFragment.create(getStock(),"individual_page");
        } else if (position == 3) {
             fragment=   ResearchReportFragment.newInstance(getStock());
        } else if (position == 4) {
           fragment=   HsIntroductionFragment.newInstance(getStock());
        } else{
             fragment= LibHsFinancialFragment.newInstance(getStock());
        }
        return fragment;
    }

}
