/*
 * View that receives the newest NordeBex result from the presenter.
 */
package nordebex;

import com.sina.ggt.httpprovidermeta.data.nordebex.NordeBexNewestResult;

import mvp.BaseView;

public interface NordeBexView extends BaseView {

    void showNewestData(NordeBexNewestResult result);
}
