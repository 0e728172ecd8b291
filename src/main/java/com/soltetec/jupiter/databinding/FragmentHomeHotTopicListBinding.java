/*
 * Binds the fragment_home_hot_topic_list layout, a ConstraintLayout root holding a
 * ProgressContent, a RecyclerView and a SmartRefreshLayout. inflate passes the inflated root to
 * bind. bind resolves the three child ids from the imported com.soltetec.common.data.R and throws
 * a NullPointerException naming the first one missing.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.common.data.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeHotTopicListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentHomeHotTopicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressContent progressContent, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHotTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHotTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.soltetec.jupiter.R, while the progress id below comes from the
    // imported com.soltetec.common.data.R. Both must resolve against the same app resources.
    View root = inflater.inflate(com.soltetec.jupiter.R.layout.fragment_home_hot_topic_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHotTopicListBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Order matters for the message. With progress_content present but rv_list and smart_refresh
    // both absent, control leaves the block with id equal to R.id.rv_list, so the exception names
    // rv_list.
    missingId: {
      id = R.id.progress_content;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      // rv_list and smart_refresh also come from the imported R, so every id this method looks up
      // is taken from com.soltetec.common.data.R.
      id = R.id.rv_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown after all three lookups succeeded.
      return new FragmentHomeHotTopicListBinding((ConstraintLayout) rootView, progressContent,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
