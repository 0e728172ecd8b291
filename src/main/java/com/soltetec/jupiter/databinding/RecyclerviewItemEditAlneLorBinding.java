/*
 * Inflates recyclerview_item_edit_alne_lor and binds its LinearLayout root, a horizontal
 * RecyclerView and a title text view. Both inflate overloads end in bind, which looks up the list
 * and then the title and passes both to the constructor. A missing one aborts with an exception
 * that names it.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import butterknife.R;

public final class RecyclerviewItemEditAlneLorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under the horizontal_list id; bind requires it before it looks at the title.
   */
  @NonNull
  public final RecyclerView horizontalList;

  /**
   * Filled from the view found under the title id.
   */
  @NonNull
  public final AppCompatTextView titleTxt;

  public RecyclerviewItemEditAlneLorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView horizontalList, @NonNull AppCompatTextView titleTxt) {
    this.rootView = rootView;
    this.horizontalList = horizontalList;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemEditAlneLorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemEditAlneLorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent gives layout params only; adding to the
    // parent is a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_item_edit_alne_lor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemEditAlneLorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The list is checked first, so a layout missing both views reports horizontal_list, not
    // title.
    missingId: {
      id = R.id.horizontal_list;
      RecyclerView horizontalList = ViewBindings.findChildViewById(rootView, id);
      if (horizontalList == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class throws ClassCastException.
      return new RecyclerviewItemEditAlneLorBinding((LinearLayout) rootView, horizontalList,
          titleTxt);
    }
    // id still holds the lookup that failed, so a missing title yields a message ending in
    // id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
