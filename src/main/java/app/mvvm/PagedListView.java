/*
 * Display callbacks that a paged list presenter drives: loading toggles, appending or refreshing
 * the list, and content, empty and error states.
 */
package app.mvvm;

import mvp.BaseView;

import java.util.List;

public interface PagedListView<T> extends BaseView {
    void showLoading4();

    void appendList(List<T> list);

    void showContent();

    void refreshList(List<T> list);

    void showEmpty();

    void showError();

    void showLoadMoreError();

    void hideLoading4();
}
