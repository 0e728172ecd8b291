/*
 * Shows the picked media as a grid of thumbnails, with one extra "add" tile at the end while fewer
 * than maxSelectNum items are held. Each media row loads its thumbnail with Glide from the cut,
 * compressed or original path. It shows a duration badge for video or audio. Its delete button
 * removes the item from mediaList and notifies the RecyclerView. The public fields mediaList,
 * inflater and maxSelectNum must be set before the adapter is attached, since counting and
 * inflating read them directly. Taps are sent to the listener fields, and each click is also
 * reported to the analytics helper.
 */
package com.luck.picture.lib.adapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.listener.OnItemLongClickListener;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * Deletion removes entries from this very list, so any other holder of the same list reference
     * sees it shrink.
     */
    public List<LocalMedia> mediaList;   // 数据项集合
    public LayoutInflater inflater;         // 布局加载器
    /**
     * The add tile exists only while the item count is below this value, so it also caps how many
     * items the grid offers to hold.
     */
    public int maxSelectNum;
    public OnAddImageClickListener addImageClickListener;
    public OnItemClickListener itemClickListener;
    public OnItemLongClickListener itemLongClickListener;
    public OnImageDeletedListener imageDeletedListener;

    public interface OnAddImageClickListener {
        void onAddImageClick();
    }

    public interface OnImageDeletedListener {
        void onImageDeleted();
    }


    /**
     * For example, with maxSelectNum 9, three items give a count of 4 (three media plus the add
     * tile), and nine items give 9 with no add tile.
     */
    @Override
    public int getItemCount() {
        // 未达到最大数量时末尾多一项添加按钮
        return mediaList.size() < maxSelectNum ? mediaList.size() + 1 : mediaList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the add tile and type 2 a media row; onCreateViewHolder inflates the same
        // layout for both.
        return isAddImagePosition(position) ? 1 : 2;
    }

    /**
     * Index mediaList.size() is one past the last media row; it is inside getItemCount only while
     * the list is below maxSelectNum.
     */
    public final boolean isAddImagePosition(int position) {
        return position == mediaList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            holder.thumbnailView.setImageResource(R.drawable.ic_add_image);
            // 添加图片项点击事件
            holder.thumbnailView.setOnClickListener(this::onAddImageClick);
            // INVISIBLE rather than GONE keeps the tile the same size as media rows.
            holder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
            // The lambda asks the holder for its position at tap time, so the row removed is
            // correct even after earlier deletions have shifted rows.
            holder.deleteView.setOnClickListener(v -> onDeleteClick(holder, v));
            LocalMedia media = mediaList.get(position);
            // Null items, or items whose getPath() is empty, get their thumbnail and duration cleared and nothing bound beyond the delete button.
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                // Clearing cancels any Glide request still pending for this reused view, so an
                // earlier image cannot arrive after the view is emptied.
                Glide.with(holder.itemView.getContext()).clear(holder.thumbnailView);
                holder.thumbnailView.setImageDrawable(null);
                holder.durationView.setVisibility(View.GONE);
                return;
            }
            int mimeType = media.getChooseModel();
            String path = "";
            // getCutPath() is used when isCut() holds and isCompressed() does not, getCompressPath() whenever isCompressed() holds, and getPath()
            // otherwise.
            if (media.isCut() && !media.isCompressed()) {
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                path = media.getCompressPath();
            } else {
                path = media.getPath();
            }
            long duration = media.getDuration();

            // The badge follows the item's MIME type for video; the audio branch below forces it
            // visible whatever the MIME check said.
            holder.durationView.setVisibility(PictureMimeType.isHasVideo(media.getMimeType())
                    ? View.VISIBLE : View.GONE);
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.durationView.setVisibility(View.VISIBLE);
                holder.durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio, 0, 0, 0);
            } else {
                holder.durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video, 0, 0, 0);
            }
            holder.durationView.setText(com.luck.picture.lib.utils.DateUtils.formatDurationTime(duration));
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.thumbnailView.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                Glide.with(holder.itemView.getContext())
                        .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                        .centerCrop()
                        .placeholder(R.color.app_color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.thumbnailView);
            }
            // 设置item点击事件
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(v ->
                        onItemClick(holder, v));
            }
            if (itemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(v ->
                        onItemLongClick(holder, v));
            }
        }
    }

    @SensorsDataInstrumented
    private void onAddImageClick(View v) {
        // addImageClickListener is read with no null check, so it must be assigned before the add
        // tile can be tapped.
        addImageClickListener.onAddImageClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onDeleteClick(ViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        // NO_POSITION means the holder is no longer tied to adapter data, and the size check
        // guards against an index that has already gone.
        if (position != RecyclerView.NO_POSITION && mediaList.size() > position) {
            mediaList.remove(position);
            notifyItemRemoved(position);
            // Rows after the removed one are rebound because their positions dropped by one; for
            // example, deleting index 1 of 5 rebinds from index 1 over the 4 that remain.
            notifyItemRangeChanged(position, mediaList.size());
            if (imageDeletedListener != null) {
                imageDeletedListener.onImageDeleted();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onItemClick(ViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        itemClickListener.onItemClick(v, position);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private boolean onItemLongClick(ViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        itemLongClickListener.onItemLongClick(holder, position, v);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View thumbnail = inflater.inflate(R.layout.pictureselector_gv_filter_image, parent, false);
        return new ViewHolder(thumbnail);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnailView;
        public ImageView deleteView;
        public TextView durationView;

        public ViewHolder(View itemView) {
            super(itemView);
            thumbnailView = itemView.findViewById(R.id.fiv);
            deleteView = itemView.findViewById(R.id.iv_del);
            durationView = itemView.findViewById(R.id.tv_duration);
        }
    }

    public void setOnImageDeletedListener(OnImageDeletedListener listener) {
        this.imageDeletedListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }
}
