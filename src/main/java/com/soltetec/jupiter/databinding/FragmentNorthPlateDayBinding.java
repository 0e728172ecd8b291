/*
 * Builds the fragment_north_plate_day layout and exposes typed references to its list, refresh
 * layout, text views and panels. The inflate overloads call bind, which checks fifteen child ids
 * in a fixed order and throws on the first one missing. The constructor keeps eleven of the found
 * views as fields and adds rvHot as a second name for the list. It also looks up five more views
 * itself with findViewById on the root: llTitle, rlEmpty, rlError, tvNet and tvCalendar, none of
 * which are among bind's checked ids.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentNorthPlateDayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the child bind finds under the id ll_bubble_active.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Holds rl_checked; relativeLayoutSecond below holds rl_rank, in the same order as bind looks
   * them up.
   */
  @NonNull
  public final RelativeLayout relativeLayoutFirst;

  @NonNull
  public final RelativeLayout relativeLayoutSecond;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MediumBoldTextView talkBack;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvUnit;

  /** The name NorthPlateDayFragment reads: the same list (the only RecyclerView). */
  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvCalendar;

  /**
   * bind supplies every argument in its lookup order; constraintLayout, ivEmpty, layout and
   * talkContentBack are taken but not stored, so their only effect is that bind required them to
   * exist.
   */
  public FragmentNorthPlateDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout layout, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout relativeLayoutFirst, @NonNull RelativeLayout relativeLayoutSecond,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull MediumBoldTextView talkBack, @NonNull MediumBoldTextView talkContentBack,
      @NonNull TextView tvName, @NonNull TextView tvSelectDate, @NonNull TextView tvText,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.relativeLayoutFirst = relativeLayoutFirst;
    this.relativeLayoutSecond = relativeLayoutSecond;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.talkBack = talkBack;
    this.tvName = tvName;
    this.tvSelectDate = tvSelectDate;
    this.tvText = tvText;
    this.tvUnit = tvUnit;
    this.rvHot = recyclerView;
    // These five are resolved here with findViewById on the root rather than in bind's checked
    // sequence, so a missing one does not produce the missing-view exception; their ids ll_title,
    // rl_empty, rl_error, tvNet and tvCalendar are separate from the fifteen bind requires.
    this.llTitle = rootView.findViewById(R.id.ll_title);
    this.rlEmpty = rootView.findViewById(R.id.rl_empty);
    this.rlError = rootView.findViewById(R.id.rl_error);
    this.tvNet = rootView.findViewById(R.id.tvNet);
    this.tvCalendar = rootView.findViewById(R.id.tvCalendar);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNorthPlateDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNorthPlateDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent when one is given but is added only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_north_plate_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNorthPlateDayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break jumps straight to the throw with id set to the lookup that failed; for example, if
    // talk_back is missing, the ten earlier lookups succeed, the message names talk_back, and the
    // four views after it are never searched.
    missingId: {
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_bubble_active;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rl_checked;
      RelativeLayout relativeLayoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutFirst == null) {
        break missingId;
      }

      id = R.id.rl_rank;
      RelativeLayout relativeLayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSecond == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.talk_back;
      MediumBoldTextView talkBack = ViewBindings.findChildViewById(rootView, id);
      if (talkBack == null) {
        break missingId;
      }

      id = R.id.talk_content_back;
      MediumBoldTextView talkContentBack = ViewBindings.findChildViewById(rootView, id);
      if (talkContentBack == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_select_date;
      TextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root that is not a ConstraintLayout
      // fails with a ClassCastException only after all fifteen lookups pass.
      return new FragmentNorthPlateDayBinding((ConstraintLayout) rootView, constraintLayout,
          imageView, ivEmpty, layout, linearLayout, relativeLayoutFirst, relativeLayoutSecond,
          recyclerView, refreshLayout, talkBack, talkContentBack, tvName, tvSelectDate, tvText,
          tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
