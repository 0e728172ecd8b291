/*
 * Binds the user_fragment_me layout, a RelativeLayout root holding a title bar, a head area, a
 * service RecyclerView and a log-out row. inflate loads the layout and hands it to bind, which
 * looks up twelve child ids and passes the found views to the constructor. The constructor stores
 * ten public fields under descriptive names, then points seven more fields at the same views under
 * names matching their ids, so either name reaches one view. bind stops at the first absent id and
 * throws NullPointerException with its resource name.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.base.widget.FixedNestedScrollView;
import com.soltetec.user.R;
import com.soltetec.views.StandardTitleBar;
import com.soltetec.widget.drawable.RoundedImageView;
import com.belromex.view.text.MediumBoldTextView;

/**
 * A view binding implementation for the user_fragment_me.xml layout file
 */
public final class UserFragmentMeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RoundedImageView headPortrait;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final ConstraintLayout logOut;

  @NonNull
  public final RecyclerView serviceList;

  @NonNull
  public final StandardTitleBar titleBar;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final TextView logOutText;

  @NonNull
  public final MediumBoldTextView loginText;

  @NonNull
  public final MediumBoldTextView userName;

  // The names MeFragment uses, one per id; each is the same view as the field named beside it.
  /** id rvService, same view as {@link #serviceList}. */
  @NonNull
  public final RecyclerView rvService;

  /** id rl_head_login, same view as {@link #head}. */
  @NonNull
  public final ConstraintLayout rlHeadLogin;

  /** id cons_log_out, same view as {@link #logOut}. */
  @NonNull
  public final ConstraintLayout consLogOut;

  /** id civ_head_portrait, same view as {@link #headPortrait}. */
  @NonNull
  public final RoundedImageView civHeadPortrait;

  /** id tv_name, same view as {@link #userName}. */
  @NonNull
  public final MediumBoldTextView tvName;

  /** id tv_des, same view as {@link #description}. */
  @NonNull
  public final AppCompatTextView tvDes;

  /** id tv_login, same view as {@link #loginText}. */
  @NonNull
  public final MediumBoldTextView tvLogin;

  /**
   * Views reach this constructor by position, not by id. head is the rl_head_login view, while
   * clHead is the separate cl_head view.
   */
  public UserFragmentMeBinding(@NonNull RelativeLayout root, @NonNull AppCompatImageView arrow,
      @NonNull RoundedImageView headPortrait, @NonNull ConstraintLayout clHead,
      @NonNull ConstraintLayout head, @NonNull ConstraintLayout logOut,
      @NonNull RecyclerView serviceList, @NonNull FixedNestedScrollView scrollView,
      @NonNull StandardTitleBar titleBar, @NonNull AppCompatTextView description,
      @NonNull TextView logOutText, @NonNull MediumBoldTextView loginText,
      @NonNull MediumBoldTextView userName) {
    // The first ten assignments set the descriptive fields; the seven after them reuse those same
    // arguments.
    this.root = root;
    this.headPortrait = headPortrait;
    this.head = head;
    this.logOut = logOut;
    this.serviceList = serviceList;
    this.titleBar = titleBar;
    this.description = description;
    this.logOutText = logOutText;
    this.loginText = loginText;
    this.userName = userName;
    // Each alias holds the same object as its partner field, so a change made through rvService,
    // for example, shows through serviceList too.
    this.rvService = serviceList;
    this.rlHeadLogin = head;
    this.consLogOut = logOut;
    this.civHeadPortrait = headPortrait;
    this.tvName = userName;
    this.tvDes = description;
    this.tvLogin = loginText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind casts.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.user_fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentMeBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. The twelve children are checked in this order, and the first
    // null breaks out with id still set.
    int id;
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // The civ_head_portrait view becomes headPortrait, and the alias civHeadPortrait keeps the
      // id's own name.
      id = R.id.civ_head_portrait;
      RoundedImageView headPortrait = ViewBindings.findChildViewById(rootView, id);
      if (headPortrait == null) {
        break missingId;
      }

      // cl_head and rl_head_login are two separate ids that must both resolve to
      // ConstraintLayouts. cl_head's view goes into clHead, and rl_head_login's view goes into
      // head.
      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      // This id is bound to the head field, so a failure here reports rl_head_login, not head.
      id = R.id.rl_head_login;
      ConstraintLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      // This id is bound to logOut, so a failure here reports cons_log_out.
      id = R.id.cons_log_out;
      ConstraintLayout logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      // A view under rvService that is not a RecyclerView throws ClassCastException at this
      // assignment instead of the missing-id error.
      id = R.id.rvService;
      RecyclerView serviceList = ViewBindings.findChildViewById(rootView, id);
      if (serviceList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      FixedNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // A missing title_bar is reported only if every earlier lookup succeeded, since the first
      // absent id wins.
      id = R.id.title_bar;
      StandardTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tv_log_out;
      TextView logOutText = ViewBindings.findChildViewById(rootView, id);
      if (logOutText == null) {
        break missingId;
      }

      id = R.id.tv_login;
      MediumBoldTextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumBoldTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups pass, so a root of another type fails with
      // ClassCastException instead of the missing-id message.
      return new UserFragmentMeBinding((RelativeLayout) rootView, arrow, headPortrait, clHead, head,
          logOut, serviceList, scrollView, titleBar, description, logOutText, loginText, userName);
    }
    // For example, if tv_des were the first absent id, id would still hold R.id.tv_des here, and
    // the message would end with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
