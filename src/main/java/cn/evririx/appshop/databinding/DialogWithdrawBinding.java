/*
 * Binds the dialog_withdraw layout, a RelativeLayout root with the EditText etAmount, the TextView
 * tvCurrentAmount and the BorderTextView tvWithdraw. inflate hands the view to bind, which checks
 * the three IDs in order and builds the binding only when all are present.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderTextView;

import androidx.viewbinding.ViewBindings;

public final class DialogWithdrawBinding implements ViewBinding {
    private final RelativeLayout rootView;
    /**
     * etAmount is an EditText, so callers read the typed amount from it; the layout view must be
     * an EditText for the cast in bind.
     */
    public final EditText etAmount;
    public final TextView tvCurrentAmount;
    public final BorderTextView tvWithdraw;

    private DialogWithdrawBinding(final RelativeLayout rootView, final EditText etAmount, final TextView tvCurrentAmount, final BorderTextView tvWithdraw) {
        this.rootView = rootView;
        this.etAmount = etAmount;
        this.tvCurrentAmount = tvCurrentAmount;
        this.tvWithdraw = tvWithdraw;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static DialogWithdrawBinding inflate(final LayoutInflater layoutInflater) {
        // Null parent and false: the layout comes back detached.
        return inflate(layoutInflater, null, false);
    }

    public static DialogWithdrawBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Inflation never attaches; with b true, the explicit addView requires a non-null
        // viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.dialog_withdraw, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogWithdrawBinding bind(final View view) {
        // id follows the lookup order et_amount, tv_current_amount, tv_withdraw. For example, if
        // tv_withdraw is missing, the first two are found and id is left on tv_withdraw.
        int id = R.id.et_amount;
        final EditText etAmount = (EditText) ViewBindings.findChildViewById(view, id);
        if (etAmount != null) {
            id = R.id.tv_current_amount;
            final TextView tvCurrentAmount = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvCurrentAmount != null) {
                id = R.id.tv_withdraw;
                final BorderTextView tvWithdraw = (BorderTextView) ViewBindings.findChildViewById(view, id);
                if (tvWithdraw != null) {
                    // All three children exist; the root must be a RelativeLayout for the cast to
                    // pass.
                    return new DialogWithdrawBinding((RelativeLayout) view, etAmount, tvCurrentAmount, tvWithdraw);
                }
            }
        }
        // getResourceName maps the failing ID to its name for the exception message.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
