// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), not served by a reachable registry: only the members this app calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list of items of type T, bound one by one through {@link #convert}.
 *
 * <p>Adapter positions are laid out as: one header row (a vertical LinearLayout holding every
 * header view, present while there is at least one), the data rows, one footer row (likewise), and
 * the load-more row (present while a load-more listener is set, loading is enabled and there is
 * data). While the data list is empty and an empty view is set, the data rows are replaced by one
 * empty-view row (headers/footers then show only if asked for with setHeaderAndEmpty).
 *
 * <p>Positions handed to the item and child listeners are data positions (header row excluded).
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    protected static final String TAG = BaseQuickAdapter.class.getSimpleName();

    // View types of the rows that are not data rows; chosen far away from the small numbers apps
    // use for their own item types.
    static final int HEADER_VIEW = 0x7A110001;
    static final int LOADING_VIEW = 0x7A110002;
    static final int FOOTER_VIEW = 0x7A110003;
    static final int EMPTY_VIEW = 0x7A110004;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private RecyclerView recyclerView;

    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private FrameLayout emptyLayout;
    private boolean useEmpty = true;
    private boolean headerWithEmpty;
    private boolean footerWithEmpty;

    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private OnItemChildLongClickListener onItemChildLongClickListener;

    private RequestLoadMoreListener loadMoreListener;
    private LoadMoreView loadMoreView = new BuiltInLoadMoreView();
    private boolean loadMoreEnabled;
    private boolean nextLoadEnabled;
    private boolean loading;
    /** Loading starts when a row this close to the end is bound (1 = the load-more row itself). */
    private final int preLoadNumber = 1;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<>() : data;
        this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    /** Binds one data item to its row. */
    protected abstract void convert(K helper, T item);

    /** Partial rebind after notifyItemChanged(position, payload); does nothing unless overridden. */
    protected void convertPayloads(K helper, T item, List<Object> payloads) {
    }

    // ------------------------------------------------------------------ data

    /** The adapter's own list (not a copy): changes made to it need a notify call. */
    public List<T> getData() {
        return mData;
    }

    /** The item at a data position, or null when the position is outside the list. */
    public T getItem(int position) {
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    /** Replaces the list (kept by reference; null means empty) and restarts paging. */
    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<>() : data;
        if (loadMoreListener != null) {
            loadMoreEnabled = true;
            nextLoadEnabled = true;
            loading = false;
            loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        }
        notifyDataSetChanged();
    }

    /** Replaces the contents of the current list with those of the given collection. */
    public void replaceData(Collection<? extends T> data) {
        if (data != mData) {
            List<T> copy = new ArrayList<>(data);
            mData.clear();
            mData.addAll(copy);
        }
        notifyDataSetChanged();
    }

    public void addData(T data) {
        addData(mData.size(), data);
    }

    public void addData(int position, T data) {
        boolean emptyBefore = isEmptyViewShown();
        int loadMoreBefore = getLoadMoreViewCount();
        mData.add(position, data);
        if (!needsFullRefresh(emptyBefore, loadMoreBefore)) {
            notifyItemInserted(position + getHeaderLayoutCount());
        }
    }

    public void addData(Collection<? extends T> newData) {
        addData(mData.size(), newData);
    }

    public void addData(int position, Collection<? extends T> newData) {
        boolean emptyBefore = isEmptyViewShown();
        int loadMoreBefore = getLoadMoreViewCount();
        mData.addAll(position, newData);
        if (!needsFullRefresh(emptyBefore, loadMoreBefore)) {
            notifyItemRangeInserted(position + getHeaderLayoutCount(), newData.size());
        }
    }

    /** Replaces the item at a data position. */
    public void setData(int index, T data) {
        mData.set(index, data);
        notifyItemChanged(index + getHeaderLayoutCount());
    }

    /** Removes the item at a data position; the rows after it are rebound so their positions are current. */
    public void remove(int position) {
        boolean emptyBefore = isEmptyViewShown();
        int loadMoreBefore = getLoadMoreViewCount();
        mData.remove(position);
        if (!needsFullRefresh(emptyBefore, loadMoreBefore)) {
            int adapterPosition = position + getHeaderLayoutCount();
            notifyItemRemoved(adapterPosition);
            notifyItemRangeChanged(adapterPosition, mData.size() - position);
        }
    }

    // ------------------------------------------------------------------ expandable items

    /**
     * Expands the item at an adapter position when it is an {@link IExpandable}: its sub-items are
     * inserted right after it. Returns the number of rows inserted.
     */
    public int expand(int position) {
        int dataPosition = position - getHeaderLayoutCount();
        IExpandable<?> expandable = expandableAt(dataPosition);
        if (expandable == null) {
            return 0;
        }
        int inserted = 0;
        if (!expandable.isExpanded()) {
            expandable.setExpanded(true);
            List<T> subItems = subItemsOf(expandable);
            if (!subItems.isEmpty()) {
                mData.addAll(dataPosition + 1, subItems);
                inserted = subItems.size();
                notifyItemRangeInserted(position + 1, inserted);
            }
        }
        notifyItemChanged(position);
        return inserted;
    }

    /**
     * Collapses the item at an adapter position when it is an expanded {@link IExpandable}: its
     * sub-items (and theirs, when expanded) leave the list. Returns the number of rows removed.
     */
    public int collapse(int position) {
        int dataPosition = position - getHeaderLayoutCount();
        IExpandable<?> expandable = expandableAt(dataPosition);
        if (expandable == null) {
            return 0;
        }
        int removed = 0;
        if (expandable.isExpanded()) {
            removed = removeSubItems(dataPosition, expandable);
            expandable.setExpanded(false);
            if (removed > 0) {
                notifyItemRangeRemoved(position + 1, removed);
            }
        }
        notifyItemChanged(position);
        return removed;
    }

    /** Expands every expandable item in the list, sub-items included. */
    public void expandAll() {
        boolean changed = false;
        for (int i = mData.size() - 1; i >= 0; i--) {
            changed |= expandInPlace(i);
        }
        if (changed) {
            notifyDataSetChanged();
        }
    }

    /** Expands the item at a data position and then its sub-items, without notifying. */
    private boolean expandInPlace(int dataPosition) {
        IExpandable<?> expandable = expandableAt(dataPosition);
        if (expandable == null || expandable.isExpanded()) {
            return false;
        }
        expandable.setExpanded(true);
        List<T> subItems = subItemsOf(expandable);
        mData.addAll(dataPosition + 1, subItems);
        for (int i = dataPosition + subItems.size(); i > dataPosition; i--) {
            expandInPlace(i);
        }
        return true;
    }

    private int removeSubItems(int dataPosition, IExpandable<?> expandable) {
        int removed = 0;
        List<T> subItems = subItemsOf(expandable);
        for (int i = 0; i < subItems.size() && dataPosition + 1 < mData.size(); i++) {
            T next = mData.get(dataPosition + 1);
            if (next instanceof IExpandable && ((IExpandable<?>) next).isExpanded()) {
                removed += removeSubItems(dataPosition + 1, (IExpandable<?>) next);
                ((IExpandable<?>) next).setExpanded(false);
            }
            mData.remove(dataPosition + 1);
            removed++;
        }
        return removed;
    }

    private IExpandable<?> expandableAt(int dataPosition) {
        T item = getItem(dataPosition);
        return item instanceof IExpandable ? (IExpandable<?>) item : null;
    }

    @SuppressWarnings("unchecked")
    private List<T> subItemsOf(IExpandable<?> expandable) {
        List<?> subItems = expandable.getSubItems();
        return subItems == null ? new ArrayList<>() : (List<T>) subItems;
    }

    /**
     * When a change switches between the empty-view layout and the data layout, or makes the
     * load-more row appear or go, row-level notifications would not describe it: refresh all.
     */
    private boolean needsFullRefresh(boolean emptyBefore, int loadMoreBefore) {
        if (emptyBefore || isEmptyViewShown() || loadMoreBefore != getLoadMoreViewCount()) {
            notifyDataSetChanged();
            return true;
        }
        return false;
    }

    // ------------------------------------------------------------------ positions and types

    @Override
    public int getItemCount() {
        if (isEmptyViewShown()) {
            int count = 1;
            if (headerWithEmpty && getHeaderLayoutCount() == 1) {
                count++;
            }
            if (footerWithEmpty && getFooterLayoutCount() == 1) {
                count++;
            }
            return count;
        }
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyViewShown()) {
            boolean header = headerWithEmpty && getHeaderLayoutCount() == 1;
            if (position == 0) {
                return header ? HEADER_VIEW : EMPTY_VIEW;
            }
            if (position == 1 && header) {
                return EMPTY_VIEW;
            }
            return FOOTER_VIEW;
        }
        int headerCount = getHeaderLayoutCount();
        if (position < headerCount) {
            return HEADER_VIEW;
        }
        int dataPosition = position - headerCount;
        if (dataPosition < mData.size()) {
            return getDefItemViewType(dataPosition);
        }
        if (dataPosition - mData.size() < getFooterLayoutCount()) {
            return FOOTER_VIEW;
        }
        return LOADING_VIEW;
    }

    /** View type of the data row at a data position; one type unless a subclass says otherwise. */
    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /** Types of the rows this adapter adds around the data; they span the whole width in grids. */
    boolean isFullSpanType(int viewType) {
        return viewType == HEADER_VIEW || viewType == FOOTER_VIEW || viewType == EMPTY_VIEW
                || viewType == LOADING_VIEW;
    }

    private static boolean isAddedRowType(int viewType) {
        return viewType == HEADER_VIEW || viewType == FOOTER_VIEW || viewType == EMPTY_VIEW
                || viewType == LOADING_VIEW;
    }

    // ------------------------------------------------------------------ holders

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        switch (viewType) {
            case LOADING_VIEW:
                holder = createLoadMoreHolder(parent);
                break;
            case HEADER_VIEW:
                holder = createBaseViewHolder(detached(headerLayout));
                break;
            case FOOTER_VIEW:
                holder = createBaseViewHolder(detached(footerLayout));
                break;
            case EMPTY_VIEW:
                holder = createBaseViewHolder(detached(emptyLayout));
                break;
            default:
                holder = onCreateDefViewHolder(parent, viewType);
                bindItemListeners(holder);
                break;
        }
        holder.owner = this;
        return holder;
    }

    /** Creates the holder for a data row of the given type (the single layout by default). */
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(getItemView(layoutResId, parent));
    }

    View getItemView(int layoutResId, ViewGroup parent) {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    /**
     * Wraps a row view in the holder class named as K by the adapter's declaration (a static holder
     * class with a (View) constructor, or an inner class of the adapter); BaseViewHolder when K is
     * not a concrete subclass.
     */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> holderClass = declaredHolderClass();
        if (holderClass == null || holderClass == BaseViewHolder.class
                || Modifier.isAbstract(holderClass.getModifiers())) {
            return (K) new BaseViewHolder(view);
        }
        try {
            if (holderClass.isMemberClass() && !Modifier.isStatic(holderClass.getModifiers())) {
                Class<?> outer = holderClass.getEnclosingClass();
                if (outer != null && outer.isInstance(this)) {
                    Constructor<?> ctor = holderClass.getDeclaredConstructor(outer, View.class);
                    ctor.setAccessible(true);
                    return (K) ctor.newInstance(this, view);
                }
            } else {
                Constructor<?> ctor = holderClass.getDeclaredConstructor(View.class);
                ctor.setAccessible(true);
                return (K) ctor.newInstance(view);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + holderClass.getName()
                    + "(View) for " + getClass().getName() + "; override createBaseViewHolder", e);
        }
        throw new IllegalStateException("Cannot create " + holderClass.getName() + " for "
                + getClass().getName() + "; override createBaseViewHolder");
    }

    /** The first concrete BaseViewHolder type given as a type argument in this class's supertypes. */
    private Class<?> declaredHolderClass() {
        for (Class<?> c = getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                Class<?> raw = null;
                if (argument instanceof Class) {
                    raw = (Class<?>) argument;
                } else if (argument instanceof ParameterizedType
                        && ((ParameterizedType) argument).getRawType() instanceof Class) {
                    raw = (Class<?>) ((ParameterizedType) argument).getRawType();
                }
                if (raw != null && BaseViewHolder.class.isAssignableFrom(raw)) {
                    return raw;
                }
            }
        }
        return null;
    }

    private static View detached(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        holder.owner = this;
        startLoadMoreIfNear(position);
        int viewType = holder.getItemViewType();
        if (viewType == LOADING_VIEW) {
            loadMoreView.convert(holder);
        } else if (!isAddedRowType(viewType)) {
            bindItemListeners(holder);
            convert(holder, getItem(position - getHeaderLayoutCount()));
        }
    }

    @Override
    public void onBindViewHolder(K holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        holder.owner = this;
        startLoadMoreIfNear(position);
        int viewType = holder.getItemViewType();
        if (viewType == LOADING_VIEW) {
            loadMoreView.convert(holder);
        } else if (!isAddedRowType(viewType)) {
            bindItemListeners(holder);
            convertPayloads(holder, getItem(position - getHeaderLayoutCount()), payloads);
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        if (isFullSpanType(holder.getItemViewType())) {
            setFullSpan(holder);
        }
    }

    /** Makes a row span all columns of a StaggeredGridLayoutManager. */
    private static void setFullSpan(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        mContext = recyclerView.getContext();
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup own = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position >= 0 && position < getItemCount()
                            && isFullSpanType(getItemViewType(position))) {
                        return grid.getSpanCount();
                    }
                    return own.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (this.recyclerView == recyclerView) {
            this.recyclerView = null;
        }
    }

    /** Keeps the RecyclerView and makes this its adapter. */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /** A child view of the row at an adapter position of the bound RecyclerView, or null. */
    public View getViewByPosition(int position, int viewId) {
        return getViewByPosition(recyclerView, position, viewId);
    }

    public View getViewByPosition(RecyclerView recyclerView, int position, int viewId) {
        if (recyclerView == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        if (holder == null) {
            return null;
        }
        return holder.itemView.findViewById(viewId);
    }

    // ------------------------------------------------------------------ click listeners

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildLongClickListener {
        boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    public void setOnItemChildLongClickListener(OnItemChildLongClickListener listener) {
        this.onItemChildLongClickListener = listener;
    }

    /**
     * Puts the row click handlers on a data row's item view once a listener is set. Done before
     * convert runs, so a click listener that convert sets on the row itself takes precedence.
     */
    private void bindItemListeners(K holder) {
        if (onItemClickListener != null && !holder.itemClickBound) {
            holder.itemClickBound = true;
            holder.itemView.setOnClickListener(v -> {
                int position = dataPosition(holder);
                OnItemClickListener listener = onItemClickListener;
                if (position >= 0 && listener != null) {
                    listener.onItemClick(this, v, position);
                }
            });
        }
        if (onItemLongClickListener != null && !holder.itemLongClickBound) {
            holder.itemLongClickBound = true;
            holder.itemView.setOnLongClickListener(v -> {
                int position = dataPosition(holder);
                OnItemLongClickListener listener = onItemLongClickListener;
                return position >= 0 && listener != null && listener.onItemLongClick(this, v, position);
            });
        }
    }

    void dispatchChildClick(BaseViewHolder holder, View view) {
        int position = dataPosition(holder);
        OnItemChildClickListener listener = onItemChildClickListener;
        if (position >= 0 && listener != null) {
            listener.onItemChildClick(this, view, position);
        }
    }

    boolean dispatchChildLongClick(BaseViewHolder holder, View view) {
        int position = dataPosition(holder);
        OnItemChildLongClickListener listener = onItemChildLongClickListener;
        return position >= 0 && listener != null && listener.onItemChildLongClick(this, view, position);
    }

    /** Data position of a bound holder, or -1 while it has none. */
    int dataPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return -1;
        }
        int dataPosition = position - getHeaderLayoutCount();
        return dataPosition < mData.size() ? dataPosition : -1;
    }

    // ------------------------------------------------------------------ header, footer, empty view

    public int getHeaderLayoutCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    public int getFooterLayoutCount() {
        return footerLayout != null && footerLayout.getChildCount() > 0 ? 1 : 0;
    }

    /** Adapter position of the header row, or -1 while it is not shown. */
    private int headerRowPosition() {
        if (isEmptyViewShown()) {
            return headerWithEmpty ? 0 : -1;
        }
        return 0;
    }

    /** Adapter position of the footer row, or -1 while it is not shown. */
    private int footerRowPosition() {
        if (isEmptyViewShown()) {
            if (!footerWithEmpty) {
                return -1;
            }
            return headerWithEmpty && getHeaderLayoutCount() == 1 ? 2 : 1;
        }
        return getHeaderLayoutCount() + mData.size();
    }

    private static LinearLayout newRowLayout(Context context, int orientation) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(orientation);
        if (orientation == LinearLayout.VERTICAL) {
            layout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            layout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return layout;
    }

    public int addHeaderView(View header) {
        return addHeaderView(header, -1);
    }

    public int addHeaderView(View header, int index) {
        return addHeaderView(header, index, LinearLayout.VERTICAL);
    }

    private int addHeaderView(View header, int index, int orientation) {
        if (headerLayout == null) {
            headerLayout = newRowLayout(header.getContext(), orientation);
        }
        int childCount = headerLayout.getChildCount();
        if (index < 0 || index > childCount) {
            index = childCount;
        }
        headerLayout.addView(detached(header), index);
        if (headerLayout.getChildCount() == 1) {
            int position = headerRowPosition();
            if (position != -1) {
                notifyItemInserted(position);
            }
        }
        return index;
    }

    public int setHeaderView(View header) {
        return setHeaderView(header, 0);
    }

    private int setHeaderView(View header, int index) {
        if (headerLayout == null || headerLayout.getChildCount() <= index) {
            return addHeaderView(header, index);
        }
        headerLayout.removeViewAt(index);
        headerLayout.addView(detached(header), index);
        return index;
    }

    public int addFooterView(View footer) {
        return addFooterView(footer, -1);
    }

    private int addFooterView(View footer, int index) {
        if (footerLayout == null) {
            footerLayout = newRowLayout(footer.getContext(), LinearLayout.VERTICAL);
        }
        int childCount = footerLayout.getChildCount();
        if (index < 0 || index > childCount) {
            index = childCount;
        }
        footerLayout.addView(detached(footer), index);
        if (footerLayout.getChildCount() == 1) {
            int position = footerRowPosition();
            if (position != -1) {
                notifyItemInserted(position);
            }
        }
        return index;
    }

    public int setFooterView(View footer) {
        return setFooterView(footer, 0);
    }

    private int setFooterView(View footer, int index) {
        if (footerLayout == null || footerLayout.getChildCount() <= index) {
            return addFooterView(footer, index);
        }
        footerLayout.removeViewAt(index);
        footerLayout.addView(detached(footer), index);
        return index;
    }

    public void removeFooterView(View footer) {
        if (getFooterLayoutCount() == 0) {
            return;
        }
        int position = footerRowPosition();
        footerLayout.removeView(footer);
        if (footerLayout.getChildCount() == 0 && position != -1) {
            notifyItemRemoved(position);
        }
    }

    public void removeAllFooterView() {
        if (getFooterLayoutCount() == 0) {
            return;
        }
        int position = footerRowPosition();
        footerLayout.removeAllViews();
        if (position != -1) {
            notifyItemRemoved(position);
        }
    }

    /** Sets the view shown in place of the data rows while the list is empty. */
    public void setEmptyView(View emptyView) {
        boolean shownBefore = isEmptyViewShown();
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ViewGroup.LayoutParams own = emptyView.getLayoutParams();
            if (own != null) {
                params.width = own.width;
                params.height = own.height;
            }
            emptyLayout.setLayoutParams(params);
        }
        emptyLayout.removeAllViews();
        emptyLayout.addView(detached(emptyView));
        useEmpty = true;
        if (shownBefore || isEmptyViewShown()) {
            notifyDataSetChanged();
        }
    }

    public void setEmptyView(int layoutResId, ViewGroup parent) {
        setEmptyView(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    /** The row that holds the empty view, or null before one is set. */
    public View getEmptyView() {
        return emptyLayout;
    }

    /** Whether the empty view shows while the data list is empty; setEmptyView turns it on again. */
    public void isUseEmpty(boolean isUseEmpty) {
        this.useEmpty = isUseEmpty;
    }

    /** Whether the header row stays above the empty view. */
    public void setHeaderAndEmpty(boolean headerAndEmpty) {
        this.headerWithEmpty = headerAndEmpty;
        notifyDataSetChanged();
    }

    private boolean isEmptyViewShown() {
        return emptyLayout != null && emptyLayout.getChildCount() > 0 && useEmpty && mData.isEmpty();
    }

    // ------------------------------------------------------------------ load more

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        int before = getLoadMoreViewCount();
        int position = getLoadMoreViewPosition();
        this.loadMoreListener = listener;
        loadMoreEnabled = true;
        nextLoadEnabled = true;
        loading = false;
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        notifyLoadMoreRow(before, position);
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }
        setOnLoadMoreListener(listener);
    }

    public LoadMoreView getLoadMoreView() {
        return loadMoreView;
    }

    public void setLoadMoreView(LoadMoreView loadingView) {
        this.loadMoreView = loadingView;
    }

    /** 1 while the load-more row is part of the list, else 0. */
    private int getLoadMoreViewCount() {
        if (loadMoreListener == null || !loadMoreEnabled) {
            return 0;
        }
        if (!nextLoadEnabled && loadMoreView.isLoadEndGone()) {
            return 0;
        }
        return mData.isEmpty() ? 0 : 1;
    }

    private int getLoadMoreViewPosition() {
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    /** Tells the RecyclerView how the load-more row changed after a state change. */
    private void notifyLoadMoreRow(int countBefore, int positionBefore) {
        int countAfter = getLoadMoreViewCount();
        if (countBefore == 1 && countAfter == 1) {
            notifyItemChanged(positionBefore);
        } else if (countBefore == 1) {
            notifyItemRemoved(positionBefore);
        } else if (countAfter == 1) {
            notifyItemInserted(getLoadMoreViewPosition());
        }
    }

    public void setEnableLoadMore(boolean enable) {
        int before = getLoadMoreViewCount();
        int position = getLoadMoreViewPosition();
        loadMoreEnabled = enable;
        int after = getLoadMoreViewCount();
        if (before == 1 && after == 0) {
            notifyItemRemoved(position);
        } else if (before == 0 && after == 1) {
            loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
            notifyItemInserted(getLoadMoreViewPosition());
        }
    }

    /** True from the moment the load-more listener was asked for more until complete/end/fail. */
    public boolean isLoading() {
        return loading;
    }

    /** The page came in; the next one may be asked for. */
    public void loadMoreComplete() {
        int before = getLoadMoreViewCount();
        int position = getLoadMoreViewPosition();
        loading = false;
        nextLoadEnabled = true;
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        notifyLoadMoreRow(before, position);
    }

    /** No more pages: shows the end view. */
    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** No more pages: shows the end view, or removes the load-more row when gone is true. */
    public void loadMoreEnd(boolean gone) {
        int before = getLoadMoreViewCount();
        int position = getLoadMoreViewPosition();
        loading = false;
        nextLoadEnabled = false;
        loadMoreView.setLoadMoreEndGone(gone);
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_END);
        notifyLoadMoreRow(before, position);
    }

    /** The page failed: shows the fail view; a click on it asks again. */
    public void loadMoreFail() {
        int before = getLoadMoreViewCount();
        int position = getLoadMoreViewPosition();
        loading = false;
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_FAIL);
        notifyLoadMoreRow(before, position);
    }

    /**
     * Turns loading off now, and back on once the RecyclerView has laid out and its rows do not all
     * fit on the screen.
     */
    public void disableLoadMoreIfNotFullPage(RecyclerView recyclerView) {
        setEnableLoadMore(false);
        if (recyclerView == null) {
            return;
        }
        recyclerView.post(() -> {
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager == null || recyclerView.getAdapter() != this) {
                return;
            }
            if (rowsOverflow(manager)) {
                setEnableLoadMore(true);
            }
        });
    }

    private boolean rowsOverflow(RecyclerView.LayoutManager manager) {
        int count = getItemCount();
        if (manager instanceof LinearLayoutManager) {
            LinearLayoutManager linear = (LinearLayoutManager) manager;
            return linear.findFirstCompletelyVisibleItemPosition() > 0
                    || linear.findLastCompletelyVisibleItemPosition() + 1 < count;
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggered = (StaggeredGridLayoutManager) manager;
            int last = -1;
            for (int position : staggered.findLastCompletelyVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
            int first = Integer.MAX_VALUE;
            for (int position : staggered.findFirstCompletelyVisibleItemPositions(null)) {
                if (position >= 0) {
                    first = Math.min(first, position);
                }
            }
            return first > 0 || last + 1 < count;
        }
        return true;
    }

    /** Called for every bound row: the first bind near the end asks the listener for more. */
    private void startLoadMoreIfNear(int position) {
        if (getLoadMoreViewCount() == 0 || position < getItemCount() - preLoadNumber) {
            return;
        }
        if (loadMoreView.getLoadMoreStatus() != LoadMoreView.STATUS_DEFAULT || loading) {
            return;
        }
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
        loading = true;
        Runnable ask = () -> {
            RequestLoadMoreListener listener = loadMoreListener;
            if (listener != null && loading) {
                listener.onLoadMoreRequested();
            }
        };
        // The listener usually changes the data; that must not happen inside a layout pass.
        if (recyclerView != null) {
            recyclerView.post(ask);
        } else {
            ask.run();
        }
    }

    @SuppressWarnings("unchecked")
    private K createLoadMoreHolder(ViewGroup parent) {
        View view;
        if (loadMoreView instanceof BuiltInLoadMoreView) {
            view = ((BuiltInLoadMoreView) loadMoreView).createView(parent.getContext());
        } else {
            view = getItemView(loadMoreView.getLayoutId(), parent);
        }
        K holder = createBaseViewHolder(view);
        holder.itemView.setOnClickListener(v -> {
            if (loadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_FAIL) {
                loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
                notifyItemChanged(getLoadMoreViewPosition());
            }
        });
        return holder;
    }

    /** Load-more row used until setLoadMoreView: built in code, as the stand-in ships no layouts. */
    static final class BuiltInLoadMoreView extends LoadMoreView {
        private final int loadingId = View.generateViewId();
        private final int failId = View.generateViewId();
        private final int endId = View.generateViewId();

        View createView(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            FrameLayout root = new FrameLayout(context);
            root.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * density)));

            LinearLayout loadingRow = new LinearLayout(context);
            loadingRow.setId(loadingId);
            loadingRow.setGravity(Gravity.CENTER);
            ProgressBar progress = new ProgressBar(context);
            int size = (int) (20 * density);
            loadingRow.addView(progress, new LinearLayout.LayoutParams(size, size));
            TextView loadingText = new TextView(context);
            loadingText.setText("Loading…");
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textParams.leftMargin = (int) (8 * density);
            loadingRow.addView(loadingText, textParams);
            root.addView(loadingRow, centered());

            TextView fail = new TextView(context);
            fail.setId(failId);
            fail.setText("Load failed, tap to retry");
            fail.setGravity(Gravity.CENTER);
            root.addView(fail, centered());

            TextView end = new TextView(context);
            end.setId(endId);
            end.setText("No more data");
            end.setGravity(Gravity.CENTER);
            root.addView(end, centered());
            return root;
        }

        private static FrameLayout.LayoutParams centered() {
            return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        }

        @Override
        public int getLayoutId() {
            return 0;
        }

        @Override
        public int getLoadingViewId() {
            return loadingId;
        }

        @Override
        public int getLoadFailViewId() {
            return failId;
        }

        @Override
        public int getLoadEndViewId() {
            return endId;
        }
    }
}
