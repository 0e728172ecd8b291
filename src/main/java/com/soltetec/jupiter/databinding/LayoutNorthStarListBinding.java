/*
 * Binds layout_north_star_list, whose root is a LinearLayoutCompat. inflate resolves the layout
 * and hands the view to bind. bind looks up fourteen children in a fixed order and throws with the
 * name of the first one that is missing. The constructor then stores each child, several under two
 * names: the column text views also serve as tvDay, tvHold, tvIndustry, tvRanking, tvScore and
 * tvTotalRang, percentText also serves as tvPercent, and the bold title also serves as stockTip.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView2;

/**
 * Binds layout_north_star_list. Its ids come from two R classes: progress_content, tv_name and
 * tv_percent are taken from com.soltetec.common.data.R, and the others are written as numbers.
 */
public final class LayoutNorthStarListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat progressContent;

  /**
   * Same object as the tv_stock_title view, which bind passes as boldText.
   */
  @NonNull
  public final MediumBoldTextView stockTip;

  /**
   * tvDay, tvHold, tvIndustry, tvRanking, tvScore and tvTotalRang are second names for
   * column1Text, column3Text, column4Text, column5Text, column6Text and column7Text. Writing
   * through either name changes the same view.
   */
  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvTotalRang;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHold;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvScore;

  /**
   * Same view as percentText, found by tv_percent.
   */
  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final AppCompatImageView arrowImage;

  /**
   * Most columns are found by columnN_text ids, but column2Text comes from tv_diagnosis and
   * column4Text from tv_industry.
   */
  @NonNull
  public final TextView column1Text;

  @NonNull
  public final TextView column2Text;

  @NonNull
  public final TextView column3Text;

  @NonNull
  public final TextView column4Text;

  @NonNull
  public final TextView column5Text;

  @NonNull
  public final TextView column6Text;

  @NonNull
  public final TextView column7Text;

  /**
   * Found by the llContent id.
   */
  @NonNull
  public final LinearLayoutCompat llOptionalLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final NewHorizontalScrollView2 scrollView;

  /**
   * The parameter order differs from both the field order and the id order, and bind passes views
   * in exactly this order. Because most parameters are TextView, swapping two arguments still
   * compiles but binds the wrong view to each name.
   */
  public LayoutNorthStarListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llOptionalLayout, @NonNull LinearLayoutCompat progressContent,
      @NonNull NewHorizontalScrollView2 scrollView, @NonNull AppCompatImageView arrowImage,
      @NonNull TextView column1Text, @NonNull TextView column2Text,
      @NonNull TextView column3Text, @NonNull TextView column4Text,
      @NonNull TextView nameText, @NonNull TextView percentText,
      @NonNull TextView column5Text, @NonNull TextView column6Text,
      @NonNull MediumBoldTextView boldText, @NonNull TextView column7Text) {
    this.rootView = rootView;
    this.progressContent = progressContent;
    this.stockTip = boldText;
    this.tvIndustry = column4Text;
    this.tvTotalRang = column7Text;
    this.tvDay = column1Text;
    this.tvHold = column3Text;
    this.tvRanking = column5Text;
    this.tvScore = column6Text;
    this.tvPercent = percentText;
    this.arrowImage = arrowImage;
    this.column1Text = column1Text;
    this.column2Text = column2Text;
    this.column3Text = column3Text;
    this.column4Text = column4Text;
    this.column5Text = column5Text;
    this.column6Text = column6Text;
    this.column7Text = column7Text;
    this.llOptionalLayout = llOptionalLayout;
    this.nameText = nameText;
    this.percentText = percentText;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNorthStarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNorthStarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is qualified with the jupiter R because the imported R here is
    // com.soltetec.common.data.R.
    View root = inflater.inflate(com.soltetec.jupiter.R.layout.layout_north_star_list, parent, false);
    // When attachToParent is true, parent must be non-null. bind receives the inflated root, not
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNorthStarListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The lookups run in this order, and that order decides which id is reported when several
      // are missing.
      id = R.id.llContent;
      LinearLayoutCompat llOptionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOptionalLayout == null) {
        break missingId;
      }

      // Resolved through com.soltetec.common.data.R, so renaming this id there breaks the lookup here.
      id = R.id.progress_content;
      LinearLayoutCompat progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NewHorizontalScrollView2 scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.arrow_image_2;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.column1_text;
      TextView column1Text = ViewBindings.findChildViewById(rootView, id);
      if (column1Text == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis;
      TextView column2Text = ViewBindings.findChildViewById(rootView, id);
      if (column2Text == null) {
        break missingId;
      }

      id = R.id.column3_text;
      TextView column3Text = ViewBindings.findChildViewById(rootView, id);
      if (column3Text == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView column4Text = ViewBindings.findChildViewById(rootView, id);
      if (column4Text == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.column5_text;
      TextView column5Text = ViewBindings.findChildViewById(rootView, id);
      if (column5Text == null) {
        break missingId;
      }

      id = R.id.column6_text;
      TextView column6Text = ViewBindings.findChildViewById(rootView, id);
      if (column6Text == null) {
        break missingId;
      }

      // tv_stock_title must inflate as a MediumBoldTextView. findChildViewById is generic and the
      // value is cast on assignment, so another view class under this id throws ClassCastException
      // instead of the missing-view error.
      id = R.id.tv_stock_title;
      MediumBoldTextView boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      id = R.id.column7_text;
      TextView column7Text = ViewBindings.findChildViewById(rootView, id);
      if (column7Text == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded.
      return new LayoutNorthStarListBinding((LinearLayoutCompat) rootView, llOptionalLayout,
          progressContent, scrollView, arrowImage, column1Text, column2Text, column3Text,
          column4Text, nameText, percentText, column5Text, column6Text, boldText, column7Text);
    }
    // Example: if both tv_name and column7_text are missing, the break at tv_name comes first, so
    // the message ends in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
