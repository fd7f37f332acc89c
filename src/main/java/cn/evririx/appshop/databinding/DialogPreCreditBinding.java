/*
 * Binds the dialog_pre_credit layout under a FrameLayout root and exposes ten children: the
 * BorderLinearLayout llOk, the LinearLayout llTag, five plain TextViews and three BorderTextViews.
 * Either inflate overload inflates the layout and hands it to bind. bind checks the ten IDs in a
 * fixed nested order and builds the instance only if all of them resolve. Callers set text and
 * listeners through the public fields and use getRoot as the dialog content.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderLinearLayout;
import cn.evririx.appshop.widget.BorderTextView;

import androidx.viewbinding.ViewBindings;

public final class DialogPreCreditBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * Typed as BorderLinearLayout, so the layout must use that widget for ll_ok, or the cast in
     * bind throws ClassCastException.
     */
    public final BorderLinearLayout llOk;
    public final LinearLayout llTag;
    public final TextView tvAmountTile;
    /**
     * tvBottomTitle, tvTips1 and tvTips2 are BorderTextViews while the other text fields are plain
     * TextViews. Changing a tag in the layout means changing the field type, the constructor
     * parameter and the cast in bind together.
     */
    public final BorderTextView tvBottomTitle;
    public final TextView tvButtonSubTitle;
    public final TextView tvButtonTitle;
    public final TextView tvDefaultAmount;
    public final BorderTextView tvTips1;
    public final BorderTextView tvTips2;
    public final TextView tvTitle;

    private DialogPreCreditBinding(final FrameLayout rootView, final BorderLinearLayout llOk, final LinearLayout llTag, final TextView tvAmountTile, final BorderTextView tvBottomTitle, final TextView tvButtonSubTitle, final TextView tvButtonTitle, final TextView tvDefaultAmount, final BorderTextView tvTips1, final BorderTextView tvTips2, final TextView tvTitle) {
        this.rootView = rootView;
        this.llOk = llOk;
        this.llTag = llTag;
        this.tvAmountTile = tvAmountTile;
        this.tvBottomTitle = tvBottomTitle;
        this.tvButtonSubTitle = tvButtonSubTitle;
        this.tvButtonTitle = tvButtonTitle;
        this.tvDefaultAmount = tvDefaultAmount;
        this.tvTips1 = tvTips1;
        this.tvTips2 = tvTips2;
        this.tvTitle = tvTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static DialogPreCreditBinding inflate(final LayoutInflater layoutInflater) {
        // Inflates with no parent and no attaching, so the caller decides where getRoot ends up.
        return inflate(layoutInflater, null, false);
    }

    public static DialogPreCreditBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Passing viewGroup lets the root resolve its layout params from that parent, while
        // attachToRoot stays false. Attaching happens only through addView when b is true, which
        // needs a non-null viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.dialog_pre_credit, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogPreCreditBinding bind(final View view) {
        // The lookups follow the field order, and id always holds the ID being checked. If
        // tv_button_title is missing, the five lookups before it succeed, the last four are
        // skipped, and the exception reports tv_button_title.
        int id = R.id.ll_ok;
        final BorderLinearLayout llOk = (BorderLinearLayout) ViewBindings.findChildViewById(view, id);
        if (llOk != null) {
            id = R.id.ll_tag;
            final LinearLayout llTag = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llTag != null) {
                id = R.id.tv_amountTile;
                final TextView tvAmountTile = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvAmountTile != null) {
                    id = R.id.tv_bottom_title;
                    final BorderTextView tvBottomTitle = (BorderTextView) ViewBindings.findChildViewById(view, id);
                    if (tvBottomTitle != null) {
                        id = R.id.tv_button_sub_title;
                        final TextView tvButtonSubTitle = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvButtonSubTitle != null) {
                            id = R.id.tv_button_title;
                            final TextView tvButtonTitle = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvButtonTitle != null) {
                                id = R.id.tv_default_amount;
                                final TextView tvDefaultAmount = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvDefaultAmount != null) {
                                    id = R.id.tv_tips_1;
                                    // A view found under tv_tips_1 that is not a BorderTextView
                                    // fails this cast with ClassCastException, not with the
                                    // missing-view exception.
                                    final BorderTextView tvTips1 = (BorderTextView) ViewBindings.findChildViewById(view, id);
                                    if (tvTips1 != null) {
                                        id = R.id.tv_tips_2;
                                        final BorderTextView tvTips2 = (BorderTextView) ViewBindings.findChildViewById(view, id);
                                        if (tvTips2 != null) {
                                            id = R.id.tv_title;
                                            final TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvTitle != null) {
                                                // Only reached when all ten lookups returned
                                                // non-null. The cast also requires the inflated root
                                                // to be a FrameLayout.
                                                return new DialogPreCreditBinding((FrameLayout) view, llOk, llTag, tvAmountTile, tvBottomTitle, tvButtonSubTitle, tvButtonTitle, tvDefaultAmount, tvTips1, tvTips2, tvTitle);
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
        // Any failed check falls through to here. The resource name of the first missing ID
        // becomes the NullPointerException message.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
