/*
 * Binds the item_my_loan_list layout, a RelativeLayout root holding a ShapeLinearLayout container,
 * three TextViews and one plain View. inflate builds the tree and bind finds the five children in
 * a fixed order, stopping at the first one missing. The root and the five children are kept in
 * final fields, so one instance matches one inflated row.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;

import com.hjq.shape.layout.ShapeLinearLayout;

import androidx.viewbinding.ViewBindings;

public final class ItemMyLoanListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeLinearLayout llItemParent;

    @NonNull
    public final TextView tvAmountPeriod;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    /**
     * Stored as a plain View, so bind applies no cast to it and accepts any view class that
     * carries the view id.
     */
    @NonNull
    public final View view;

    private ItemMyLoanListBinding(@NonNull RelativeLayout rootView, @NonNull ShapeLinearLayout llItemParent,
                                  @NonNull TextView tvAmountPeriod, @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull View view) {
        this.rootView = rootView;
        this.llItemParent = llItemParent;
        this.tvAmountPeriod = tvAmountPeriod;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyLoanListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyLoanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Returns the layout's own root because attachToRoot is false; parent, if given, only
        // supplies layout params here.
        View root = inflater.inflate(R.layout.item_my_loan_list, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyLoanListBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks to the throw with id unchanged. If the container, amount and
        // status views resolve but tv_time does not, the exception names tv_time and the view id
        // is never looked up.
        missingId: {
            id = R.id.ll_item_parent;
            ShapeLinearLayout llItemParent = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llItemParent == null) {
                break missingId;
            }

            id = R.id.tv_amount_period;
            TextView tvAmountPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAmountPeriod == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view;
            // No cast follows this lookup, so only a missing id can fail at this step.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Built only after all five lookups return non-null views.
            return new ItemMyLoanListBinding((RelativeLayout) rootView, llItemParent, tvAmountPeriod, tvStatus, tvTime,
                    view);
        }
        // Maps the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
