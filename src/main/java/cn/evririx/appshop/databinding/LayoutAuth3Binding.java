/*
 * Wraps the view tree of layout_auth_3, a LinearLayout holding a next button, a company name
 * field, two sets of contact name, phone and relation views, education, marriage and profession
 * rows and an AgreementView, and exposes each child as a final field. Callers either call inflate,
 * which inflates the layout and passes its root to bind, or hand an already inflated root straight
 * to bind. bind looks up every required child by id in a fixed order and only then calls the
 * private constructor, so a binding object never exists with a missing view. getRoot returns the
 * same root view that bind received.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.AgreementView;

public final class LayoutAuth3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final EditText etCompanyName;
    @NonNull
    public final EditText etContactName;
    /**
     * Fields with a 2 suffix hold the views whose ids end in _2, a second set parallel to the
     * unsuffixed contact name, phone and relation views.
     */
    @NonNull
    public final EditText etContactName2;
    @NonNull
    public final EditText etContactPhoneNum;
    @NonNull
    public final EditText etContactPhoneNum2;
    @NonNull
    public final LinearLayout llContactName;
    @NonNull
    public final LinearLayout llContactName2;
    @NonNull
    public final LinearLayout llContactPhoneNum;
    @NonNull
    public final LinearLayout llContactPhoneNum2;
    @NonNull
    public final LinearLayout llContactRelation;
    @NonNull
    public final LinearLayout llContactRelation2;
    @NonNull
    public final LinearLayout llEducation;
    @NonNull
    public final LinearLayout llMarriage;
    @NonNull
    public final LinearLayout llProfession;
    @NonNull
    public final TextView tvContactRelation;
    @NonNull
    public final TextView tvContactRelation2;
    @NonNull
    public final TextView tvEducation;
    @NonNull
    public final TextView tvMarriage;
    @NonNull
    public final TextView tvProfession;
    /**
     * Typed as the app's AgreementView; bind assigns the looked-up view to this type, so a
     * different class at v_agreement in the layout fails with ClassCastException.
     */
    @NonNull
    public final AgreementView vAgreement;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null; the constructor just stores them.
     */
    private LayoutAuth3Binding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
            @NonNull EditText etCompanyName, @NonNull EditText etContactName,
            @NonNull EditText etContactName2, @NonNull EditText etContactPhoneNum,
            @NonNull EditText etContactPhoneNum2, @NonNull LinearLayout llContactName,
            @NonNull LinearLayout llContactName2, @NonNull LinearLayout llContactPhoneNum,
            @NonNull LinearLayout llContactPhoneNum2, @NonNull LinearLayout llContactRelation,
            @NonNull LinearLayout llContactRelation2, @NonNull LinearLayout llEducation,
            @NonNull LinearLayout llMarriage, @NonNull LinearLayout llProfession,
            @NonNull TextView tvContactRelation, @NonNull TextView tvContactRelation2,
            @NonNull TextView tvEducation, @NonNull TextView tvMarriage,
            @NonNull TextView tvProfession, @NonNull AgreementView vAgreement) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.etCompanyName = etCompanyName;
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
        this.llEducation = llEducation;
        this.llMarriage = llMarriage;
        this.llProfession = llProfession;
        this.tvContactRelation = tvContactRelation;
        this.tvContactRelation2 = tvContactRelation2;
        this.tvEducation = tvEducation;
        this.tvMarriage = tvMarriage;
        this.tvProfession = tvProfession;
        this.vAgreement = vAgreement;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers need no
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAuth3Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and stays
        // detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAuth3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, because LayoutInflater then returns the
        // inflated root rather than parent, which is the view bind needs; parent is still used to
        // build the root's layout params.
        View root = inflater.inflate(R.layout.layout_auth_3, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind checks every child, so inflate throws the same missing-view exception that bind
        // does.
        return bind(root);
    }

    @NonNull
    public static LayoutAuth3Binding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        // Each break jumps past the return to the error code below; reaching the return means all
        // twenty-one children were found.
        missingId: {
            // id is assigned before each lookup, so the checks run in this order and only the
            // first missing view is reported, even if several are absent.
            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.et_company_name;
            EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (etCompanyName == null) {
                break missingId;
            }

            id = R.id.et_contact_name;
            EditText etContactName = ViewBindings.findChildViewById(rootView, id);
            if (etContactName == null) {
                break missingId;
            }

            id = R.id.et_contact_name_2;
            EditText etContactName2 = ViewBindings.findChildViewById(rootView, id);
            if (etContactName2 == null) {
                break missingId;
            }

            id = R.id.et_contact_phone_num;
            EditText etContactPhoneNum = ViewBindings.findChildViewById(rootView, id);
            if (etContactPhoneNum == null) {
                break missingId;
            }

            id = R.id.et_contact_phone_num_2;
            EditText etContactPhoneNum2 = ViewBindings.findChildViewById(rootView, id);
            if (etContactPhoneNum2 == null) {
                break missingId;
            }

            id = R.id.ll_contact_name;
            LinearLayout llContactName = ViewBindings.findChildViewById(rootView, id);
            if (llContactName == null) {
                break missingId;
            }

            id = R.id.ll_contact_name_2;
            LinearLayout llContactName2 = ViewBindings.findChildViewById(rootView, id);
            if (llContactName2 == null) {
                break missingId;
            }

            id = R.id.ll_contact_phone_num;
            LinearLayout llContactPhoneNum = ViewBindings.findChildViewById(rootView, id);
            if (llContactPhoneNum == null) {
                break missingId;
            }

            id = R.id.ll_contact_phone_num_2;
            LinearLayout llContactPhoneNum2 = ViewBindings.findChildViewById(rootView, id);
            if (llContactPhoneNum2 == null) {
                break missingId;
            }

            id = R.id.ll_contact_relation;
            LinearLayout llContactRelation = ViewBindings.findChildViewById(rootView, id);
            if (llContactRelation == null) {
                break missingId;
            }

            id = R.id.ll_contact_relation_2;
            LinearLayout llContactRelation2 = ViewBindings.findChildViewById(rootView, id);
            if (llContactRelation2 == null) {
                break missingId;
            }

            id = R.id.ll_education;
            LinearLayout llEducation = ViewBindings.findChildViewById(rootView, id);
            if (llEducation == null) {
                break missingId;
            }

            id = R.id.ll_marriage;
            LinearLayout llMarriage = ViewBindings.findChildViewById(rootView, id);
            if (llMarriage == null) {
                break missingId;
            }

            id = R.id.ll_profession;
            LinearLayout llProfession = ViewBindings.findChildViewById(rootView, id);
            if (llProfession == null) {
                break missingId;
            }

            id = R.id.tv_contact_relation;
            TextView tvContactRelation = ViewBindings.findChildViewById(rootView, id);
            if (tvContactRelation == null) {
                break missingId;
            }

            id = R.id.tv_contact_relation_2;
            TextView tvContactRelation2 = ViewBindings.findChildViewById(rootView, id);
            if (tvContactRelation2 == null) {
                break missingId;
            }

            id = R.id.tv_education;
            TextView tvEducation = ViewBindings.findChildViewById(rootView, id);
            if (tvEducation == null) {
                break missingId;
            }

            id = R.id.tv_marriage;
            TextView tvMarriage = ViewBindings.findChildViewById(rootView, id);
            if (tvMarriage == null) {
                break missingId;
            }

            id = R.id.tv_profession;
            TextView tvProfession = ViewBindings.findChildViewById(rootView, id);
            if (tvProfession == null) {
                break missingId;
            }

            id = R.id.v_agreement;
            AgreementView vAgreement = ViewBindings.findChildViewById(rootView, id);
            if (vAgreement == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a LinearLayout.
            return new LayoutAuth3Binding((LinearLayout) rootView, btnNext, etCompanyName,
                    etContactName, etContactName2, etContactPhoneNum, etContactPhoneNum2,
                    llContactName, llContactName2, llContactPhoneNum, llContactPhoneNum2,
                    llContactRelation, llContactRelation2, llEducation, llMarriage, llProfession,
                    tvContactRelation, tvContactRelation2, tvEducation, tvMarriage, tvProfession,
                    vAgreement);
        }
        // Example: if et_contact_name_2 is the first absent view, the first three lookups pass, id
        // is R.id.et_contact_name_2 at the break, and getResourceName turns it into a string of
        // the form package:id/et_contact_name_2.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException instead of a null return, so callers never receive a partly bound
        // object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
