package com.soltetec.newstar.module.nordebex.main

import com.nortevio.mvp.framework.model.BaseModel

/**
 * Model of the NordeBex (天眼) home page. NordeBexPresenter requests its data through
 * HttpApiFactory itself, so the model carries no calls of its own.
 */
class NordeBexModel : BaseModel()
