/*
 * Binds the fragment_recognition_result layout from com.soltetec.common.data.R, whose root must be
 * a FrameLayout. bind looks up twelve child ids in a fixed order and throws a NullPointerException
 * naming the first one absent. The constructor stores each found view and repeats three of them
 * under second names: checkBox, recyclerView and hintText. It also fetches nine more views from
 * the root with findViewById, outside bind's checks.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;

public final class FragmentRecognitionResultBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llImportant;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final FrameLayout rectangleContainer;

  /**
   * A child FrameLayout found under root_layout, separate from rootView, which is the layout's
   * root.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView rvDragon;

  @NonNull
  public final AppCompatTextView tvConversionHint;

  @NonNull
  public final AppCompatTextView tvRemarkLabel;

  @NonNull
  public final AppCompatTextView tvRemarkValue;

  @NonNull
  public final AppCompatTextView tvSummary;

  @NonNull
  public final AppCompatTextView tvTitle;

  /** The same views under the names RecognitionResultFragment reads: the checkbox, the list
   *  (id recycler_view) and the hint text (id tv_hint). */
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  public FragmentRecognitionResultBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llImportant, @NonNull LinearLayout llRemark,
      @NonNull FrameLayout rectangleContainer, @NonNull FrameLayout rootLayout,
      @NonNull RecyclerView rvDragon, @NonNull AppCompatTextView tvConversionHint,
      @NonNull AppCompatTextView tvRemarkLabel, @NonNull AppCompatTextView tvRemarkValue,
      @NonNull AppCompatTextView tvSummary, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.llContent = llContent;
    this.llImportant = llImportant;
    this.llRemark = llRemark;
    this.rectangleContainer = rectangleContainer;
    this.rootLayout = rootLayout;
    this.rvDragon = rvDragon;
    this.tvConversionHint = tvConversionHint;
    this.tvRemarkLabel = tvRemarkLabel;
    this.tvRemarkValue = tvRemarkValue;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    // These three alias fields point at the same objects as checkbox, rvDragon and
    // tvConversionHint, so a change made through either name affects one view.
    this.checkBox = checkbox;
    this.recyclerView = rvDragon;
    this.hintText = tvConversionHint;
    // These nine come from findViewById on the root at construction time, not from bind's checked
    // lookups, so bind's missing-view exception never names their ids. findViewById's generic
    // result is cast to TextView on assignment, so a view of another class under first_text throws
    // ClassCastException here.
    this.firstText = rootView.findViewById(R.id.first_text);
    this.secondText = rootView.findViewById(R.id.second_text);
    this.thirdText = rootView.findViewById(R.id.third_text);
    this.fourthText = rootView.findViewById(R.id.fourth_text);
    // The same assignment cast applies to the layouts and frames. For example, a view under
    // first_layout that is not a LinearLayout throws ClassCastException when the constructor runs.
    this.firstLayout = rootView.findViewById(R.id.first_layout);
    this.secondLayout = rootView.findViewById(R.id.second_layout);
    this.thirdLayout = rootView.findViewById(R.id.third_layout);
    this.firstFrame = rootView.findViewById(R.id.first_frame);
    this.secondFrame = rootView.findViewById(R.id.second_frame);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecognitionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecognitionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the FrameLayout root rather than the parent; the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_recognition_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup below must succeed before the constructor runs, so bind returns either a binding
   * with all twelve views or no binding at all.
   */
  @NonNull
  public static FragmentRecognitionResultBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Field and id names differ for several views: checkbox is check_box, llContent is
      // linear_layout_3, llImportant is content_2 and tvTitle is tv_title_9.
      id = R.id.check_box;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.linear_layout_3;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.content_2;
      LinearLayout llImportant = ViewBindings.findChildViewById(rootView, id);
      if (llImportant == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.rectangle_container;
      FrameLayout rectangleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rectangleContainer == null) {
        break missingId;
      }

      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The field name differs from the id: rvDragon is found under
      // com.soltetec.common.data.R.id.recycler_view.
      id = R.id.recycler_view;
      RecyclerView rvDragon = ViewBindings.findChildViewById(rootView, id);
      if (rvDragon == null) {
        break missingId;
      }

      // tvConversionHint is found under tv_hint and is also exposed as hintText.
      id = R.id.tv_hint;
      AppCompatTextView tvConversionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvConversionHint == null) {
        break missingId;
      }

      id = R.id.tv_remark_label;
      AppCompatTextView tvRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkLabel == null) {
        break missingId;
      }

      // Same id that FragmentRecognitionEntranceBinding uses for tvExampleFour.
      id = R.id.tv_example_four;
      AppCompatTextView tvRemarkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkValue == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      AppCompatTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      // tvTitle uses tv_title_9, which is distinct from the tv_title id that
      // FragmentRecognitionEntranceBinding requires.
      id = R.id.tv_title_9;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a FrameLayout.
      return new FragmentRecognitionResultBinding((FrameLayout) rootView, checkbox, llContent,
          llImportant, llRemark, rectangleContainer, rootLayout, rvDragon, tvConversionHint,
          tvRemarkLabel, tvRemarkValue, tvSummary, tvTitle);
    }
    // A break lands here with id holding the failed lookup. With ll_remark and tv_summary both
    // absent, the message names ll_remark, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
