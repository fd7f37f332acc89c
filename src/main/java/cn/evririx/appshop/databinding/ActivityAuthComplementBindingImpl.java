/*
 * Concrete binding for activity_auth_complement. Sixteen view ids are mapped to indices 1 to 16,
 * and mapBindings collects them, plus the root LinearLayout at index 0, into a 17-slot array. The
 * constructor casts each slot into the superclass's typed fields before scheduling a rebind. With
 * no variables or observed fields, the state reduces to one dirty bit: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, all under the instance lock.
 */
package cn.evririx.appshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evririx.appshop.R;

public class ActivityAuthComplementBindingImpl extends ActivityAuthComplementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices here must agree with the casts in the private constructor. For example,
        // R.id.av_face is 13 and is read as bindings[13] for the avFace argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView7, 1);
        sViewsWithIds.put(R.id.cl_bar_layout, 2);
        sViewsWithIds.put(R.id.iv_bar_back, 3);
        sViewsWithIds.put(R.id.tv_bar_title, 4);
        sViewsWithIds.put(R.id.tv, 5);
        sViewsWithIds.put(R.id.tv_tvv_title, 6);
        sViewsWithIds.put(R.id.textView15, 7);
        sViewsWithIds.put(R.id.tv_tvv_amount_title, 8);
        sViewsWithIds.put(R.id.tv_loan_amount, 9);
        sViewsWithIds.put(R.id.av_base_info, 10);
        sViewsWithIds.put(R.id.av_contact, 11);
        sViewsWithIds.put(R.id.av_idcard, 12);
        sViewsWithIds.put(R.id.av_face, 13);
        sViewsWithIds.put(R.id.rl, 14);
        sViewsWithIds.put(R.id.tv_submit, 15);
        sViewsWithIds.put(R.id.v_agree, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAuthComplementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers index 0 for the root and the 16 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAuthComplementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order. The four
        // AuthComplementItemView slots are therefore read as 10, 11, 13 and 12, to match
        // avBaseInfo, avContact, avFace and avIdcard.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (cn.evririx.appshop.widget.AuthComplementItemView) bindings[10]
            , (cn.evririx.appshop.widget.AuthComplementItemView) bindings[11]
            , (cn.evririx.appshop.widget.AuthComplementItemView) bindings[13]
            , (cn.evririx.appshop.widget.AuthComplementItemView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (cn.evririx.appshop.widget.AgreementView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field and the root tag are set, so the rebind it requests works
        // on a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending; after executeBindings this reads 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id, stores nothing and reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; no view property is written.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
