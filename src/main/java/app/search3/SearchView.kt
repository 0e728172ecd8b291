/*
 * Screen contract driven by SearchPresenter, with one method per outcome of a stock or industry
 * search, including empty, error and network-error states.
 */
package app.search3

import mvp.BaseView
import com.sina.ggt.httpprovider.data.search.IndustrySearchBean
import com.sina.ggt.httpprovider.data.search.NewSearchResult

interface SearchView : BaseView {

    fun showError(errorMsg: String?)

    fun showSearchResult2(searchResult: NewSearchResult)

    fun showEmpty()

    fun showNetError()

    fun showIndustryList(bean: IndustrySearchBean)

    fun showIndustryPage(bean: IndustrySearchBean)
}
