/*
 * Binds the fragment_recognition_entrance layout from com.soltetec.common.data.R, whose root must
 * be a NestedScrollView. bind looks up eight child ids in a fixed order and throws a
 * NullPointerException naming the first one absent, so the layout must contain all eight. The
 * constructor receives every found view but keeps only the root, the list, the tv_example_four
 * text and the tv_content text in fields.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class FragmentRecognitionEntranceBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvExampleFour;

  /** The content text (id tv_content) under the name RecognitionEntranceFragment reads. */
  @NonNull
  public final AppCompatTextView contentText;

  /**
   * Five of the parameters are not stored; they matter only as proof in bind that the layout
   * contains them.
   */
  public FragmentRecognitionEntranceBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView iconImportant, @NonNull AppCompatImageView iconRecord,
      @NonNull LinearLayout llContainer, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvExampleFive,
      @NonNull AppCompatTextView tvExampleFour, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvExampleFour = tvExampleFour;
    this.contentText = tvContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecognitionEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecognitionEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the NestedScrollView root rather than the parent;
    // addView attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.fragment_recognition_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecognitionEntranceBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Field and id names differ here and below: iconImportant is iv_bg, iconRecord is iv_title
      // and tvExampleFive is tv_desc.
      id = R.id.iv_bg;
      AppCompatImageView iconImportant = ViewBindings.findChildViewById(rootView, id);
      if (iconImportant == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView iconRecord = ViewBindings.findChildViewById(rootView, id);
      if (iconRecord == null) {
        break missingId;
      }

      // ll_container is the same shared id that FragmentProfileDetailBinding requires; both take
      // it from com.soltetec.common.data.R.
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Stored as contentText, not under a field named after the id.
      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvExampleFive = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleFive == null) {
        break missingId;
      }

      id = R.id.tv_example_four;
      // This id is also used for tvRemarkValue in FragmentRecognitionResultBinding.
      // Changing it affects both layouts.
      AppCompatTextView tvExampleFour = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleFour == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new FragmentRecognitionEntranceBinding((NestedScrollView) rootView, iconImportant,
          iconRecord, llContainer, recyclerView, tvContent, tvExampleFive, tvExampleFour, tvTitle);
    }
    // A break lands here with id holding the lookup that failed. With iv_title and tv_desc both
    // missing, iv_title is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
