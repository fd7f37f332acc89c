/*
 * Binds the item_my_bank_card layout, a FrameLayout root holding a CircleImageView icon and three
 * TextViews for name, number and type. Both inflate overloads end in bind, which finds the four
 * views in that order and stores them with the root in final fields. bind throws on the first
 * missing view, so it never returns a partly filled binding.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemMyBankCardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CircleImageView ivBankIcon;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvBankNum;

    @NonNull
    public final TextView tvBankType;

    private ItemMyBankCardBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView ivBankIcon, @NonNull TextView tvBankName, @NonNull TextView tvBankNum, @NonNull TextView tvBankType) {
        this.rootView = rootView;
        this.ivBankIcon = ivBankIcon;
        this.tvBankName = tvBankName;
        this.tvBankNum = tvBankNum;
        this.tvBankType = tvBankType;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Used when the row has no container yet: no layout params come from a parent and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false makes LayoutInflater return the inflated root rather than parent; attaching, when
        // requested, happens through addView below.
        View root = inflater.inflate(R.layout.item_my_bank_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyBankCardBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup breaks out, skipping the constructor. With iv_bank_icon and
        // tv_bank_name present but tv_bank_num absent, id is R.id.tv_bank_num at the throw, and
        // tv_bank_type is never searched.
        missingId: {
            id = R.id.iv_bank_icon;
            CircleImageView ivBankIcon = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBankIcon == null) {
                break missingId;
            }

            id = R.id.tv_bank_name;
            TextView tvBankName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBankName == null) {
                break missingId;
            }

            id = R.id.tv_bank_num;
            TextView tvBankNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBankNum == null) {
                break missingId;
            }

            id = R.id.tv_bank_type;
            TextView tvBankType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBankType == null) {
                break missingId;
            }

            // Reached only with all four views found; the root must be a FrameLayout for this cast
            // to succeed.
            return new ItemMyBankCardBinding((FrameLayout) rootView, ivBankIcon, tvBankName, tvBankNum, tvBankType);
        }
        // Resolves the failing id to its resource name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
