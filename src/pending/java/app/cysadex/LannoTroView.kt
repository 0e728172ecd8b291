package app.cysadex

import app.view.BaseView

/**
 * Adds no members beyond BaseView.
 */
interface LannoTroView : BaseView {
}
