/*
 * Empty model type that LannoTroPresenter builds for itself.
 */
package app.cysadex

import com.nortevio.mvp.framework.model.IModel

class LannoTroModel : IModel
