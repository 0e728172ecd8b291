/*
 * Binds the item_live_new_live_list row: a ConstraintLayout with an avatar, a background image,
 * two LinearLayout sections, a name and a title. inflate builds the row, and bind resolves the six
 * children by id, stopping at the first one missing. Four of the views can also be reached under a
 * second field name. Both fields of each pair hold the same object set in the constructor, so
 * there are still only six child views.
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

public final class ItemLiveNewLiveListBinding implements ViewBinding {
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
  public final TextView name;

  @NonNull
  public final MediumBoldTextView title;

  // The names LiveNewListAdapter uses, one per id; each is the same view as the field named beside it.
  /** id ivAvatar, same view as {@link #avatar}. */
  @NonNull
  public final CircleImageView ivAvatar;

  /** id ivLiveBg, same view as {@link #liveBg}. */
  @NonNull
  public final RoundedImageView ivLiveBg;

  /** id llLiving, same view as {@link #living}. */
  @NonNull
  public final LinearLayout llLiving;

  /** id llNotice, same view as {@link #notice}. */
  @NonNull
  public final LinearLayout llNotice;

  public ItemLiveNewLiveListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull RoundedImageView liveBg,
      @NonNull LinearLayout living, @NonNull LinearLayout notice, @NonNull TextView name,
      @NonNull MediumBoldTextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.liveBg = liveBg;
    this.living = living;
    this.notice = notice;
    this.name = name;
    this.title = title;
    // These four assignments reuse the parameters instead of looking views up again, which keeps
    // each pair identical. Adding a new alias means adding the field and an assignment here.
    this.ivAvatar = avatar;
    this.ivLiveBg = liveBg;
    this.llLiving = living;
    this.llNotice = notice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveNewLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveNewLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout gets parent's params without being added twice. addView
    // attaches the view only when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_live_new_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveNewLiveListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivAvatar, ivLiveBg, llLiving, llNotice, tvName, tvTitle. The first
    // null breaks out with id still set to that view's id, so only the first missing view is
    // reported even if several are absent.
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

      id = R.id.tvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when all six children were found. The root is cast to ConstraintLayout, so a
      // different root type fails with ClassCastException.
      return new ItemLiveNewLiveListBinding((ConstraintLayout) rootView, avatar, liveBg, living,
          notice, name, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
