/*
 * Holds typed references to the eight child views of the item_live_banner_list row, whose root is
 * a ConstraintLayout. Both inflate overloads lead into bind. bind looks up each child by id in a
 * fixed order and builds the binding only once all eight are found. The fields are final, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.drawable.RoundedImageView;
import com.belromex.view.text.MediumBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLiveBannerListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RoundedImageView liveBg;

  @NonNull
  public final LinearLayout living;

  @NonNull
  public final LinearLayout notice;

  @NonNull
  public final TextView livingTag;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tag;

  @NonNull
  public final MediumBoldTextView title;

  public ItemLiveBannerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull RoundedImageView liveBg,
      @NonNull LinearLayout living, @NonNull LinearLayout notice, @NonNull TextView livingTag,
      @NonNull TextView name, @NonNull TextView tag, @NonNull MediumBoldTextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.liveBg = liveBg;
    this.living = living;
    this.notice = notice;
    this.livingTag = livingTag;
    this.name = name;
    this.tag = tag;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view. The explicit addView then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_banner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBannerListBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the first child that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the exception below. For example, if ivLiveBg is absent, avatar was found, id
    // equals R.id.ivLiveBg, and the message names that resource.
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivLiveBg;
      RoundedImageView liveBg = ViewBindings.findChildViewById(rootView, id);
      if (liveBg == null) {
        break missingId;
      }

      id = R.id.llLiving;
      LinearLayout living = ViewBindings.findChildViewById(rootView, id);
      if (living == null) {
        break missingId;
      }

      id = R.id.llNotice;
      LinearLayout notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.tvLivingTag;
      TextView livingTag = ViewBindings.findChildViewById(rootView, id);
      if (livingTag == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast assumes the layout's root
      // is a ConstraintLayout.
      return new ItemLiveBannerListBinding((ConstraintLayout) rootView, avatar, liveBg, living,
          notice, livingTag, name, tag, title);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
