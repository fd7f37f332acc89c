/*
 * Concrete binding for the add-bank-card layout. It fills a 14-slot array in one mapBindings pass
 * over the inflated tree, hands 13 of those views to the parent constructor, and keeps the root
 * ScrollView for itself. No variables are bound and no fields are observed, so the only state is
 * mDirtyFlags. invalidateAll sets it and requests a rebind, executeBindings clears it, and after
 * that hasPendingBindings reports false.
 */
package cn.evririx.appshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import cn.evririx.appshop.R;

public class ActivityAddBankCardBindingImpl extends ActivityAddBankCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed; the
        // constructor reads it as the root ScrollView. sIncludes stays null because nothing is
        // read here as an included layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_username, 1);
        sViewsWithIds.put(R.id.ll_bank_open, 2);
        sViewsWithIds.put(R.id.tv_bank_open, 3);
        sViewsWithIds.put(R.id.ll_bank_num, 4);
        sViewsWithIds.put(R.id.tv_bank_num, 5);
        sViewsWithIds.put(R.id.layout_bottom, 6);
        sViewsWithIds.put(R.id.ll_reserve_mobile_num, 7);
        sViewsWithIds.put(R.id.tv_reserve_mobile_num, 8);
        sViewsWithIds.put(R.id.ll_ver_code, 9);
        sViewsWithIds.put(R.id.et_ver_code, 10);
        sViewsWithIds.put(R.id.tv_get_code, 11);
        sViewsWithIds.put(R.id.btn_add_bank_card, 12);
        sViewsWithIds.put(R.id.btn_next, 13);
    }
    // views
    @NonNull
    private final ScrollView scrollView;

    public ActivityAddBankCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 must exceed the largest slot in sViewsWithIds, which is 13 for btn_next;
        // otherwise that view would have no slot to be stored in.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddBankCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // btn_add_bank_card maps to slot 12, so bindings[12] goes first and becomes
        // btnAddBankCard, while et_username in slot 1 goes third. The 0 tells the parent that no
        // local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (cn.evririx.appshop.widget.BorderLinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (cn.evririx.appshop.widget.BorderTextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to root. invalidateAll
        // comes last so that every field is assigned before a rebind is requested.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as dirty. 0x1 is the only bit this class ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, since with zero observed local fields there is no change to
        // react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id without storing the value anywhere in this class.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag and updates no view, so after a rebind hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
