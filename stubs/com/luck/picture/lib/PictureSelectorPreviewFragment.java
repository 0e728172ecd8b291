// Stand-in for PictureSelector v3 (com.luck.picture.lib), not served by a reachable registry: only the members this app calls.
package com.luck.picture.lib;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;

/** Full-screen, swipeable preview of a list of media items. */
public class PictureSelectorPreviewFragment extends Fragment {

    public static final String TAG = PictureSelectorPreviewFragment.class.getSimpleName();

    private final ArrayList<LocalMedia> mData = new ArrayList<>();
    private int curPosition;
    private boolean isDisplayDelete;

    public static PictureSelectorPreviewFragment newInstance() {
        PictureSelectorPreviewFragment fragment = new PictureSelectorPreviewFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /** The items to show, starting at {@code position}. */
    public void setExternalPreviewData(int position, int totalNum, ArrayList<LocalMedia> data, boolean isDisplayDelete) {
        this.curPosition = position;
        this.isDisplayDelete = isDisplayDelete;
        mData.clear();
        if (data != null) mData.addAll(data);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView pager = new RecyclerView(inflater.getContext());
        pager.setBackgroundColor(0xFF000000);
        pager.setLayoutManager(new LinearLayoutManager(inflater.getContext(), LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                String path = mData.get(position).getAvailablePath();
                ((ImageView) holder.itemView).setImageURI(path == null ? null
                        : path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path));
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }
        });
        if (curPosition > 0 && curPosition < mData.size()) {
            pager.scrollToPosition(curPosition);
        }
        return pager;
    }
}
