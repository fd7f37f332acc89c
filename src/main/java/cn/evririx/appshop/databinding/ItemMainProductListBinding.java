/*
 * Binds the item_main_product_list layout, whose root is a BorderLinearLayout that also serves as
 * the product item container. bind resolves six child views by id: a button, a circular icon, a
 * tag row and four TextViews. It takes the container straight from the root without a lookup. The
 * result holds the root twice, as rootView and llProductItem, plus the six children, and bind
 * returns it only after every lookup succeeds.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderLinearLayout;
import cn.evririx.appshop.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemMainProductListBinding implements ViewBinding {
    @NonNull
    private final BorderLinearLayout rootView;

    @NonNull
    public final Button btnApply;

    @NonNull
    public final CircleImageView ivIcon;

    /**
     * This is the same instance that getRoot() returns, because bind assigns it from rootView
     * rather than finding it by id.
     */
    @NonNull
    public final BorderLinearLayout llProductItem;

    @NonNull
    public final LinearLayout llTag;

    @NonNull
    public final TextView tvMaxAmount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRate;

    @NonNull
    public final TextView tvTime;

    private ItemMainProductListBinding(@NonNull BorderLinearLayout rootView, @NonNull Button btnApply, @NonNull CircleImageView ivIcon, @NonNull BorderLinearLayout llProductItem, @NonNull LinearLayout llTag, @NonNull TextView tvMaxAmount, @NonNull TextView tvName, @NonNull TextView tvRate, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.ivIcon = ivIcon;
        this.llProductItem = llProductItem;
        this.llTag = llTag;
        this.tvMaxAmount = tvMaxAmount;
        this.tvName = tvName;
        this.tvRate = tvRate;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public BorderLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the row root as the return value and lets a non-null parent provide layout
        // params; attaching is done below only on request.
        View root = inflater.inflate(R.layout.item_main_product_list, parent, false);
        // A null parent with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainProductListBinding bind(@NonNull View rootView) {
        // Tracks the current lookup's id so the exception after the block names the one that
        // failed.
        int id;
        // A null result at any step breaks to the throw. For example, if btn_apply, iv_icon and
        // ll_tag resolve but tv_max_amount does not, id is R.id.tv_max_amount at the break, and
        // the later TextViews are never searched.
        missingId: {
            id = R.id.btn_apply;
            Button btnApply = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            CircleImageView ivIcon = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // The root view itself is the product item container
            BorderLinearLayout llProductItem = (BorderLinearLayout) rootView;

            // The root assignment above cannot fail and does not change id, so lookups simply
            // continue with ll_tag.
            id = R.id.ll_tag;
            LinearLayout llTag = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTag == null) {
                break missingId;
            }

            id = R.id.tv_max_amount;
            TextView tvMaxAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMaxAmount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_rate;
            TextView tvRate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRate == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as llProductItem, so both fields
            // point to one view.
            return new ItemMainProductListBinding((BorderLinearLayout) rootView, btnApply, ivIcon, llProductItem, llTag,
                    tvMaxAmount, tvName, tvRate, tvTime);
        }
        // Builds the message from the failing id's resource name, not its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
