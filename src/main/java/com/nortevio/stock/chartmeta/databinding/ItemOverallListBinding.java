/*
 * Binds the item_overall_list layout, whose root is a LinearLayout. inflate creates the view tree
 * and calls bind, which looks up sixteen child views in a fixed order: layout_container, tv_count1
 * to tv_count6, tv_name, tv_number, tv_value, then view_animal1 to view_animal6. The lookup fails
 * on the first one missing. Public fields give the root, the name text and the six view_animal
 * views.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.belromex.android.widget.GeneralNumberTextView;

import me.grantland.widget.AutofitTextView;

public final class ItemOverallListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AutofitTextView name;

  /**
   * Six plain View fields bound from view_animal1 to view_animal6; their declared type is View, so
   * a caller needing a subclass must cast.
   */
  @NonNull
  public final View animal1;

  @NonNull
  public final View animal2;

  @NonNull
  public final View animal3;

  @NonNull
  public final View animal4;

  @NonNull
  public final View animal5;

  @NonNull
  public final View animal6;

  /**
   * Argument order follows the lookup order in bind, and root here is the layout_container child
   * rather than the outer rootView.
   */
  public ItemOverallListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull GeneralNumberTextView tvCount1, @NonNull GeneralNumberTextView tvCount2,
      @NonNull GeneralNumberTextView tvCount3, @NonNull GeneralNumberTextView tvCount4,
      @NonNull GeneralNumberTextView tvCount5, @NonNull GeneralNumberTextView tvCount6,
      @NonNull AutofitTextView name, @NonNull GeneralNumberTextView tvNumber,
      @NonNull GeneralNumberTextView tvValue, @NonNull View animal1, @NonNull View animal2,
      @NonNull View animal3, @NonNull View animal4, @NonNull View animal5, @NonNull View animal6) {
    this.rootView = rootView;
    this.name = name;
    this.animal1 = animal1;
    this.animal2 = animal2;
    this.animal3 = animal3;
    this.animal4 = animal4;
    this.animal5 = animal5;
    this.animal6 = animal6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; the optional addView below needs it to
    // be non-null.
    View root = inflater.inflate(R.layout.item_overall_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverallListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // root here is the layout_container view found by ID, not the outer rootView; if that view
      // exists but is not a LinearLayout, the assignment throws ClassCastException.
      id = R.id.layout_container;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // The six tv_count lookups run in numeric order, so if several are absent the exception
      // names the lowest-numbered one, e.g. tv_count2 when both tv_count2 and tv_count5 are
      // missing.
      id = R.id.tv_count1;
      GeneralNumberTextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tv_count2;
      GeneralNumberTextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tv_count3;
      GeneralNumberTextView tvCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount3 == null) {
        break missingId;
      }

      id = R.id.tv_count4;
      GeneralNumberTextView tvCount4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount4 == null) {
        break missingId;
      }

      id = R.id.tv_count5;
      GeneralNumberTextView tvCount5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount5 == null) {
        break missingId;
      }

      id = R.id.tv_count6;
      GeneralNumberTextView tvCount6 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount6 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AutofitTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_number;
      GeneralNumberTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_value;
      GeneralNumberTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_animal1;
      View animal1 = ViewBindings.findChildViewById(rootView, id);
      if (animal1 == null) {
        break missingId;
      }

      id = R.id.view_animal2;
      View animal2 = ViewBindings.findChildViewById(rootView, id);
      if (animal2 == null) {
        break missingId;
      }

      id = R.id.view_animal3;
      View animal3 = ViewBindings.findChildViewById(rootView, id);
      if (animal3 == null) {
        break missingId;
      }

      id = R.id.view_animal4;
      View animal4 = ViewBindings.findChildViewById(rootView, id);
      if (animal4 == null) {
        break missingId;
      }

      id = R.id.view_animal5;
      View animal5 = ViewBindings.findChildViewById(rootView, id);
      if (animal5 == null) {
        break missingId;
      }

      // Last lookup: a layout lacking only view_animal6 passes the fifteen earlier checks and
      // throws here.
      id = R.id.view_animal6;
      View animal6 = ViewBindings.findChildViewById(rootView, id);
      if (animal6 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast requires the inflated
      // root itself to be a LinearLayout.
      return new ItemOverallListBinding((LinearLayout) rootView, root, tvCount1, tvCount2, tvCount3,
          tvCount4, tvCount5, tvCount6, name, tvNumber, tvValue, animal1, animal2, animal3, animal4,
          animal5, animal6);
    }
    // id still holds the ID of the failed lookup, which getResourceName turns into its
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
