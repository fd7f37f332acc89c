/*
 * Builds the ActivityBindBankCardBinding fields from one pass of mapBindings over the inflated
 * tree, and keeps the dirty-flag state for a layout with no binding expressions. The ID table puts
 * eleven views in slots 1 to 11, with the root ScrollView in slot 0. The private constructor casts
 * each slot to the parent's parameter type, clears the root tag, registers itself on the root and
 * requests a first rebind. After that, only mDirtyFlags changes.
 */
package cn.evririx.appshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import cn.evririx.appshop.R;

public class ActivityBindBankCardBindingImpl extends ActivityBindBankCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root. Each row container and its input get neighbouring slots,
        // for example ll_bank_num at 1 and tv_bank_num at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bank_num, 1);
        sViewsWithIds.put(R.id.tv_bank_num, 2);
        sViewsWithIds.put(R.id.ll_bank_open, 3);
        sViewsWithIds.put(R.id.tv_bank_open, 4);
        sViewsWithIds.put(R.id.ll_reserve_mobile_num, 5);
        sViewsWithIds.put(R.id.tv_reserve_mobile_num, 6);
        sViewsWithIds.put(R.id.layout_bottom, 7);
        sViewsWithIds.put(R.id.ll_ver_code, 8);
        sViewsWithIds.put(R.id.et_ver_code, 9);
        sViewsWithIds.put(R.id.tv_get_code, 10);
        sViewsWithIds.put(R.id.btn_next, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityBindBankCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus 11 IDs. This size must stay larger than the highest slot number
        // in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBindBankCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: btnNext from slot 11 comes
        // first, then etVerCode from slot 9, then layoutBottom from slot 7. A wrong slot or type
        // throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (cn.evririx.appshop.widget.BorderLinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (cn.evririx.appshop.widget.BorderTextView) bindings[10]
            , (android.widget.EditText) bindings[6]
            );
        // Slot 0 is the root ScrollView, and its marker tag is cleared once it has been mapped.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it means the whole binding needs a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true whatever the id, and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (0 was passed to super), so there is nothing to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view values depend on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
