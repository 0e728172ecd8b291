/*
 * Shows a popup list of Defination items and reports which one the user picks. A RecyclerView with
 * a QuestionAdapter renders the list set through setData. A tap marks the tapped item as the only
 * checked one, redraws the list, passes the item to the listener and closes the popup. The tap
 * handler and the adapter share the same list, so setData must come before the user can tap.
 */
package com.sina.ggt.ytxplayer.player;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sina.ggt.ytxplayer.R;
import com.sina.ggt.ytxplayer.adapter.QuestionAdapter;
import com.sina.ggt.ytxplayer.data.Defination;

import java.util.ArrayList;
import java.util.List;

public class DefinitionPop extends PopupWindow {
    private RecyclerView rv;
    public QuestionAdapter questionAdapter;

    private List<Defination> data = new ArrayList<>();
    private LinearLayout containerView;
    private OnItemClickListener listener;


    public DefinitionPop(Context context) {
        this(context, 0);
    }

    public DefinitionPop(Context context, int width) {
        super(context);

        // The width is clamped to at least 55dp. The one-argument constructor passes 0, so on a
        // density of 2.0 the popup is 110 px wide.
        int minWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                55, context.getResources().getDisplayMetrics());
        setWidth(width < minWidth ? minWidth : width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(LayoutInflater.from(context).inflate(R.layout.pop_window_definition_container, null));
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);
        setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        initView();
    }

    private void initView() {

        questionAdapter = new QuestionAdapter();
        containerView = getContentView().findViewById(R.id.ll_tab_container_view);
        rv = getContentView().findViewById(R.id.rv);
        rv.setAdapter(questionAdapter);
        rv.setLayoutManager(new LinearLayoutManager(containerView.getContext()));
        questionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every item's check flag is rewritten, so exactly one item, the tapped one, ends
                // up checked. This relies on position matching an index in data.
                for (int i = 0; i < data.size(); i++) {
                    if (i == position) {
                        data.get(i).setCheck(true);
                    } else {
                        data.get(i).setCheck(false);
                    }
                }

                // Resubmits the same list so the adapter redraws the new check states.
                questionAdapter.setNewData(data);
                if (listener != null) {
                    // The listener is optional and is read at tap time. When it is null, the tap
                    // only updates the checks and closes the popup.
                    listener.onItemClick(data.get(position));
                }

                dismiss();
            }
        });

    }


    public int getContainerViewHeigh() {
        // MeasureSpec value 0 means UNSPECIFIED, so this returns the content's natural height. It
        // works even before the popup has been shown or laid out.
        containerView.measure(0, 0);
        return containerView.getMeasuredHeight();
    }

    public void setData(List<Defination> data) {
        // Keeps the caller's list itself rather than a copy, so tapping an item changes the check
        // flags on the caller's objects.
        this.data = data;
        questionAdapter.setNewData(data);

    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }


    public interface OnItemClickListener {
        void onItemClick(Defination defination);

    }
}
