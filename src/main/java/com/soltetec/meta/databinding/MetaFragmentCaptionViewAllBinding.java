/*
 * Binds the meta_fragment_caption_view_all layout, which holds a title, content text, an event
 * list, a subscribe text, a close icon, a divider and a MetaCardZanView. bind looks up ten
 * required children in a fixed order and throws NullPointerException with the resource name of the
 * first missing id. Otherwise the constructor stores nine of them plus the root, and four alias
 * fields point at the same title, content, list and subscribe views. Several fields have names
 * that differ from their ids, so bind sets the field-to-id mapping explicitly rather than by name.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.view.MetaCardZanView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaFragmentCaptionViewAllBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This view is found under R.id.clContent and typed as LinearLayoutCompat. A layout that
   * declares another class there makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final MetaCardZanView metaZan;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final TextView tvContent;

  /**
   * This view is found under R.id.tv_subscribe, and tvTips under R.id.tv_tips, so these snake_case
   * ids do not follow the field names.
   */
  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /** Same views under the names CaptionViewAllFragment uses. */
  @NonNull
  public final TextView content;

  @NonNull
  public final MediumBoldTextView title;

  @NonNull
  public final RecyclerView eventList;

  @NonNull
  public final TextView subscribe;

  /**
   * The parameters follow the lookup order in bind, with contentLayout first because its id,
   * clContent, sorts first.
   */
  public MetaFragmentCaptionViewAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat contentLayout, @NonNull View divider,
      @NonNull AppCompatImageView ivClose, @NonNull MetaCardZanView metaZan,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvEvent,
      @NonNull TextView tvContent, @NonNull TextView tvSubscribe, @NonNull AppCompatTextView tvTips,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.ivClose = ivClose;
    this.metaZan = metaZan;
    this.rvEvent = rvEvent;
    this.tvContent = tvContent;
    this.tvSubscribe = tvSubscribe;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    // The alias fields share references with the tv and rv fields, so content == tvContent.
    // Setting text through either name updates the same TextView.
    this.content = tvContent;
    this.title = tvTitle;
    this.eventList = rvEvent;
    this.subscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFragmentCaptionViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFragmentCaptionViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent. A true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.meta_fragment_caption_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFragmentCaptionViewAllBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id whose lookup failed.
    int id;
    missingId: {
      // The lookup uses the id name clContent, not the field name. A layout missing both clContent
      // and tvTitle therefore reports clContent, since it is checked first.
      id = R.id.clContent;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.metaZan;
      MetaCardZanView metaZan = ViewBindings.findChildViewById(rootView, id);
      if (metaZan == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvEvent;
      RecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast runs only after every lookup has succeeded. A root that is not a
      // ConstraintLayout then fails with ClassCastException rather than NullPointerException.
      return new MetaFragmentCaptionViewAllBinding((ConstraintLayout) rootView, contentLayout,
          divider, ivClose, metaZan, nestedScrollView, rvEvent, tvContent, tvSubscribe, tvTips,
          tvTitle);
    }
    // The message uses the id's resource name, not the Java field name. For example, when the
    // subscribe view is absent, the message ends in id/tv_subscribe rather than tvSubscribe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
