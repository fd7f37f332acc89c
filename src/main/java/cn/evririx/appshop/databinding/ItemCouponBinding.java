/*
 * Binds the item_coupon layout to typed references. Both inflate overloads build the view tree and
 * pass its root to bind, which looks up six required children by id and stores them with the root
 * in final fields. bind either returns an instance with every field filled or throws, so no caller
 * receives a partly bound object. The root must be a RelativeLayout and each child must have its
 * field's class, or the casts throw ClassCastException.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderRelativeLayout;

import androidx.viewbinding.ViewBindings;

public final class ItemCouponBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final BorderRelativeLayout leftBg;

    @NonNull
    public final BorderRelativeLayout rightBg;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    private ItemCouponBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStatus, @NonNull BorderRelativeLayout leftBg, @NonNull BorderRelativeLayout rightBg, @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivStatus = ivStatus;
        this.leftBg = leftBg;
        this.rightBg = rightBg;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes LayoutInflater return the layout's own root rather than parent,
        // while a non-null parent still supplies layout params; attaching happens separately
        // below.
        View root = inflater.inflate(R.layout.item_coupon, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCouponBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a failed lookup it names exactly the
        // view that was not found.
        int id;
        // Any lookup that returns null breaks out of this labeled block, which skips the
        // constructor and falls through to the throw. For example, if iv_status, left_bg and
        // right_bg are found but tv_desc is not, id equals R.id.tv_desc when the break runs.
        missingId:
        {
            id = R.id.iv_status;
            ImageView ivStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.left_bg;
            BorderRelativeLayout leftBg = (BorderRelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (leftBg == null) {
                break missingId;
            }

            id = R.id.right_bg;
            BorderRelativeLayout rightBg = (BorderRelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rightBg == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemCouponBinding((RelativeLayout) rootView, ivStatus, leftBg, rightBg, tvDesc, tvName, tvTime);
        }
        // The local string shares the label's name, which Java allows because labels have their
        // own namespace; getResourceName turns the numeric id into a readable name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
