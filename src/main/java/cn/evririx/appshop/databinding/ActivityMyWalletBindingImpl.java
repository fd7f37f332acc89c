/*
 * Finds the wallet screen's views and hands them to the typed base class. The static table assigns
 * fourteen ids to slots 1 to 14, and mapBindings fills a 15-slot array from the root down. The
 * private constructor casts each slot to its widget type, keeps slot 0 as the NestedScrollView
 * root and requests a first pass. setVariable stores nothing and onFieldChange watches nothing, so
 * the dirty flag is the only state and executeBindings just clears it.
 */
package cn.evririx.appshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.evririx.appshop.R;

public class ActivityMyWalletBindingImpl extends ActivityMyWalletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor reads these slots back by number, so renumbering an entry means changing
        // its cast as well.
        sViewsWithIds.put(R.id.appCompatImageView11, 1);
        sViewsWithIds.put(R.id.textView11, 2);
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.tv_withdraw, 4);
        sViewsWithIds.put(R.id.tv_amount_title, 5);
        sViewsWithIds.put(R.id.tv_amount, 6);
        sViewsWithIds.put(R.id.ll_desc, 7);
        sViewsWithIds.put(R.id.tv_tv_raised_today, 8);
        sViewsWithIds.put(R.id.textView9, 9);
        sViewsWithIds.put(R.id.tv_raised_yesterday, 10);
        sViewsWithIds.put(R.id.textView10, 11);
        sViewsWithIds.put(R.id.tv_cumulative_withdrawal, 12);
        sViewsWithIds.put(R.id.flBill, 13);
        sViewsWithIds.put(R.id.slv_receive_bill, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootLayout;

    private long mDirtyFlags = -1L;

    public ActivityMyWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMyWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's field order, not slot order: flBill is second but
        // reads slot 13, and tvWithdraw reads slot 4. The leading 0 tells the base class that no
        // fields are observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[13]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[7]
            , (cn.evririx.appshop.widget.ScrollListView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (cn.evririx.appshop.widget.BorderTextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x1 replaces the initial -1L; any nonzero value is enough for
                // hasPendingBindings to return true.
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
        // Reports every variable id as accepted, even though none is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
