package app.abnormal2

import app.lifecycle3.BasePage
import presenter.BasePresenter2

/**
 * Adds no behaviour to BasePage, and the companion object has no members.
 */
class MarketTabFragment : BasePage<BasePresenter2<*, *>>() {

	companion object{

	}
}
