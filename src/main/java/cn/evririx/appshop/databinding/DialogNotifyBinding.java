/*
 * Wraps the dialog_notify layout, a FrameLayout root, and exposes its AppCompatImageView, the
 * BorderTextViews btnOk and btnReject, and textView2 and textView3 as final fields. Both inflate
 * overloads end in bind. bind looks up each child by ID and calls the private constructor only
 * when all five are found, so every field of a returned instance is non-null.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderTextView;

import androidx.viewbinding.ViewBindings;

public final class DialogNotifyBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final AppCompatImageView appCompatImageView6;
    public final BorderTextView btnOk;
    public final BorderTextView btnReject;
    public final TextView textView2;
    public final TextView textView3;

    private DialogNotifyBinding(final FrameLayout rootView, final AppCompatImageView appCompatImageView6, final BorderTextView btnOk, final BorderTextView btnReject, final TextView textView2, final TextView textView3) {
        this.rootView = rootView;
        this.appCompatImageView6 = appCompatImageView6;
        this.btnOk = btnOk;
        this.btnReject = btnReject;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static DialogNotifyBinding inflate(final LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the view is inflated without parent layout params and
        // stays detached until the caller adds getRoot somewhere.
        return inflate(layoutInflater, null, false);
    }

    public static DialogNotifyBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is always false here, and attaching is done by the explicit addView below.
        // When b is true, viewGroup must be non-null because addView is called on it.
        final View inflate = layoutInflater.inflate(R.layout.dialog_notify, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogNotifyBinding bind(final View view) {
        // id is reassigned before each lookup, so when a check fails it still holds the missing
        // ID. For example, if btn_reject is absent, the first two lookups succeed, the chain stops
        // at the third, and the exception names btn_reject.
        int id = R.id.appCompatImageView6;
        final AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView6 != null) {
            id = R.id.btn_ok;
            final BorderTextView btnOk = (BorderTextView) ViewBindings.findChildViewById(view, id);
            if (btnOk != null) {
                id = R.id.btn_reject;
                final BorderTextView btnReject = (BorderTextView) ViewBindings.findChildViewById(view, id);
                if (btnReject != null) {
                    id = R.id.textView2;
                    final TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.textView3;
                        final TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            // The root passed to bind must be a FrameLayout, or this cast throws
                            // ClassCastException even when all children exist.
                            return new DialogNotifyBinding((FrameLayout) view, appCompatImageView6, btnOk, btnReject, textView2, textView3);
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID left in id into its resource name for the message.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
