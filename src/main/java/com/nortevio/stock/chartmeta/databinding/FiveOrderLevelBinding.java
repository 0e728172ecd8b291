/*
 * Binds the five_order_level layout, a LinearLayout holding a divider and five buy rows and five
 * sell rows. Each row has a name, a number and a value view. bind checks 31 child views in a fixed
 * order: line, then buy levels 1 to 5, then sell levels 1 to 5, each as name, number, value. It
 * throws on the first missing one, with that id's resource name. The root also serves as
 * levelContainer. Of the 33 constructor arguments, only rootView and line are kept in fields.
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
import com.belromex.android.widget.GeneralNumberAutofitTextView;
import com.belromex.android.widget.GeneralNumberTextView;

public final class FiveOrderLevelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * line is the single child view besides the root that callers can reach through this binding.
   */
  @NonNull
  public final View line;

  /**
   * The 30 row views and levelContainer must be present for bind to succeed, but they are not
   * assigned to fields. Argument order matches the lookup order in bind: buy 1 to 5, then sell 1
   * to 5, each as name, number, value.
   */
  public FiveOrderLevelBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull LinearLayout levelContainer,
      @NonNull GeneralNumberTextView tvBuy1Name,
      @NonNull GeneralNumberAutofitTextView tvBuy1Number,
      @NonNull GeneralNumberAutofitTextView tvBuy1Value,
      @NonNull GeneralNumberTextView tvBuy2Name,
      @NonNull GeneralNumberAutofitTextView tvBuy2Number,
      @NonNull GeneralNumberAutofitTextView tvBuy2Value,
      @NonNull GeneralNumberTextView tvBuy3Name,
      @NonNull GeneralNumberAutofitTextView tvBuy3Number,
      @NonNull GeneralNumberAutofitTextView tvBuy3Value,
      @NonNull GeneralNumberTextView tvBuy4Name,
      @NonNull GeneralNumberAutofitTextView tvBuy4Number,
      @NonNull GeneralNumberAutofitTextView tvBuy4Value,
      @NonNull GeneralNumberTextView tvBuy5Name,
      @NonNull GeneralNumberAutofitTextView tvBuy5Number,
      @NonNull GeneralNumberAutofitTextView tvBuy5Value,
      @NonNull GeneralNumberTextView tvSell1Name,
      @NonNull GeneralNumberAutofitTextView tvSell1Number,
      @NonNull GeneralNumberAutofitTextView tvSell1Value,
      @NonNull GeneralNumberTextView tvSell2Name,
      @NonNull GeneralNumberAutofitTextView tvSell2Number,
      @NonNull GeneralNumberAutofitTextView tvSell2Value,
      @NonNull GeneralNumberTextView tvSell3Name,
      @NonNull GeneralNumberAutofitTextView tvSell3Number,
      @NonNull GeneralNumberAutofitTextView tvSell3Value,
      @NonNull GeneralNumberTextView tvSell4Name,
      @NonNull GeneralNumberAutofitTextView tvSell4Number,
      @NonNull GeneralNumberAutofitTextView tvSell4Value,
      @NonNull GeneralNumberTextView tvSell5Name,
      @NonNull GeneralNumberAutofitTextView tvSell5Number,
      @NonNull GeneralNumberAutofitTextView tvSell5Value) {
    this.rootView = rootView;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiveOrderLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiveOrderLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand if requested, so bind always starts from the
    // five_order_level root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.five_order_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiveOrderLevelBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    // Every failed lookup breaks to the same throw, with id naming the failed view. For example,
    // if only tv_sell3_value is absent, the 25 earlier lookups succeed and the message names
    // tv_sell3_value.
    missingId: {
      // The divider is checked before the root cast, so a layout missing line reports that id even
      // if the root type is also wrong.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // levelContainer is the root itself, not a looked-up child. The cast throws
      // ClassCastException for a non-LinearLayout root before any row lookup.
      LinearLayout levelContainer = (LinearLayout) rootView;

      // First buy level: name uses GeneralNumberTextView while number and value use
      // GeneralNumberAutofitTextView. The generic lookup's result is assigned to these types, so a
      // view of another type under the same id throws ClassCastException rather than taking the
      // missing-id path.
      id = R.id.tv_buy1_name;
      GeneralNumberTextView tvBuy1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy1Name == null) {
        break missingId;
      }

      id = R.id.tv_buy1_number;
      GeneralNumberAutofitTextView tvBuy1Number = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy1Number == null) {
        break missingId;
      }

      id = R.id.tv_buy1_value;
      GeneralNumberAutofitTextView tvBuy1Value = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy1Value == null) {
        break missingId;
      }

      // Buy levels 2 to 5 repeat the same name, number and value pattern with the level digit in
      // each id.
      id = R.id.tv_buy2_name;
      GeneralNumberTextView tvBuy2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy2Name == null) {
        break missingId;
      }

      id = R.id.tv_buy2_number;
      GeneralNumberAutofitTextView tvBuy2Number = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy2Number == null) {
        break missingId;
      }

      id = R.id.tv_buy2_value;
      GeneralNumberAutofitTextView tvBuy2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy2Value == null) {
        break missingId;
      }

      id = R.id.tv_buy3_name;
      GeneralNumberTextView tvBuy3Name = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy3Name == null) {
        break missingId;
      }

      id = R.id.tv_buy3_number;
      GeneralNumberAutofitTextView tvBuy3Number = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy3Number == null) {
        break missingId;
      }

      id = R.id.tv_buy3_value;
      GeneralNumberAutofitTextView tvBuy3Value = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy3Value == null) {
        break missingId;
      }

      id = R.id.tv_buy4_name;
      GeneralNumberTextView tvBuy4Name = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy4Name == null) {
        break missingId;
      }

      id = R.id.tv_buy4_number;
      GeneralNumberAutofitTextView tvBuy4Number = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy4Number == null) {
        break missingId;
      }

      id = R.id.tv_buy4_value;
      GeneralNumberAutofitTextView tvBuy4Value = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy4Value == null) {
        break missingId;
      }

      id = R.id.tv_buy5_name;
      GeneralNumberTextView tvBuy5Name = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy5Name == null) {
        break missingId;
      }

      id = R.id.tv_buy5_number;
      GeneralNumberAutofitTextView tvBuy5Number = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy5Number == null) {
        break missingId;
      }

      id = R.id.tv_buy5_value;
      GeneralNumberAutofitTextView tvBuy5Value = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy5Value == null) {
        break missingId;
      }

      // Sell levels start only after all 15 buy views have been found, so a missing sell view is
      // reported only on layouts whose buy side is complete.
      id = R.id.tv_sell1_name;
      GeneralNumberTextView tvSell1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvSell1Name == null) {
        break missingId;
      }

      id = R.id.tv_sell1_number;
      GeneralNumberAutofitTextView tvSell1Number = ViewBindings.findChildViewById(rootView, id);
      if (tvSell1Number == null) {
        break missingId;
      }

      id = R.id.tv_sell1_value;
      GeneralNumberAutofitTextView tvSell1Value = ViewBindings.findChildViewById(rootView, id);
      if (tvSell1Value == null) {
        break missingId;
      }

      id = R.id.tv_sell2_name;
      GeneralNumberTextView tvSell2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvSell2Name == null) {
        break missingId;
      }

      id = R.id.tv_sell2_number;
      GeneralNumberAutofitTextView tvSell2Number = ViewBindings.findChildViewById(rootView, id);
      if (tvSell2Number == null) {
        break missingId;
      }

      id = R.id.tv_sell2_value;
      GeneralNumberAutofitTextView tvSell2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvSell2Value == null) {
        break missingId;
      }

      id = R.id.tv_sell3_name;
      GeneralNumberTextView tvSell3Name = ViewBindings.findChildViewById(rootView, id);
      if (tvSell3Name == null) {
        break missingId;
      }

      id = R.id.tv_sell3_number;
      GeneralNumberAutofitTextView tvSell3Number = ViewBindings.findChildViewById(rootView, id);
      if (tvSell3Number == null) {
        break missingId;
      }

      id = R.id.tv_sell3_value;
      GeneralNumberAutofitTextView tvSell3Value = ViewBindings.findChildViewById(rootView, id);
      if (tvSell3Value == null) {
        break missingId;
      }

      id = R.id.tv_sell4_name;
      GeneralNumberTextView tvSell4Name = ViewBindings.findChildViewById(rootView, id);
      if (tvSell4Name == null) {
        break missingId;
      }

      id = R.id.tv_sell4_number;
      GeneralNumberAutofitTextView tvSell4Number = ViewBindings.findChildViewById(rootView, id);
      if (tvSell4Number == null) {
        break missingId;
      }

      id = R.id.tv_sell4_value;
      GeneralNumberAutofitTextView tvSell4Value = ViewBindings.findChildViewById(rootView, id);
      if (tvSell4Value == null) {
        break missingId;
      }

      id = R.id.tv_sell5_name;
      GeneralNumberTextView tvSell5Name = ViewBindings.findChildViewById(rootView, id);
      if (tvSell5Name == null) {
        break missingId;
      }

      id = R.id.tv_sell5_number;
      GeneralNumberAutofitTextView tvSell5Number = ViewBindings.findChildViewById(rootView, id);
      if (tvSell5Number == null) {
        break missingId;
      }

      // Last of the 31 lookups; passing it means every required child exists.
      id = R.id.tv_sell5_value;
      GeneralNumberAutofitTextView tvSell5Value = ViewBindings.findChildViewById(rootView, id);
      if (tvSell5Value == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the row views are all of two
      // types, so swapping two of the same type would still compile.
      return new FiveOrderLevelBinding((LinearLayout) rootView, line, levelContainer, tvBuy1Name,
          tvBuy1Number, tvBuy1Value, tvBuy2Name, tvBuy2Number, tvBuy2Value, tvBuy3Name,
          tvBuy3Number, tvBuy3Value,
          tvBuy4Name, tvBuy4Number, tvBuy4Value, tvBuy5Name, tvBuy5Number, tvBuy5Value,
          tvSell1Name, tvSell1Number, tvSell1Value, tvSell2Name, tvSell2Number, tvSell2Value,
          tvSell3Name, tvSell3Number, tvSell3Value, tvSell4Name, tvSell4Number, tvSell4Value,
          tvSell5Name, tvSell5Number, tvSell5Value);
    }
    // Runs only after a break, so id always holds a real lookup id here. The resource name is
    // appended to a fixed prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
