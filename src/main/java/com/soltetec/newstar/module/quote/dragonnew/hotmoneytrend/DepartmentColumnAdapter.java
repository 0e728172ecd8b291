/*
 * A ViewPager adapter in which each page is a column view holding a RecyclerView of GangSale rows.
 * Pages are inflated once per position, kept in viewCache, and reused when a view no longer has a
 * parent. getItemPosition returns POSITION_NONE, so setColumns plus notifyDataSetChanged rebuilds
 * every page with new data. Row clicks from any column are forwarded with the clicked GangSale to
 * columnItemClickListener.
 */
package com.soltetec.newstar.module.quote.dragonnew.hotmoneytrend;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.widget.SwipeLoopViewPager;
import com.sina.ggt.httpprovider.data.dragon.GangSale;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 营业部内嵌列表适配器
 */
public class DepartmentColumnAdapter extends PagerAdapter {
    public ViewPager viewPager;

    /**
     * Views inflated for each page position; entries are never removed, so views detached by
     * destroyItem stay here for reuse.
     */
    public SparseArray<LinkedList<View>> viewCache = new SparseArray<>();
    /**
     * Records the position each view was inflated for.
     */
    public Map<View, Integer> viewPositions = new HashMap<>();

    public List<List<GangSale>> columns;
    public ColumnItemClickListener columnItemClickListener;

    public DepartmentColumnAdapter(ViewPager viewPager, String prefixSensorContent) {
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return columns == null ? 0 : columns.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page's key object is its view itself.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //复用或创建该页的列视图
        View item = obtainColumnView(container, position);
        RecyclerView recyclerView = item.findViewById(R.id.rv);
        // A reused view keeps the adapter it got the first time; only its data is replaced below.
        if (recyclerView.getAdapter() == null) {
            DedicatedSaleDepartmentAdapter adapter = new DedicatedSaleDepartmentAdapter();
            // The lambda captures this column's adapter so the click reads from the list that was
            // clicked.
            adapter.setOnItemClickListener((adapter1, view, position1) -> onDepartmentItemClick(adapter, adapter1, view, position1));
            recyclerView.setAdapter(adapter);
        }
        //绑定数据
        ((DedicatedSaleDepartmentAdapter)recyclerView.getAdapter()).setNewData(getColumn(position));
        // Views are inflated detached, so the page is attached here.
        container.addView(item);
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaching leaves the parent null, which marks the view as free for obtainColumnView.
        container.removeView((View) object);
    }

    /**
     * pager 适配器刷新数据的时候需要重写该方法
     */
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager destroy and re-instantiate every page on
        // notifyDataSetChanged, so new columns are always rebound.
        return POSITION_NONE;
    }

    public void setColumns(List<List<GangSale>> columns) {
        // The current page is read before the data changes.
        int currentItem = viewPager.getCurrentItem();
        this.columns = columns;
        notifyDataSetChanged();
        //仍处于第一页时重新设置当前页
        if(currentItem == 0) {
            // Re-selects page 0 after the refresh when the pager was on the first page.
            viewPager.setCurrentItem(0);
        }
        // Swiping is enabled only for two or more columns; a null or single-column list disables
        // it.
        if(viewPager instanceof SwipeLoopViewPager) {
            ((SwipeLoopViewPager)viewPager).setSwipeEnable(columns != null && columns.size() > 1);
        }
    }

    public List<GangSale> getColumn(int position) {
        // Out-of-range or missing columns return null, which is handed to setNewData.
        return columns != null && columns.size() > position ? columns.get(position) : null;
    }

    private void onDepartmentItemClick(DedicatedSaleDepartmentAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        if (columnItemClickListener != null) {
            // The position indexes the clicked column adapter's data.
            GangSale item = adapter.getData().get(position);
            columnItemClickListener.onItemClick(item, adapter1);
        }
    }

    public void setOnColumnItemClickListener(ColumnItemClickListener columnItemClickListener) {
        this.columnItemClickListener = columnItemClickListener;
    }

    public final View createColumnView(ViewGroup container, int position, LinkedList<View> viewLinkedList) {
        // Inflates without attaching, stores the view in the position's cache list and records its
        // position.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_department_column, container, false);
        viewLinkedList.add(view);
        viewPositions.put(view, position);
        return view;
    }

    public View obtainColumnView(ViewGroup container, int position) {
        // Returns the first cached view for this position that has no parent, inflating a new one
        // when all are attached; e.g. page 2 is inflated on first use, and after destroyItem
        // removes it, the same view is returned for page 2 again.
        if (viewCache.get(position) != null) {
            LinkedList<View> viewLinkedList = viewCache.get(position);
            if (viewLinkedList == null) {
                viewLinkedList = new LinkedList<>();
                viewCache.put(position, viewLinkedList);
            }
            //取出一个未被使用的view
            for (View view : viewLinkedList) {
                if (view.getParent() == null) {
                    return view;
                }
            }
            return createColumnView(container, position, viewLinkedList);
        } else {
            LinkedList<View> viewLinkedList = new LinkedList<>();
            viewCache.put(position, viewLinkedList);
            return createColumnView(container, position, viewLinkedList);
        }
    }

    public interface ColumnItemClickListener {
        void onItemClick(GangSale model, BaseQuickAdapter adapter);
    }
}
