package com.soltetec.newstar.module.nordebex.main;

import com.nortevio.mvp.framework.model.IModel;

/**
 * Model side of the 天眼 detail presenter. The detail page loads everything through the API, so
 * the host adds nothing to {@link IModel}.
 */
public interface NordeBexDetailHost extends IModel {
}
