/*
 * Binds the fragment_bottom_login layout, whose root is a MaxHeightFrameLayout holding a button, a
 * second text entry, an agreement checkbox with its row and text, a close icon, a logo and a
 * protocol row. bind looks up eight child ids in order, casts the root, and throws naming the
 * first missing id. The inflate overloads produce the view and pass it to bind. Callers read the
 * final typed fields after construction.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.widget.drawable.RoundedImageView;
import com.soltetec.user.R;
import com.soltetec.widget.view.MaxHeightFrameLayout;
import com.belromex.view.text.MediumBoldTextView;

public final class FragmentBottomLoginBinding implements ViewBinding {
    /**
     * Same instance as rootLayout.
     */
    @NonNull
    public final MaxHeightFrameLayout rootView;
    @NonNull
    public final MediumBoldTextView btnLogin;
    @NonNull
    public final AppCompatTextView btnOtherLogin;
    /**
     * Its checked state lives in the view itself; this binding only holds the reference.
     */
    @NonNull
    public final CheckBox ckAgreement;
    @NonNull
    public final MaxHeightFrameLayout rootLayout;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final RelativeLayout rlAgreement;
    @NonNull
    public final TextView tvUserProtect;

    /**
     * iv_logo and ll_protocol arrive here as views that bind has already confirmed to be non-null.
     */
    public FragmentBottomLoginBinding(@NonNull MaxHeightFrameLayout rootView, @NonNull MediumBoldTextView btnLogin, @NonNull AppCompatTextView btnOtherLogin, @NonNull CheckBox ckAgreement, @NonNull MaxHeightFrameLayout rootLayout, @NonNull AppCompatImageView ivClose, @NonNull RoundedImageView ivLogo, @NonNull LinearLayout llProtocol, @NonNull RelativeLayout rlAgreement, @NonNull TextView tvUserProtect) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.btnOtherLogin = btnOtherLogin;
        this.ckAgreement = ckAgreement;
        this.rootLayout = rootLayout;
        this.ivClose = ivClose;
        this.rlAgreement = rlAgreement;
        this.tvUserProtect = tvUserProtect;
    }

    /**
     * Each lookup nests inside the previous success, so lookups stop at the first missing id. The
     * root cast sits between ck_agreement and iv_close, so a wrongly typed root is reported only
     * if the first three children exist.
     */
    @NonNull
    public static FragmentBottomLoginBinding bind(@NonNull View view) {
        // Holds the id being looked up so the error can name the missing view.
        int id = R.id.btn_login;
        MediumBoldTextView btnLogin = ViewBindings.findChildViewById(view, id);
        if (btnLogin != null) {
            id = R.id.btn_other_login;
            AppCompatTextView btnOtherLogin = ViewBindings.findChildViewById(view, id);
            if (btnOtherLogin != null) {
                id = R.id.ck_agreement;
                CheckBox ckAgreement = ViewBindings.findChildViewById(view, id);
                if (ckAgreement != null) {
                    // The root is cast to MaxHeightFrameLayout rather than searched for, because
                    // findChildViewById looks only beneath view.
                    MaxHeightFrameLayout rootLayout = (MaxHeightFrameLayout) view;
                    id = R.id.iv_close;
                    AppCompatImageView ivClose = ViewBindings.findChildViewById(view, id);
                    if (ivClose != null) {
                        id = R.id.iv_logo;
                        // iv_logo must be a RoundedImageView. A different view type under that id
                        // fails with ClassCastException at this assignment instead of the
                        // missing-view exception.
                        RoundedImageView ivLogo = ViewBindings.findChildViewById(view, id);
                        if (ivLogo != null) {
                            id = R.id.ll_protocol;
                            LinearLayout llProtocol = ViewBindings.findChildViewById(view, id);
                            if (llProtocol != null) {
                                id = R.id.rl_agreement;
                                RelativeLayout rlAgreement = ViewBindings.findChildViewById(view, id);
                                if (rlAgreement != null) {
                                    id = R.id.tv_user_protect;
                                    TextView tvUserProtect = ViewBindings.findChildViewById(view, id);
                                    if (tvUserProtect != null) {
                                        // rootLayout supplies both the rootView and rootLayout
                                        // parameters.
                                        return new FragmentBottomLoginBinding(rootLayout, btnLogin, btnOtherLogin, ckAgreement, rootLayout, ivClose, ivLogo, llProtocol, rlAgreement, tvUserProtect);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the id of the lookup that returned null. For example, with rl_agreement absent
        // the message names that entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentBottomLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public MaxHeightFrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentBottomLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not the parent, comes back for bind. The
        // parent only contributes layout params.
        View root = layoutInflater.inflate(R.layout.fragment_bottom_login, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // addView runs before bind, so a failing bind still leaves the view attached.
        return bind(root);
    }
}
