/*
 * Gives typed, non-null access to the views of the layout_auth_2 layout, whose root must be a
 * LinearLayout. Either inflate overload builds the view tree and passes its root to bind. bind can
 * also be called directly with a view that is already inflated. bind looks up sixteen required
 * child views one after another and stops at the first one missing, throwing with that view's
 * resource name. An instance is therefore only returned when every field is set. The binding keeps
 * no other state.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.AgreementView;
import cn.evririx.appshop.widget.ScrollGridView;

import androidx.viewbinding.ViewBindings;

public final class LayoutAuth2Binding implements ViewBinding {
    /**
     * Callers read every public field directly instead of calling findViewById. Each one is final
     * and non-null once bind has returned.
     */
    public final Button btnNext;
    public final EditText etAddress;
    public final EditText etMonthlySalary;
    public final LinearLayout llAmount;
    public final LinearLayout llCity;
    public final LinearLayout llCreditScore;
    public final LinearLayout llTime;
    public final LinearLayout llUseFor;
    /**
     * Exposed only through getRoot. It is typed LinearLayout because bind casts the layout root to
     * that type.
     */
    private final LinearLayout rootView;
    public final ScrollGridView sgvAssets;
    public final TextView tvAmount;
    public final TextView tvAssets;
    public final TextView tvCreditScore;
    public final TextView tvProvinceName;
    public final TextView tvTime;
    public final TextView tvUseFor;
    public final AgreementView vAgreement;

    /**
     * Private, so bind is the only way to get an instance. Several parameters share a type (six
     * TextViews, five LinearLayouts), so the argument order in bind must match this list exactly.
     * A swap would still compile but would wire the wrong view to a field.
     */
    private LayoutAuth2Binding(LinearLayout rootView, Button btnNext, EditText etAddress, EditText etMonthlySalary, LinearLayout llAmount, LinearLayout llCity, LinearLayout llCreditScore, LinearLayout llTime, LinearLayout llUseFor, ScrollGridView sgvAssets, TextView tvAmount, TextView tvAssets, TextView tvCreditScore, TextView tvProvinceName, TextView tvTime, TextView tvUseFor, AgreementView vAgreement) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.etAddress = etAddress;
        this.etMonthlySalary = etMonthlySalary;
        this.llAmount = llAmount;
        this.llCity = llCity;
        this.llCreditScore = llCreditScore;
        this.llTime = llTime;
        this.llUseFor = llUseFor;
        this.sgvAssets = sgvAssets;
        this.tvAmount = tvAmount;
        this.tvAssets = tvAssets;
        this.tvCreditScore = tvCreditScore;
        this.tvProvinceName = tvProvinceName;
        this.tvTime = tvTime;
        this.tvUseFor = tvUseFor;
        this.vAgreement = vAgreement;
    }

    /**
     * Returns the same LinearLayout that was passed to bind. The narrowed return type spares
     * callers a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against
     * and the view is not attached anywhere. The caller must add getRoot() to a container itself.
     */
    public static LayoutAuth2Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always passes false to the inflater and attaches afterwards, so inflate returns the layout's
     * own root rather than the parent, and bind receives the right view. The parent only supplies
     * layout params. When attachToParent is true, viewGroup must be non-null, because addView is
     * called on it.
     */
    public static LayoutAuth2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.layout_auth_2, viewGroup, false);
        if (attachToParent) {
            // The view is added before bind runs. If bind throws, the view has already been placed
            // in viewGroup.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Each lookup is nested inside the previous null check, and the binding is built only at the
     * innermost level. Any null lookup falls through to the single throw at the end. i is set to
     * the id about to be searched before each lookup. For example, if btn_next and et_address are
     * found but et_monthly_salary is not, i holds R.id.et_monthly_salary when the throw runs, and
     * the message names that view.
     */
    public static LayoutAuth2Binding bind(View view) {
        // i starts at the first id, so a missing btn_next is reported correctly without any
        // reassignment.
        int i = R.id.btn_next;
        Button btnNext = (Button) ViewBindings.findChildViewById(view, R.id.btn_next);
        if (btnNext != null) {
            i = R.id.et_address;
            EditText etAddress = (EditText) ViewBindings.findChildViewById(view, R.id.et_address);
            if (etAddress != null) {
                i = R.id.et_monthly_salary;
                EditText etMonthlySalary = (EditText) ViewBindings.findChildViewById(view, R.id.et_monthly_salary);
                if (etMonthlySalary != null) {
                    i = R.id.ll_amount;
                    LinearLayout llAmount = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_amount);
                    if (llAmount != null) {
                        i = R.id.ll_city;
                        LinearLayout llCity = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_city);
                        if (llCity != null) {
                            i = R.id.ll_credit_score;
                            LinearLayout llCreditScore = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_credit_score);
                            if (llCreditScore != null) {
                                i = R.id.ll_time;
                                LinearLayout llTime = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_time);
                                if (llTime != null) {
                                    i = R.id.ll_use_for;
                                    LinearLayout llUseFor = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_use_for);
                                    if (llUseFor != null) {
                                        i = R.id.sgv_assets;
                                        ScrollGridView sgvAssets = (ScrollGridView) ViewBindings.findChildViewById(view, R.id.sgv_assets);
                                        if (sgvAssets != null) {
                                            i = R.id.tv_amount;
                                            TextView tvAmount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_amount);
                                            if (tvAmount != null) {
                                                i = R.id.tv_assets;
                                                TextView tvAssets = (TextView) ViewBindings.findChildViewById(view, R.id.tv_assets);
                                                if (tvAssets != null) {
                                                    i = R.id.tv_credit_score;
                                                    TextView tvCreditScore = (TextView) ViewBindings.findChildViewById(view, R.id.tv_credit_score);
                                                    if (tvCreditScore != null) {
                                                        i = R.id.tv_province_name;
                                                        TextView tvProvinceName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_province_name);
                                                        if (tvProvinceName != null) {
                                                            i = R.id.tv_time;
                                                            TextView tvTime = (TextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                                                            if (tvTime != null) {
                                                                i = R.id.tv_use_for;
                                                                TextView tvUseFor = (TextView) ViewBindings.findChildViewById(view, R.id.tv_use_for);
                                                                if (tvUseFor != null) {
                                                                    i = R.id.v_agreement;
                                                                    AgreementView vAgreement = (AgreementView) ViewBindings.findChildViewById(view, R.id.v_agreement);
                                                                    if (vAgreement != null) {
                                                                        // The root cast throws ClassCastException if the
                                                                        // layout root is not a LinearLayout. A child found
                                                                        // under the wrong type fails earlier, at its own
                                                                        // cast.
                                                                        return new LayoutAuth2Binding((LinearLayout) view, btnNext, etAddress, etMonthlySalary, llAmount, llCity, llCreditScore, llTime, llUseFor, sgvAssets, tvAmount, tvAssets, tvCreditScore, tvProvinceName, tvTime, tvUseFor, vAgreement);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
