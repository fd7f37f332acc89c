/*
 * Fills ActivityLargeLoanMainBinding from an inflated activity_large_loan_main tree. mapBindings
 * sorts the views into a 12-slot array, and the constructor casts the slots into the base fields,
 * keeps two LinearLayouts that have no entry in sViewsWithIds, and binds the included product item
 * layout separately. Binding state is a single mDirtyFlags long under this object's lock:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings sets it back to 0 and changes
 * no view, and hasPendingBindings reads it in between.
 */
package cn.evririx.appshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.AgreementView;
import cn.evririx.appshop.widget.BorderTextView;
import cn.evririx.appshop.widget.LargeLoanItemView;

public class ActivityLargeLoanMainBindingImpl extends ActivityLargeLoanMainBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 2 belong to views not listed here (the root, a second LinearLayout and the
     * included layout's root), so the listed IDs run from 3 to 11, giving 12 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LayoutLargeLoanProductItemBinding mboundView2;

    static {
        sViewsWithIds.put(R.id.liv_real_name, 3);
        sViewsWithIds.put(R.id.liv_base_info, 4);
        sViewsWithIds.put(R.id.liv_phone, 5);
        sViewsWithIds.put(R.id.tv_company_title, 6);
        sViewsWithIds.put(R.id.liv_company_name, 7);
        sViewsWithIds.put(R.id.liv_company_phone, 8);
        sViewsWithIds.put(R.id.tv_submit, 9);
        sViewsWithIds.put(R.id.tv_red, 10);
        sViewsWithIds.put(R.id.v_agreement, 11);
    }

    public ActivityLargeLoanMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityLargeLoanMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the base constructor's, so slots are read out of sequence: slot 4
        // (liv_base_info) goes first and slot 3 (liv_real_name) fifth.
        super(bindingComponent, root, 0, (LargeLoanItemView) bindings[4], (LargeLoanItemView) bindings[7], (LargeLoanItemView) bindings[8], (LargeLoanItemView) bindings[5], (LargeLoanItemView) bindings[3], (TextView) bindings[6], (BorderTextView) bindings[10], (BorderTextView) bindings[9], (AgreementView) bindings[11]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The included product item layout is bound from its root view, if present
        Object obj = bindings[2];
        this.mboundView2 = obj != null ? LayoutLargeLoanProductItemBinding.bind((View) obj) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 marks the binding dirty; requestRebind then schedules the pass whose
            // executeBindings clears it to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
