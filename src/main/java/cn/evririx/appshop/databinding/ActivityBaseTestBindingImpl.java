/*
 * Builds the ActivityBaseTestBinding fields from one mapBindings pass over the inflated tree, and
 * keeps the dirty-flag state for a layout with no binding expressions. Slots 0 and 1 hold two
 * bound containers that are kept in private fields. Slots 2 to 4 hold the ID-matched views, and
 * the included no-net view in slot 2 is wrapped into its own binding. Only mDirtyFlags changes
 * after construction: invalidateAll sets it and executeBindings clears it.
 */
package cn.evririx.appshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import cn.evririx.appshop.R;

public class ActivityBaseTestBindingImpl extends ActivityBaseTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null, so the no_net view is found by its ID in slot 2 rather than as an
        // include entry, and it is wrapped by hand in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // IDs start at 2 because slots 0 and 1 go to the root LinearLayout and a FrameLayout that
        // is not in this table.
        sViewsWithIds.put(R.id.no_net, 2);
        sViewsWithIds.put(R.id.abv, 3);
        sViewsWithIds.put(R.id.layout_content, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityBaseTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the two containers in slots 0 and 1 plus three ID slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBaseTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.evririx.appshop.widget.ActionBarView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , bindings[2] != null ? LayoutNoNetBinding.bind((View) bindings[2]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is a bound view that is not the root, and its marker tag is cleared the same way
        // as the root's.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
            // True until the first executeBindings clears the flag set by the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // There are no expressions to apply, so only the flags are reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
