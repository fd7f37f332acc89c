/*
 * Binds the item_increase_task layout, whose root is a BorderLinearLayout holding four required
 * views: a BorderTextView for the status, an ImageView icon and two TextViews. inflate creates the
 * tree and hands it to bind, which resolves the children in a fixed order and stops at the first
 * one missing. The root and all four views are kept in final fields, so one instance stays tied to
 * one inflated row.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderLinearLayout;
import cn.evririx.appshop.widget.BorderTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemIncreaseTaskBinding implements ViewBinding {
    @NonNull
    private final BorderLinearLayout rootView;

    @NonNull
    public final BorderTextView btvIncreaseTaskStatus;

    @NonNull
    public final ImageView ivIncreaseTaskIcon;

    @NonNull
    public final TextView tvIncreaseTaskText;

    @NonNull
    public final TextView tvIncreaseTaskTitle;

    private ItemIncreaseTaskBinding(@NonNull BorderLinearLayout rootView, @NonNull BorderTextView btvIncreaseTaskStatus, @NonNull ImageView ivIncreaseTaskIcon, @NonNull TextView tvIncreaseTaskText, @NonNull TextView tvIncreaseTaskTitle) {
        this.rootView = rootView;
        this.btvIncreaseTaskStatus = btvIncreaseTaskStatus;
        this.ivIncreaseTaskIcon = ivIncreaseTaskIcon;
        this.tvIncreaseTaskText = tvIncreaseTaskText;
        this.tvIncreaseTaskTitle = tvIncreaseTaskTitle;
    }

    @Override
    @NonNull
    public BorderLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIncreaseTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIncreaseTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflating with attachToRoot false returns the row root instead of parent; parent, when
        // given, only provides layout params.
        View root = inflater.inflate(R.layout.item_increase_task, parent, false);
        // A true attachToParent with a null parent fails at addView, so callers pass a parent
        // whenever they ask for attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIncreaseTaskBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the catch-all throw below reports whichever id failed.
        int id;
        // Order matters for the error: if the status and icon are found but tv_increase_task_text
        // is not, the break happens with id set to R.id.tv_increase_task_text, and
        // tv_increase_task_title is never searched.
        missingId: {
            id = R.id.btv_increase_task_status;
            BorderTextView btvIncreaseTaskStatus = (BorderTextView) ViewBindings.findChildViewById(rootView, id);
            if (btvIncreaseTaskStatus == null) {
                break missingId;
            }

            id = R.id.iv_increase_task_icon;
            ImageView ivIncreaseTaskIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIncreaseTaskIcon == null) {
                break missingId;
            }

            id = R.id.tv_increase_task_text;
            TextView tvIncreaseTaskText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIncreaseTaskText == null) {
                break missingId;
            }

            id = R.id.tv_increase_task_title;
            TextView tvIncreaseTaskTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIncreaseTaskTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null views; the root is cast to
            // BorderLinearLayout to match getRoot's return type.
            return new ItemIncreaseTaskBinding((BorderLinearLayout) rootView, btvIncreaseTaskStatus,
                    ivIncreaseTaskIcon, tvIncreaseTaskText, tvIncreaseTaskTitle);
        }
        // Converts the failing id to its resource name for a readable exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
