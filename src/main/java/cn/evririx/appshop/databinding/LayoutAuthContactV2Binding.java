/*
 * Binds the layout_auth_contact_v2 layout, whose root must be a LinearLayout, to fifteen typed
 * fields. These are two parallel sets of contact inputs (each id has an unsuffixed and a _2
 * variant) plus three ScrollSelectGridView children. inflate creates the tree and hands its root
 * to bind. bind searches for each required view in a fixed order and either returns a fully
 * populated binding or throws naming the first view it could not find. No state is kept beyond the
 * view references.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.ScrollSelectGridView;

import androidx.viewbinding.ViewBindings;

public final class LayoutAuthContactV2Binding implements ViewBinding {
    /**
     * The unsuffixed and _2 fields point at distinct views with distinct resource ids. Both
     * members of each pair are required.
     */
    public final EditText etContactName;
    public final EditText etContactName2;
    public final EditText etContactPhoneNum;
    public final EditText etContactPhoneNum2;
    public final LinearLayout llContactName;
    public final LinearLayout llContactName2;
    public final LinearLayout llContactPhoneNum;
    public final LinearLayout llContactPhoneNum2;
    public final LinearLayout llContactRelation;
    public final LinearLayout llContactRelation2;
    /**
     * Private and reachable only through getRoot. It is typed LinearLayout because bind casts to
     * it.
     */
    private final LinearLayout rootView;
    public final ScrollSelectGridView ssgvEducation;
    public final ScrollSelectGridView ssgvMarriage;
    public final ScrollSelectGridView ssgvMonthIncome;
    public final TextView tvContactRelation;
    public final TextView tvContactRelation2;

    /**
     * Private, so instances come only from bind. The list holds four EditTexts, six LinearLayouts,
     * three ScrollSelectGridViews and two TextViews side by side. A mismatch between this order
     * and the argument order in bind compiles silently and cross-wires fields, for example
     * etContactName2 ending up in etContactPhoneNum.
     */
    private LayoutAuthContactV2Binding(LinearLayout rootView, EditText etContactName, EditText etContactName2, EditText etContactPhoneNum, EditText etContactPhoneNum2, LinearLayout llContactName, LinearLayout llContactName2, LinearLayout llContactPhoneNum, LinearLayout llContactPhoneNum2, LinearLayout llContactRelation, LinearLayout llContactRelation2, ScrollSelectGridView ssgvEducation, ScrollSelectGridView ssgvMarriage, ScrollSelectGridView ssgvMonthIncome, TextView tvContactRelation, TextView tvContactRelation2) {
        this.rootView = rootView;
        this.etContactName = etContactName;
        this.etContactName2 = etContactName2;
        this.etContactPhoneNum = etContactPhoneNum;
        this.etContactPhoneNum2 = etContactPhoneNum2;
        this.llContactName = llContactName;
        this.llContactName2 = llContactName2;
        this.llContactPhoneNum = llContactPhoneNum;
        this.llContactPhoneNum2 = llContactPhoneNum2;
        this.llContactRelation = llContactRelation;
        this.llContactRelation2 = llContactRelation2;
        this.ssgvEducation = ssgvEducation;
        this.ssgvMarriage = ssgvMarriage;
        this.ssgvMonthIncome = ssgvMonthIncome;
        this.tvContactRelation = tvContactRelation;
        this.tvContactRelation2 = tvContactRelation2;
    }

    /**
     * Hands back the LinearLayout given to bind, typed so callers need no cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent the root is inflated detached, and its layout_ attributes are not
     * resolved against any container. Adding it to the hierarchy is the caller's job.
     */
    public static LayoutAuthContactV2Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflater call, so the returned view is the layout root
     * and not viewGroup. Attaching happens separately below. A true attachToParent requires a
     * non-null viewGroup, because addView is called on it.
     */
    public static LayoutAuthContactV2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.layout_auth_contact_v2, viewGroup, false);
        if (attachToParent) {
            // Attachment happens before binding, so a failing bind leaves the view already inside
            // viewGroup.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Fifteen nested null checks. A null from any lookup skips every inner block and reaches the
     * throw. Before each lookup, i is set to the id being searched, so it always names the most
     * recent failed lookup. For example, if all ten edit and row views are found but
     * ssgv_education is missing, i equals R.id.ssgv_education at the throw, and the message
     * reports it.
     */
    public static LayoutAuthContactV2Binding bind(View view) {
        // The initial value covers a missing et_contact_name, the one case where no reassignment
        // precedes the failure.
        int i = R.id.et_contact_name;
        EditText etContactName = (EditText) ViewBindings.findChildViewById(view, R.id.et_contact_name);
        if (etContactName != null) {
            i = R.id.et_contact_name_2;
            EditText etContactName2 = (EditText) ViewBindings.findChildViewById(view, R.id.et_contact_name_2);
            if (etContactName2 != null) {
                i = R.id.et_contact_phone_num;
                EditText etContactPhoneNum = (EditText) ViewBindings.findChildViewById(view, R.id.et_contact_phone_num);
                if (etContactPhoneNum != null) {
                    i = R.id.et_contact_phone_num_2;
                    EditText etContactPhoneNum2 = (EditText) ViewBindings.findChildViewById(view, R.id.et_contact_phone_num_2);
                    if (etContactPhoneNum2 != null) {
                        i = R.id.ll_contact_name;
                        LinearLayout llContactName = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_contact_name);
                        if (llContactName != null) {
                            i = R.id.ll_contact_name_2;
                            LinearLayout llContactName2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_contact_name_2);
                            if (llContactName2 != null) {
                                i = R.id.ll_contact_phone_num;
                                LinearLayout llContactPhoneNum = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_contact_phone_num);
                                if (llContactPhoneNum != null) {
                                    i = R.id.ll_contact_phone_num_2;
                                    LinearLayout llContactPhoneNum2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_contact_phone_num_2);
                                    if (llContactPhoneNum2 != null) {
                                        i = R.id.ll_contact_relation;
                                        LinearLayout llContactRelation = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_contact_relation);
                                        if (llContactRelation != null) {
                                            i = R.id.ll_contact_relation_2;
                                            LinearLayout llContactRelation2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_contact_relation_2);
                                            if (llContactRelation2 != null) {
                                                i = R.id.ssgv_education;
                                                ScrollSelectGridView ssgvEducation = (ScrollSelectGridView) ViewBindings.findChildViewById(view, R.id.ssgv_education);
                                                if (ssgvEducation != null) {
                                                    i = R.id.ssgv_marriage;
                                                    ScrollSelectGridView ssgvMarriage = (ScrollSelectGridView) ViewBindings.findChildViewById(view, R.id.ssgv_marriage);
                                                    if (ssgvMarriage != null) {
                                                        i = R.id.ssgv_month_income;
                                                        ScrollSelectGridView ssgvMonthIncome = (ScrollSelectGridView) ViewBindings.findChildViewById(view, R.id.ssgv_month_income);
                                                        if (ssgvMonthIncome != null) {
                                                            i = R.id.tv_contact_relation;
                                                            TextView tvContactRelation = (TextView) ViewBindings.findChildViewById(view, R.id.tv_contact_relation);
                                                            if (tvContactRelation != null) {
                                                                i = R.id.tv_contact_relation_2;
                                                                TextView tvContactRelation2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_contact_relation_2);
                                                                if (tvContactRelation2 != null) {
                                                                    // The root cast throws ClassCastException unless the
                                                                    // layout root is a LinearLayout.
                                                                    return new LayoutAuthContactV2Binding((LinearLayout) view, etContactName, etContactName2, etContactPhoneNum, etContactPhoneNum2, llContactName, llContactName2, llContactPhoneNum, llContactPhoneNum2, llContactRelation, llContactRelation2, ssgvEducation, ssgvMarriage, ssgvMonthIncome, tvContactRelation, tvContactRelation2);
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
        // Runs only after some lookup returned null. getResourceName converts the stored numeric
        // id into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
