/*
 * Binds the views of the fragment_limit_up_detail layout, whose root is itself a
 * SmartRefreshLayout. inflate creates the tree and calls bind. bind takes the root as the refresh
 * layout, then searches its children by id in a fixed order for a scroll view, a header row, a
 * progress view, a list, another row and ten text views. The first missing id ends the search with
 * a NullPointerException naming it. When all are found, the constructor stores them, and some
 * views appear under a second field name.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.widget.OptiHorizontalScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentLimitUpDetailBinding implements ViewBinding {
  /**
   * The same object as refreshLayout, because bind passes the root for both.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final OptiHorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by id: bind casts the root to this type, so this field and rootView always refer
   * to one view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The ten text fields follow the order of the lookups, not the order of their ids; for example,
   * fifthText is the view with id tvName and sixthText the one with id value_text5.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final TextView ninthText;

  @NonNull
  public final TextView tenthText;

  /** The view with id 0x7f0908a9 (headerLayout), under the name the caller reads: the id sorts between llScoreParent and llSearch, where llSeal falls, and no other id of this layout does. */
  @NonNull
  public final LinearLayout llSeal;

  /**
   * The linearLayout argument has no field of its own; every other argument is stored under its
   * own name, and headerLayout is stored a second time as llSeal.
   */
  public FragmentLimitUpDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull OptiHorizontalScrollView scrollView, @NonNull LinearLayout headerLayout,
      @NonNull ProgressContent progressContent, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout linearLayout,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText,
      @NonNull TextView seventhText, @NonNull TextView eighthText, @NonNull TextView ninthText,
      @NonNull TextView tenthText) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.headerLayout = headerLayout;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    // headerLayout and llSeal therefore refer to the same LinearLayout, so a change made through
    // one name is seen through the other.
    this.llSeal = headerLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLimitUpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root has no layout params from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLimitUpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params for the root; the attach
    // itself happens below, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_limit_up_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLimitUpDetailBinding bind(@NonNull View rootView) {
    // The current id is kept so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block past the return and into the exception code. Order
    // decides the report: if both rvLimit and tvName are absent, the message names rvLimit,
    // because it is checked first.
    missingId: {
      id = R.id.horizontalScrollView;
      OptiHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.header_layout_11;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.progressContent;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.rvLimit;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the refresh layout is taken from the root
      // by a cast instead; a root of another type throws ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // This row must be present for binding to succeed, even though it is only passed to the
      // constructor.
      id = R.id.linear_layout_7;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.first_text_3;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text_7;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text_7;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.value_text5;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.seventh_text;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.eighth_text;
      TextView eighthText = ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      id = R.id.ninth_text;
      TextView ninthText = ViewBindings.findChildViewById(rootView, id);
      if (ninthText == null) {
        break missingId;
      }

      // As the last check, this id is reported only when every view before it was found.
      id = R.id.tenth_text_2;
      TextView tenthText = ViewBindings.findChildViewById(rootView, id);
      if (tenthText == null) {
        break missingId;
      }

      return new FragmentLimitUpDetailBinding((SmartRefreshLayout) rootView, scrollView, headerLayout,
          progressContent, recyclerView, refreshLayout, linearLayout, firstText, secondText,
          thirdText, fourthText, fifthText, sixthText, seventhText, eighthText, ninthText,
          tenthText);
    }
    // getResourceName turns the id from the failed lookup into its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
