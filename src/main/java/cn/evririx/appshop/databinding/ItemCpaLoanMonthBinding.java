/*
 * Binds the item_cpa_loan_month layout, whose RelativeLayout root holds a single required
 * TextView; inflate builds the tree and bind finds tv_assets in it, throwing if it is absent.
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

public final class ItemCpaLoanMonthBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvAssets;

    private ItemCpaLoanMonthBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAssets) {
        this.rootView = rootView;
        this.tvAssets = tvAssets;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCpaLoanMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCpaLoanMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the returned view is the layout root, and parent is used only
        // for layout params; it is attached below only when asked.
        View root = inflater.inflate(R.layout.item_cpa_loan_month, parent, false);
        // If attachToParent is true, parent must not be null, or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCpaLoanMonthBinding bind(@NonNull View rootView) {
        int id;
        // There is only one lookup, so a break here can only mean tv_assets is missing, and the
        // error message names that id.
        missingId: {
            id = R.id.tv_assets;
            TextView tvAssets = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAssets == null) {
                break missingId;
            }

            return new ItemCpaLoanMonthBinding((RelativeLayout) rootView, tvAssets);
        }
        // The message uses the resource name instead of the raw integer id, which makes the layout
        // mismatch readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
