/*
 * Supplies the panel's top title as one row inflated from the top_title layout; the row takes no
 * data for its position, so binding does nothing.
 */
package com.soltetec.newstar.module.quote.select.multiaspectselect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.jupiter.R;

public class TopTitleAdapter extends RecyclerView.Adapter<TopTitleAdapter.TopTitleViewHolder> {

    @NonNull
    @Override
    public TopTitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TopTitleViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.top_title, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TopTitleViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the quotation data holds.
        return 1;
    }

    public static class TopTitleViewHolder extends RecyclerView.ViewHolder {
        public TopTitleViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
