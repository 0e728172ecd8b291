/*
 * Marker view contract that declares no members of its own beyond BaseView.
 */
package base.contract

import mvp.BaseView

interface UpdateContract : BaseView
