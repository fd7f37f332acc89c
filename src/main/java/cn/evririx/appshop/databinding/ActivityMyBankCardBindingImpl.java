/*
 * Binds the bank card screen's layout by finding its views; it pushes no data into them. The
 * static table gives three view ids fixed slots 1 to 3 in the array that mapBindings fills from
 * the inflated tree, and slot 0 is the root FrameLayout. The private constructor casts those slots
 * into the base class's typed fields and then marks the binding dirty. No variables are stored and
 * no fields are watched, so each rebind pass only clears the dirty flag.
 */
package cn.evririx.appshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.evririx.appshop.R;

public class ActivityMyBankCardBindingImpl extends ActivityMyBankCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the bindings[] slot that the constructor later casts, so an id and its
        // slot must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_no_data, 1);
        sViewsWithIds.put(R.id.slv_has_data, 2);
        sViewsWithIds.put(R.id.slv_my_bank_card, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * All bits are set, so a new instance already reports pending work; invalidateAll then narrows
     * the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: the root at 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (cn.evririx.appshop.widget.ScrollListView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view, so a later lookup on that view finds it.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Clearing the flag is the whole pass; hasPendingBindings then returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
