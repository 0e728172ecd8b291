/*
 * Binds layout_login_by_phone, whose bind looks up ten required children in a fixed order and
 * fails on the first missing one, naming its resource. The child with ID layout_login_agreement is
 * found as a plain View and handed to LayoutUserLoginAgreementBinding.bind, which builds a nested
 * binding for that subtree. The object keeps the LinearLayout root plus the views with IDs
 * tv_get_code, tv_login and v_divider_code, as getCode, login and dividerCode. The inflate
 * overloads load the layout and route through bind.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.widget.text.SeparatorPhoneEditView;
import com.belromex.view.text.MediumBoldTextView;

public final class LayoutLoginByPhoneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView getCode;

    @NonNull
    public final TextView login;

    @NonNull
    public final View dividerCode;

    /**
     * Only four parameters are assigned. bind passes the same LinearLayout both as rootView and as
     * rootView_.
     */
    public LayoutLoginByPhoneBinding(@NonNull LinearLayout rootView,
            @NonNull SeparatorPhoneEditView et_phone, @NonNull AppCompatEditText et_verify_code,
            @NonNull LinearLayout input_layout,
            @NonNull LayoutUserLoginAgreementBinding layoutLoginAgreement,
            @NonNull LinearLayout llCodeContainer, @NonNull LinearLayout rootView_,
            @NonNull LinearLayout llPhoneContainer, @NonNull TextView getCode,
            @NonNull TextView login, @NonNull MediumBoldTextView tvTopPrompt,
            @NonNull View dividerCode) {
        this.rootView = rootView;
        this.getCode = getCode;
        this.login = login;
        this.dividerCode = dividerCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_login_by_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoginByPhoneBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.et_phone;
            SeparatorPhoneEditView et_phone = ViewBindings.findChildViewById(rootView, id);
            if (et_phone == null) {
                break missingId;
            }

            id = R.id.et_verify_code;
            AppCompatEditText et_verify_code = ViewBindings.findChildViewById(rootView, id);
            if (et_verify_code == null) {
                break missingId;
            }

            id = R.id.input_layout;
            LinearLayout input_layout = ViewBindings.findChildViewById(rootView, id);
            if (input_layout == null) {
                break missingId;
            }

            // Only the included subtree's root is found at this level; its own children are
            // resolved by the nested bind below.
            id = R.id.layout_login_agreement;
            View layout_login_agreement = ViewBindings.findChildViewById(rootView, id);
            if (layout_login_agreement == null) {
                break missingId;
            }
            // Any exception thrown by the nested bind propagates out of this method from here,
            // before ll_code_container is looked up.
            LayoutUserLoginAgreementBinding layoutLoginAgreement = LayoutUserLoginAgreementBinding.bind(layout_login_agreement);

            id = R.id.ll_code_container;
            LinearLayout llCodeContainer = ViewBindings.findChildViewById(rootView, id);
            if (llCodeContainer == null) {
                break missingId;
            }

            // The cast happens partway through the lookups, so a root that is not a LinearLayout
            // throws ClassCastException here while later IDs are still unchecked.
            LinearLayout rootView1 = (LinearLayout) rootView;

            id = R.id.ll_phone_container;
            LinearLayout llPhoneContainer = ViewBindings.findChildViewById(rootView, id);
            if (llPhoneContainer == null) {
                break missingId;
            }

            id = R.id.tv_get_code;
            TextView getCode = ViewBindings.findChildViewById(rootView, id);
            if (getCode == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView login = ViewBindings.findChildViewById(rootView, id);
            if (login == null) {
                break missingId;
            }

            id = R.id.tv_top_prompt;
            MediumBoldTextView tvTopPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvTopPrompt == null) {
                break missingId;
            }

            // The lookup asks only for a plain View, so a view of any type with this ID satisfies
            // it.
            id = R.id.v_divider_code;
            View dividerCode = ViewBindings.findChildViewById(rootView, id);
            if (dividerCode == null) {
                break missingId;
            }

            return new LayoutLoginByPhoneBinding(rootView1, et_phone, et_verify_code, input_layout,
                    layoutLoginAgreement, llCodeContainer, rootView1, llPhoneContainer, getCode,
                    login, tvTopPrompt, dividerCode);
        }
        // Example: if tv_login is absent, id was last set to R.id.tv_login, and that name is
        // reported even though tv_top_prompt and v_divider_code were never examined.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
