/*
 * Wraps an inflated list-item layout whose root is a ShadowLayout and exposes its child views as
 * final typed fields. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id in a fixed order. It either returns a binding holding every
 * view it found or throws a NullPointerException naming the first id it could not find. The fields
 * are final and set once in the constructor, so a caller can keep the binding beside its view and
 * read the children later without repeating the lookups.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.igexin.hwp.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.belromex.view.ShadowLayout;
import com.belromex.view.text.MediumBoldTextView;

public final class HomeDragonOnListItemViewBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView textLabel;

  @NonNull
  public final FontTextView textValue;

  @NonNull
  public final FontTextView textDetail;

  @NonNull
  public final MediumBoldTextView textBold;

  @NonNull
  public final FontTextView tvStockPercent;

  /**
   * Arguments arrive in the order bind finds the views, and bind calls this only after every
   * lookup returned a view, which is what the NonNull annotations rely on.
   */
  public HomeDragonOnListItemViewBinding(@NonNull ShadowLayout rootView, @NonNull View divider,
      @NonNull AppCompatTextView textLabel, @NonNull FontTextView textValue,
      @NonNull AppCompatTextView tvMoneyIn, @NonNull FontTextView textDetail,
      @NonNull MediumBoldTextView textBold, @NonNull FontTextView tvStockPercent) {
    this.rootView = rootView;
    this.divider = divider;
    this.textLabel = textLabel;
    this.textValue = textValue;
    this.textDetail = textDetail;
    this.textBold = textBold;
    this.tvStockPercent = tvStockPercent;
  }

  /**
   * The root is typed as ShadowLayout because bind casts the view it is given to that class, so a
   * layout with any other root fails in bind with ClassCastException before a binding exists.
   */
  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDragonOnListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater turns none of the root's layout_ attributes into LayoutParams,
    // so this form suits views whose container sets its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDragonOnListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply LayoutParams for the
    // root. The view is added by hand below only when attachToParent is true, and in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.home_dragon_on_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDragonOnListItemViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that failed,
    // and success returns from inside it, so the lines after the block run only when a view is
    // missing. For example, if divider and tv_gains exist but tv_gains_ratio does not, the block
    // is left there with id equal to R.id.tv_gains_ratio, and the later ids are never checked.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_gains;
      AppCompatTextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.tv_gains_ratio;
      // findChildViewById returns its result cast to the variable's type, so a view with this id
      // that is not a FontTextView fails with ClassCastException rather than the missing-view
      // message.
      FontTextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // The same id names tvFundRate in HomeDragonTorteTiaItemViewBinding. One id can name
      // different views in different layouts.
      id = R.id.volume_text_3;
      AppCompatTextView tvMoneyIn = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyIn == null) {
        break missingId;
      }

      id = R.id.tv_money_in_ratio;
      FontTextView textDetail = ViewBindings.findChildViewById(rootView, id);
      if (textDetail == null) {
        break missingId;
      }

      id = R.id.tvStockName;
      MediumBoldTextView textBold = ViewBindings.findChildViewById(rootView, id);
      if (textBold == null) {
        break missingId;
      }

      id = R.id.tvStockPercent;
      FontTextView tvStockPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvStockPercent == null) {
        break missingId;
      }

      // The lookups above search below rootView by id and can succeed whatever the root's own
      // class is, so a root that is not a ShadowLayout is only caught by this cast.
      return new HomeDragonOnListItemViewBinding((ShadowLayout) rootView, divider, textLabel,
          textValue, tvMoneyIn, textDetail, textBold, tvStockPercent);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view's entry, such as tv_gains, instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
