/*
 * Concrete binding for the loan-success layout. It resolves a 7-slot array in which slots 3 to 6
 * are the four public views, slot 0 is the root LinearLayout, slot 1 is a RelativeLayout, and slot
 * 2 is an included view. That included view is wrapped in its own HomeCardAmountLineBinding when
 * present. As in the other bindings here, mDirtyFlags is set by invalidateAll and cleared by
 * executeBindings.
 */
package cn.evririx.appshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import cn.evririx.appshop.R;

public class ActivityApplyLoanSuccessBindingImpl extends ActivityApplyLoanSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 3 to 6 are listed here. The constructor reads slots 0 to 2 directly from the
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_default_amount, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.btn_apply, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout amountLayout;
    @Nullable
    private final cn.evririx.appshop.databinding.HomeCardAmountLineBinding homeCardAmountLine;

    public ActivityApplyLoanSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the largest listed slot (6, for btn_apply) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityApplyLoanSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows parameters: btn_apply in slot 6 goes first as btnApply, and tv_title in
        // slot 3 goes last as tvTitle.
        super(bindingComponent, root, 0
            , (cn.evririx.appshop.widget.BorderTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is cast to RelativeLayout and kept privately. Its tag is cleared just like the
        // root's.
        this.amountLayout = (android.widget.RelativeLayout) bindings[1];
        this.amountLayout.setTag(null);
        // If slot 2 is null, homeCardAmountLine stays null, which is why the field is @Nullable.
        // Code in this class has to check it before use.
        Object includedLayout = bindings[2];
        this.homeCardAmountLine = (includedLayout!=null) ? cn.evririx.appshop.databinding.HomeCardAmountLineBinding.bind((android.view.View) includedLayout) : null;
        setRootTag(root);
        // Runs after the included binding is built, so the rebind it requests sees every field
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to bit 0x1, which is the only bit set anywhere in this class.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the dirty flag and updates nothing, including the included binding.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
