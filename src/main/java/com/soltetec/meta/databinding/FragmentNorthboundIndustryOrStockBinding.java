/*
 * Inflates the northbound industry-or-stock table layout and binds its recycler view and table
 * headings to final fields. inflate builds the tree and defers to bind, which checks nine child
 * ids in order and throws naming the first missing one; only then is the constructor called. Three
 * headings are exposed twice, under layout-derived names and under shorter aliases, and both
 * fields of each pair point to the same view object. The second and fourth column titles and all
 * three unit labels must exist for bind to succeed, yet no field keeps them.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

/**
 * Instances come from bind, or from inflate through bind, so every field refers to a view inside
 * the same root.
 */
public final class FragmentNorthboundIndustryOrStockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as column1Title; text or visibility set through either name shows on the one
   * widget.
   */
  @NonNull
  public final AppCompatTextView textTableColumnTitle1;

  /**
   * Same object as column3Title, so a change through either field affects the same heading.
   */
  @NonNull
  public final AppCompatTextView textTableColumnTitle3;

  /**
   * Same object as tableTitle; both names refer to one view.
   */
  @NonNull
  public final FontTextView textTableTitle;

  /** Same views under the names NorthboundIndustryOrStockFragment uses. */
  @NonNull
  public final AppCompatTextView column1Title;

  /**
   * Alias of textTableColumnTitle3, assigned from the same constructor argument, so the two final
   * fields always hold the same object.
   */
  @NonNull
  public final AppCompatTextView column3Title;

  /**
   * Alias of textTableTitle, assigned from the same argument in the constructor.
   */
  @NonNull
  public final FontTextView tableTitle;

  /**
   * The column 2 and 4 titles and their unit labels, plus the column 3 unit label, arrive here but
   * no field keeps them after the constructor returns.
   */
  public FragmentNorthboundIndustryOrStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textTableColumnTitle1,
      @NonNull AppCompatTextView textTableColumnTitle2,
      @NonNull FontTextView textTableColumnTitle2Unit,
      @NonNull AppCompatTextView textTableColumnTitle3,
      @NonNull FontTextView textTableColumnTitle3Unit,
      @NonNull AppCompatTextView textTableColumnTitle4,
      @NonNull FontTextView textTableColumnTitle4Unit,
      @NonNull FontTextView textTableTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textTableColumnTitle1 = textTableColumnTitle1;
    this.textTableColumnTitle3 = textTableColumnTitle3;
    this.textTableTitle = textTableTitle;
    // Aliases are copied from the parameters instead of being looked up again, which keeps them
    // identical to the primary fields.
    this.column1Title = textTableColumnTitle1;
    this.column3Title = textTableColumnTitle3;
    this.tableTitle = textTableTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNorthboundIndustryOrStockBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNorthboundIndustryOrStockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is what bind receives; the
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_northbound_industry_or_stock, parent, false);
    // A null parent with attachToParent true fails here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNorthboundIndustryOrStockBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    // Checks follow this order, so with recyclerView and textTableTitle both missing the message
    // names recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textTableColumnTitle1;
      AppCompatTextView textTableColumnTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textTableColumnTitle1 == null) {
        break missingId;
      }

      id = R.id.textTableColumnTitle2;
      AppCompatTextView textTableColumnTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textTableColumnTitle2 == null) {
        break missingId;
      }

      id = R.id.textTableColumnTitle2_unit;
      FontTextView textTableColumnTitle2Unit = ViewBindings.findChildViewById(rootView, id);
      if (textTableColumnTitle2Unit == null) {
        break missingId;
      }

      id = R.id.textTableColumnTitle3;
      AppCompatTextView textTableColumnTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (textTableColumnTitle3 == null) {
        break missingId;
      }

      id = R.id.textTableColumnTitle3_unit;
      FontTextView textTableColumnTitle3Unit = ViewBindings.findChildViewById(rootView, id);
      if (textTableColumnTitle3Unit == null) {
        break missingId;
      }

      id = R.id.textTableColumnTitle4;
      AppCompatTextView textTableColumnTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (textTableColumnTitle4 == null) {
        break missingId;
      }

      id = R.id.textTableColumnTitle4_unit;
      FontTextView textTableColumnTitle4Unit = ViewBindings.findChildViewById(rootView, id);
      if (textTableColumnTitle4Unit == null) {
        break missingId;
      }

      id = R.id.textTableTitle;
      FontTextView textTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTableTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new FragmentNorthboundIndustryOrStockBinding((ConstraintLayout) rootView, recyclerView,
          textTableColumnTitle1, textTableColumnTitle2, textTableColumnTitle2Unit,
          textTableColumnTitle3, textTableColumnTitle3Unit, textTableColumnTitle4,
          textTableColumnTitle4Unit, textTableTitle);
    }
    // id still holds the lookup that failed; its resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
