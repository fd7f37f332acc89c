/*
 * Binds the dialog_version_update layout, a ConstraintLayout root, and exposes nine children: two
 * AppCompatImageViews, the Button btnAgree, a nested ConstraintLayout, a NestedScrollView, a
 * JustTextView and three TextViews. Either inflate overload inflates the layout and passes it to
 * bind. bind walks the nine IDs in a fixed nested order and constructs the binding only when every
 * lookup returns a view.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.quanera.justtext.JustTextView;

import androidx.viewbinding.ViewBindings;

public final class DialogVersionUpdateBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatImageView appCompatImageView5;
    public final Button btnAgree;
    /**
     * btnDisagree is an AppCompatImageView, not a Button, so click handling goes through the View
     * listener API, and the layout tag must match the cast in bind.
     */
    public final AppCompatImageView btnDisagree;
    /**
     * Typed as ConstraintLayout; the layout view with ID linearLayout2 must be one, or bind throws
     * ClassCastException.
     */
    public final ConstraintLayout linearLayout2;
    /**
     * Typed as NestedScrollView, so ll_parent in the layout must be that class or a subclass.
     */
    public final NestedScrollView llParent;
    public final TextView tv;
    /**
     * tvContent is a JustTextView from cn.quanera.justtext, not a plain TextView. The layout tag
     * for tv_content must match this type.
     */
    public final JustTextView tvContent;
    public final TextView tvTitle;
    public final TextView tvVersion;

    private DialogVersionUpdateBinding(final ConstraintLayout rootView, final AppCompatImageView appCompatImageView5, final Button btnAgree, final AppCompatImageView btnDisagree, final ConstraintLayout linearLayout2, final NestedScrollView llParent, final TextView tv, final JustTextView tvContent, final TextView tvTitle, final TextView tvVersion) {
        this.rootView = rootView;
        this.appCompatImageView5 = appCompatImageView5;
        this.btnAgree = btnAgree;
        this.btnDisagree = btnDisagree;
        this.linearLayout2 = linearLayout2;
        this.llParent = llParent;
        this.tv = tv;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvVersion = tvVersion;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogVersionUpdateBinding inflate(final LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return inflate(layoutInflater, null, false);
    }

    public static DialogVersionUpdateBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // attachToRoot stays false. When b is true, addView attaches the view manually and needs
        // viewGroup to be non-null.
        final View inflate = layoutInflater.inflate(R.layout.dialog_version_update, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogVersionUpdateBinding bind(final View view) {
        // Each lookup overwrites id before checking, so a failure keeps the missing ID. If
        // tv_content is absent, the six lookups before it succeed, tv_title and tv_version are
        // never checked, and the exception names tv_content.
        int id = R.id.appCompatImageView5;
        final AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView5 != null) {
            id = R.id.btn_agree;
            final Button btnAgree = (Button) ViewBindings.findChildViewById(view, id);
            if (btnAgree != null) {
                id = R.id.btn_disagree;
                final AppCompatImageView btnDisagree = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (btnDisagree != null) {
                    id = R.id.linearLayout2;
                    final ConstraintLayout linearLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout2 != null) {
                        id = R.id.ll_parent;
                        final NestedScrollView llParent = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                        if (llParent != null) {
                            id = R.id.tv;
                            final TextView tv = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tv != null) {
                                id = R.id.tv_content;
                                // A view under tv_content that is not a JustTextView throws
                                // ClassCastException here rather than the missing-view exception.
                                final JustTextView tvContent = (JustTextView) ViewBindings.findChildViewById(view, id);
                                if (tvContent != null) {
                                    id = R.id.tv_title;
                                    final TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvTitle != null) {
                                        id = R.id.tv_version;
                                        final TextView tvVersion = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvVersion != null) {
                                            // Reached only with all nine children non-null. The
                                            // root itself must be a ConstraintLayout for this
                                            // cast.
                                            return new DialogVersionUpdateBinding((ConstraintLayout) view, appCompatImageView5, btnAgree, btnDisagree, linearLayout2, llParent, tv, tvContent, tvTitle, tvVersion);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name of the first unresolved ID becomes the NullPointerException message.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
