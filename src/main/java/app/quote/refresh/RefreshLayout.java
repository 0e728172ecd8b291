/*
 * Public face of a pull-to-refresh layout: the state query, the header, the refresh and load-more
 * listeners, and behavior switches for auto load-more, header translation, nested scrolling and
 * overscroll. Setters return the layout so calls can be chained.
 */
package app.quote.refresh;

import android.view.ViewGroup;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.constant.RefreshState;
public interface RefreshLayout {

	@NonNull
	RefreshState getState();

	@NonNull
	ViewGroup getLayout();

	RefreshLayout setRefreshHeader(@NonNull RefreshHeader2 refreshHeader);

	RefreshLayout setEnableAutoLoadMore(boolean enable);

	RefreshLayout setEnableHeaderTranslation(boolean translucent);

	RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

	RefreshLayout finishLoadMoreWithNoData();

	/**
	 * The drag rate is annotated to the range 1 to 10.
	 */
	RefreshLayout setHeaderMaxDragRate(@FloatRange(from = 1.0f, to = 10.0f) float rate);

	RefreshLayout setOnRefreshListener(OnRefreshListener listener);

	RefreshLayout setEnableNestedScroll(boolean enable);

	RefreshLayout setEnableOverScroll(boolean enable);

	RefreshLayout finishRefresh();
}
