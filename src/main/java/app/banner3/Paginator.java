/*
 * Tracks paging state and asks the listener to load a page. loadNextPage requests currentPage plus
 * one only when more pages exist and no load is running. Neither method clears loading or advances
 * currentPage, so the onPageLoad handler must update these public fields.
 */
package app.banner3;

public class Paginator<T> {
    public PageListener<T> listener;
    public int currentPage;
    public int initialPage;
    public boolean loading;
    public boolean hasMore = true;

    public Paginator(int initialPage, int realPageSize, PageListener<T> listener) {
        this.initialPage = initialPage;
        this.currentPage = this.initialPage;
        this.listener = listener;
    }

    public void loadNextPage() {
        if (hasMore && !loading) {
            loading = true;
            if (listener != null) listener.onPageLoad(currentPage + 1);
        }
    }

    public void refresh() {
        loading = true;
        currentPage = initialPage;
        hasMore = true;
        if (listener != null) {
            try {
                listener.onRefreshState(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            listener.onPageLoad(currentPage);
        }
    }

    public interface PageListener<T> {
        void onPageLoad(int page);

        void onRefreshState(boolean refresh);
    }
}
