package app.cysadex

import app.result.BasePresenter

/**
 * Creates its own LannoTroModel, so callers supply only the view.
 */
class LannoTroPresenter(view: LannoTroView) :
    BasePresenter<LannoTroModel, LannoTroView>(LannoTroModel(), view) {
}
