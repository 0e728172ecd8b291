/*
 * View interface that adds no members to BaseView.
 */
package app.cysadex

import mvp.BaseView

interface LannoTroView : BaseView {
}
