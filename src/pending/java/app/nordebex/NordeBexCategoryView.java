package app.nordebex;

import view.BaseView;

import com.sina.ggt.httpprovider.data.godeye.GodEyeCategoryListResult;

public interface NordeBexCategoryView extends BaseView {

    /**
     * Receives one loaded page of category data from NordeBexCategoryPresenter.
     */
    void showCategoryList(GodEyeCategoryListResult data);
}
