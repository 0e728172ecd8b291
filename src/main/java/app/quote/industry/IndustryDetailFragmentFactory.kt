/*
 * Builds a new detail fragment for an industry by storing the given industry, which may be null,
 * as a Parcelable argument under "key_industry".
 */
package app.quote.industry

import android.os.Bundle
import com.lorneza.data.Industry
import com.soltetec.newstar.module.quote.quote.quotelist.feihushen.detail.FhsQuoteListDetailFragment

/**
 * @description 行业详情 Fragment 构造工厂类
 */
object IndustryDetailFragmentFactory {

    /**
     * @param industry 行业信息
     */
    fun newInstance(industry: Industry?) = FhsQuoteListDetailFragment().apply {
        arguments = Bundle().apply {
            putParcelable("key_industry", industry)
        }
    }
}
