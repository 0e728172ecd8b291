/*
 * View interface with no members beyond BaseView.
 */
package app.limitup

import mvp.BaseView

interface LimitUpView : BaseView{

}
