/*
 * Binds the item_my_account_log layout, a RelativeLayout root with three required TextViews for
 * amount, time and title. inflate creates the view tree and passes it to bind. bind resolves those
 * views in that order and throws on the first one missing, so a returned instance always has all
 * three set.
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

import androidx.viewbinding.ViewBindings;

public final class ItemMyAccountLogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvAccountLogAmount;

    @NonNull
    public final TextView tvAccountLogTime;

    @NonNull
    public final TextView tvAccountLogTitle;

    private ItemMyAccountLogBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAccountLogAmount, @NonNull TextView tvAccountLogTime, @NonNull TextView tvAccountLogTitle) {
        this.rootView = rootView;
        this.tvAccountLogAmount = tvAccountLogAmount;
        this.tvAccountLogTime = tvAccountLogTime;
        this.tvAccountLogTitle = tvAccountLogTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyAccountLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyAccountLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflated root is returned; parent is used only for layout
        // params unless the flag below attaches it.
        View root = inflater.inflate(R.layout.item_my_account_log, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyAccountLogBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup leaves the block with id still set to that view's id. If amount and
        // time are found but tv_account_log_title is not, the error names tv_account_log_title.
        missingId: {
            id = R.id.tv_account_log_amount;
            TextView tvAccountLogAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAccountLogAmount == null) {
                break missingId;
            }

            id = R.id.tv_account_log_time;
            TextView tvAccountLogTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAccountLogTime == null) {
                break missingId;
            }

            id = R.id.tv_account_log_title;
            TextView tvAccountLogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAccountLogTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout here, so a root of another class fails with
            // ClassCastException even after all lookups succeed.
            return new ItemMyAccountLogBinding((RelativeLayout) rootView, tvAccountLogAmount, tvAccountLogTime,
                    tvAccountLogTitle);
        }
        // Turns the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
