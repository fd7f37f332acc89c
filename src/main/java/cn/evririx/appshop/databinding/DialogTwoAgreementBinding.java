/*
 * Binds the dialog_two_agreement layout: a RelativeLayout root holding two Buttons, two
 * JustTextViews, four TextViews, a LinearLayout and a ScrollView, all found by ID. bind searches
 * the tree once per required ID and builds the object only when every lookup succeeds. inflate
 * always inflates unattached, optionally adds the root to the given parent, then calls bind.
 * Nothing is rebound afterwards; the object only holds view references, and getRoot returns the
 * view that was passed to bind.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.quanera.justtext.JustTextView;

import androidx.viewbinding.ViewBindings;

public final class DialogTwoAgreementBinding implements ViewBinding {
    public final Button btnAgree;
    public final Button btnDisagree;
    public final LinearLayout llContent;
    public final ScrollView llParent;
    /**
     * rootView is private and exposed only through getRoot, typed as RelativeLayout so callers
     * need no cast.
     */
    private final RelativeLayout rootView;
    public final JustTextView tvContent;
    public final JustTextView tvContent1;
    public final TextView tvTitle;
    public final TextView tvTitle1;
    public final TextView tvUnfold;
    public final TextView tvUnfold1;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private DialogTwoAgreementBinding(RelativeLayout relativeLayout, Button button, Button button2, LinearLayout linearLayout, ScrollView scrollView, JustTextView justTextView, JustTextView justTextView2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = relativeLayout;
        this.btnAgree = button;
        this.btnDisagree = button2;
        this.llContent = linearLayout;
        this.llParent = scrollView;
        this.tvContent = justTextView;
        this.tvContent1 = justTextView2;
        this.tvTitle = textView;
        this.tvTitle1 = textView2;
        this.tvUnfold = textView3;
        this.tvUnfold1 = textView4;
    }

    public static DialogTwoAgreementBinding bind(View view) {
        // i always holds the ID of the lookup in progress, so when the chain stops, the exception
        // can name the missing view. For example, if btn_agree is found but btn_disagree is not, i
        // is R.id.btn_disagree.
        int i = R.id.btn_agree;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_agree);
        if (button != null) {
            i = R.id.btn_disagree;
            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.btn_disagree);
            if (button2 != null) {
                i = R.id.ll_content;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_content);
                if (linearLayout != null) {
                    i = R.id.ll_parent;
                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.ll_parent);
                    if (scrollView != null) {
                        i = R.id.tv_content;
                        JustTextView justTextView = (JustTextView) ViewBindings.findChildViewById(view, R.id.tv_content);
                        if (justTextView != null) {
                            i = R.id.tv_content1;
                            JustTextView justTextView2 = (JustTextView) ViewBindings.findChildViewById(view, R.id.tv_content1);
                            if (justTextView2 != null) {
                                i = R.id.tv_title;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                if (textView != null) {
                                    i = R.id.tv_title1;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title1);
                                    if (textView2 != null) {
                                        i = R.id.tv_unfold;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_unfold);
                                        if (textView3 != null) {
                                            i = R.id.tv_unfold1;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_unfold1);
                                            if (textView4 != null) {
                                                // Casting the bound view itself to RelativeLayout
                                                // throws ClassCastException if bind is given a view
                                                // of another type.
                                                return new DialogTwoAgreementBinding((RelativeLayout) view, button, button2, linearLayout, scrollView, justTextView, justTextView2, textView, textView2, textView3, textView4);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message appends the full resource name of
        // ID i, the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogTwoAgreementBinding inflate(LayoutInflater layoutInflater) {
        // Null parent and false, so the result is an unattached root.
        return inflate(layoutInflater, null, false);
    }

    public static DialogTwoAgreementBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Always inflates without attaching and adds the view manually, so the result is the
        // layout root, not viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_two_agreement, viewGroup, false);
        // viewGroup must be non-null when attachToRoot is true, otherwise addView throws
        // NullPointerException.
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
