/*
 * Concrete binding for fragment_large_loan_v2: it finds eight views by id, plus the root
 * FrameLayout, and passes the eight to FragmentLargeLoanV2Binding. mapBindings fills a nine-slot
 * array, with slot 0 for the root and slots 1 to 8 taken from sViewsWithIds. The private
 * constructor then casts each slot to the type its field needs. With no variables or observed
 * fields, the dirty flag that invalidateAll sets is simply cleared by executeBindings, and no view
 * is written.
 */
package cn.evririx.appshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evririx.appshop.R;

public class FragmentLargeLoanV2BindingImpl extends FragmentLargeLoanV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 8, with slot 0 left for the root, so the array size is 9.
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.rcview, 2);
        sViewsWithIds.put(R.id.fl_over_bg, 3);
        sViewsWithIds.put(R.id.iv_over_bg, 4);
        sViewsWithIds.put(R.id.iv_top_logo, 5);
        sViewsWithIds.put(R.id.fl_top_logo, 6);
        sViewsWithIds.put(R.id.ll_top_logo, 7);
        sViewsWithIds.put(R.id.tv_home_location, 8);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentLargeLoanV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once. Any id missing from the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLargeLoanV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to fields by id, not read in order. For example, fl_over_bg sits in
        // slot 3 but is the first view argument, and swipe_refresh in slot 1 is the seventh.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (me.jingbin.library.ByRecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Frees the root's lookup tag. setRootTag then stores this binding on root so it can be
        // found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the all-ones start value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
