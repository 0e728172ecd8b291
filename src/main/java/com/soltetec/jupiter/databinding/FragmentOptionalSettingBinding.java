/*
 * Binds fragment_optional_setting to typed references. bind checks twelve child views by id in a
 * fixed order and throws for the first one that is absent. It then passes them, with the root, to
 * the constructor, which stores them and also stores ll_bottom_container a second time as
 * bottomContainer. The constructor then looks up six more views with findViewById on the root.
 * bind does not check those six, so they do not have to be present for binding to succeed.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.common.data.R;

public final class FragmentOptionalSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout llBottomContainer;

  /** The same view as llBottomContainer (ll_bottom_container), under the name the fragment reads. */
  @NonNull
  public final RelativeLayout bottomContainer;

  /**
   * Found by id linear_layout_3.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Found by id recycler_view_24.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by id text_view_12.
   */
  @NonNull
  public final TextView textView;

  /**
   * Found by id tvEdit; no other id is involved.
   */
  @NonNull
  public final TextView textView10;

  /**
   * Found by id text_view3_4.
   */
  @NonNull
  public final TextView textView3;

  /**
   * This field and the five after it are filled in the constructor, not by bind.
   */
  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final RelativeLayout thirdRelativeLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  public FragmentOptionalSettingBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView titleText, @NonNull ImageView imageView,
      @NonNull RelativeLayout llBottomContainer, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout1, @NonNull ProgressContent progressContent,
      @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView, @NonNull TextView textView10, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.titleText = titleText;
    this.imageView = imageView;
    this.llBottomContainer = llBottomContainer;
    // Assigned from the same parameter, so it is always the object held by llBottomContainer, with
    // no second lookup.
    this.bottomContainer = llBottomContainer;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.progressContent = progressContent;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView3 = textView3;
    // These lookups search the root's whole subtree when the constructor runs, so calling the
    // constructor directly with a root lacking these ids still builds a binding.
    this.firstLinearLayout = rootView.findViewById(R.id.first_linear_layout);
    this.secondLinearLayout = rootView.findViewById(R.id.second_linear_layout);
    this.thirdRelativeLayout = rootView.findViewById(R.id.third_relative_layout);
    this.firstTextView = rootView.findViewById(R.id.firstTextView);
    this.secondTextView = rootView.findViewById(R.id.second_text_view);
    this.thirdTextView = rootView.findViewById(R.id.third_text_view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only provides LayoutParams; addView below attaches on request,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_optional_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionalSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves the id of the first missing
    // view in the fixed order. For example, a layout lacking tvEdit passes ten checks and the
    // message names tvEdit.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.title_text_2;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.image_view_2;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_bottom_container;
      RelativeLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.linear_layout_3;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.progress_content_3;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_24;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view_12;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.text_view3_4;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new FragmentOptionalSettingBinding((LinearLayout) rootView, checkBox, titleText,
          imageView, llBottomContainer, linearLayout, linearLayout1, progressContent, relativeLayout,
          recyclerView, textView, textView10, textView3);
    }
    // Builds the error from the resource name of the missing id rather than its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
