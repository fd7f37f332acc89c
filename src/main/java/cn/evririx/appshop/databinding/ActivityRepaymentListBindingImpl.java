/*
 * Builds the activity_repayment_list binding by mapping the inflated tree into a four-slot array
 * and casting the slots into the base fields, keeping the FrameLayout root in mboundView0.
 * setVariable keeps nothing and onFieldChange returns false. The mDirtyFlags long, guarded by this
 * object's lock, goes to 1 on invalidateAll and back to 0 on executeBindings.
 */
package cn.evririx.appshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.XRecyclerView;

public class ActivityRepaymentListBindingImpl extends ActivityRepaymentListBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the three IDs use slots 1 to 3 and mapBindings receives a size of 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final FrameLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.ll_no_data, 1);
        sViewsWithIds.put(R.id.ll_data, 2);
        sViewsWithIds.put(R.id.rcview, 3);
    }

    public ActivityRepaymentListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityRepaymentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in base-constructor order: llData is slot 2 and llNoData is slot 1.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (LinearLayout) bindings[1], (XRecyclerView) bindings[3]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
