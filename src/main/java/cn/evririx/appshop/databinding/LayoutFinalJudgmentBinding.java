/*
 * Binds the layout_final_judgment layout, whose root must be a CardView rather than a
 * LinearLayout, to three required views: two TextViews and a BorderTextView. inflate builds the
 * tree and hands its root to bind. bind looks up the children in order and throws naming the first
 * one missing, so a returned binding always has every field set.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderTextView;

import androidx.viewbinding.ViewBindings;

public final class LayoutFinalJudgmentBinding implements ViewBinding {
    /**
     * Typed CardView to match the cast in bind and the return type of getRoot.
     */
    private final CardView rootView;
    public final TextView tvSubTitle;
    public final TextView tvTitle;
    public final BorderTextView tvWithdrawNow;

    /**
     * Private, so only bind creates instances. tvSubTitle and tvTitle are both TextViews, so
     * swapping them in bind's argument list would compile but exchange the two fields.
     */
    private LayoutFinalJudgmentBinding(CardView rootView, TextView tvSubTitle, TextView tvTitle, BorderTextView tvWithdrawNow) {
        this.rootView = rootView;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvWithdrawNow = tvWithdrawNow;
    }

    /**
     * Returns the CardView passed to bind, so callers get the card type without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, leaving the card detached until the caller adds it somewhere.
     */
    public static LayoutFinalJudgmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * false is always passed so inflate returns the card root. If attachToParent is true,
     * viewGroup must be non-null.
     */
    public static LayoutFinalJudgmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.layout_final_judgment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Before each lookup, i is set to the id being searched. For example, if tv_sub_title and
     * tv_title are found but tv_withdraw_now is not, i equals R.id.tv_withdraw_now at the throw,
     * and the message names it.
     */
    public static LayoutFinalJudgmentBinding bind(View view) {
        int i = R.id.tv_sub_title;
        TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_sub_title);
        if (tvSubTitle != null) {
            i = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
            if (tvTitle != null) {
                i = R.id.tv_withdraw_now;
                BorderTextView tvWithdrawNow = (BorderTextView) ViewBindings.findChildViewById(view, R.id.tv_withdraw_now);
                if (tvWithdrawNow != null) {
                    // Throws ClassCastException if the layout root is not a CardView.
                    return new LayoutFinalJudgmentBinding((CardView) view, tvSubTitle, tvTitle, tvWithdrawNow);
                }
            }
        }
        // Reached only after a null lookup. getResourceName renders the stored id as its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
