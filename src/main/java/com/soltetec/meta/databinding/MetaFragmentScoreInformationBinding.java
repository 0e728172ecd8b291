/*
 * Wraps the views of the meta_fragment_score_information layout in final fields so a fragment can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands it
 * to bind, which looks up each required child by id in a fixed order and calls the constructor
 * only when all are found. Otherwise bind throws, naming the first absent id. llNews and tvNews
 * point at the same objects as newsLayout and newsText, so a change through either name affects
 * the same view.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaFragmentScoreInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final LinearLayout newsLayout;

  @NonNull
  public final RecyclerView scoreRecyclerView;

  @NonNull
  public final MediumBoldTextView gradeText;

  @NonNull
  public final MediumBoldTextView nameText;

  @NonNull
  public final MediumBoldTextView newsText;

  @NonNull
  public final AppCompatTextView stockCodeText;


  /** Same views under the names their fragment uses (same ids). */
  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final MediumBoldTextView tvNews;

  /**
   * Receives views already resolved by bind. A caller building it directly must pass views from
   * the same tree, since llNews and tvNews are copies of the newsLayout and newsText references,
   * not fresh lookups.
   */
  public MetaFragmentScoreInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group group, @NonNull LinearLayout newsLayout,
      @NonNull FrameLayout scoreLayout, @NonNull RecyclerView scoreRecyclerView,
      @NonNull MediumBoldTextView gradeText, @NonNull MediumBoldTextView nameText,
      @NonNull MediumBoldTextView newsText, @NonNull AppCompatTextView stockCodeText) {
    this.rootView = rootView;
    this.group = group;
    this.newsLayout = newsLayout;
    this.scoreRecyclerView = scoreRecyclerView;
    this.gradeText = gradeText;
    this.nameText = nameText;
    this.newsText = newsText;
    this.stockCodeText = stockCodeText;
    this.llNews = newsLayout;
    this.tvNews = newsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static MetaFragmentScoreInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFragmentScoreInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // which bind needs. Attaching is done on the next lines, and a given parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.meta_fragment_score_information, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFragmentScoreInformationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id first, so a break leaves id on the view that was missing. Example: if
    // tvGrade is absent, the group, llNews, rlScore and rv_score lookups succeed, id is
    // R.id.tvGrade at the break, and that id is named in the message.
    missingId: {
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.llNews;
      LinearLayout newsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsLayout == null) {
        break missingId;
      }

      id = R.id.rlScore;
      FrameLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.rv_score;
      RecyclerView scoreRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scoreRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      MediumBoldTextView gradeText = ViewBindings.findChildViewById(rootView, id);
      if (gradeText == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumBoldTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvNews;
      MediumBoldTextView newsText = ViewBindings.findChildViewById(rootView, id);
      if (newsText == null) {
        break missingId;
      }

      id = R.id.tvStockCode;
      AppCompatTextView stockCodeText = ViewBindings.findChildViewById(rootView, id);
      if (stockCodeText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here even when every child was found.
      return new MetaFragmentScoreInformationBinding((ConstraintLayout) rootView, group, newsLayout,
          scoreLayout, scoreRecyclerView, gradeText, nameText, newsText, stockCodeText);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
