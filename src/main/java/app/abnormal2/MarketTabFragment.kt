package app.abnormal2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.lifecycle3.BasePage
import presenter.BasePresenter2

/**
 * Adds no behaviour to BasePage, and the companion object has no members.
 */
class MarketTabFragment : BasePage<BasePresenter2<*, *>>() {

	// No view of its own: BasePage leaves contentView null.
	override fun createView(inflater: LayoutInflater, root: ViewGroup?, savedInstanceState: Bundle?): View? = null

	companion object{

	}
}
