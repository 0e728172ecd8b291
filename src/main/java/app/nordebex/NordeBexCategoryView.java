package app.nordebex;

import mvp.BaseView;

import com.sina.ggt.httpprovidermeta.data.nordebex.NordeBexCategoryListResult;

public interface NordeBexCategoryView extends BaseView {

    /**
     * Receives one loaded page of category data from NordeBexCategoryPresenter.
     */
    void showCategoryList(NordeBexCategoryListResult data);
}
