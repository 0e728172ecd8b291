package app.limitup

import app.view.BaseView

/**
 * Adds no members beyond BaseView.
 */
interface LimitUpView : BaseView{

}
