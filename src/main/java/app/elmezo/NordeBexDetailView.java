/*
 * View callback that receives the black-list detail result loaded by the presenter.
 */
package app.elmezo;

import mvp.BaseView;

import com.sina.ggt.httpprovidermeta.data.nordebex.NordeBexDetailBlackListResult;

public interface NordeBexDetailView extends BaseView {

    void onBlackListLoaded(NordeBexDetailBlackListResult result);
}
