/*
 * Adapts the generic title bar for search: hides the left text, left icon and right icon, shows
 * the right text, and exposes the edit field, the recognition image and the current search text.
 */
package com.soltetec.newstar.module.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;

import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.common.data.R;

public class SearchTitleBar extends TitleBar {
    public AppCompatImageView imageView;

    /**
     * Unlike the attribute constructor, this one does not look up imageView, so getImageView
     * returns null for bars created in code.
     */
    public SearchTitleBar(Context context) {
        super(context);
        getTvLeft().setVisibility(View.GONE);
        getIvLeft().setVisibility(View.GONE);
        getIvRight().setVisibility(View.GONE);
        findViewById(R.id.tv_title_right).setVisibility(View.VISIBLE);

    }

    public SearchTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        getTvLeft().setVisibility(View.GONE);
        getIvLeft().setVisibility(View.GONE);
        getIvRight().setVisibility(View.GONE);
        imageView = findViewById(R.id.iv_stock_recognition);
        findViewById(R.id.tv_title_right).setVisibility(View.VISIBLE);
    }

    @Override
    public int getTitleBarLayout() {
        return R.layout.view_title_bar_search;
    }

    /**
     * Looks the field up on every call instead of caching it.
     */
    public EditText getEditText() {
        return findViewById(R.id.search_edit_text);
    }

    public AppCompatImageView getImageView() {
        return imageView;
    }

    public String getSearchText() {
        final EditText editText = getEditText();
        // Returns an empty string when the layout has no search field.
        return editText != null ? editText.getText().toString() : "";
    }
}
