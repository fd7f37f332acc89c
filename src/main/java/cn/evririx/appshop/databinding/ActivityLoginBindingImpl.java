/*
 * Concrete binding for activity_login. Its constructor maps the hierarchy once into a 9-slot
 * array. Slots 3 to 8 come from view ids, and slots 1 and 2 from binding tags. The id-marked views
 * and rlOther are cast into the base constructor. An included login-method layout is wrapped in
 * its own binding when present. Since no variables or observed fields are used, the dirty-flag
 * cycle only marks and clears pending work.
 */
package cn.evririx.appshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.evririx.appshop.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included-layout table, the included layout in slot 2 is not bound during mapping
        // and is bound in the constructor instead.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-based slots start at 3 because slots 0 to 2 are taken by the root, rlOther and the
        // included layout's root. Slot 8 is the last, so the array has 9 entries.
        sViewsWithIds.put(R.id.imgLogo, 3);
        sViewsWithIds.put(R.id.borderRelativeLayout, 4);
        sViewsWithIds.put(R.id.et_phone_number, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.btn_phone_get_code, 7);
        sViewsWithIds.put(R.id.v_agreement, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Null when slot 2 is empty, for example when the included layout is absent from the inflated
     * hierarchy.
     */
    @Nullable
    private final cn.evririx.appshop.databinding.LayoutVerCodeLoginOtherLoginMethodBinding mboundView1;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base arguments are reordered by slot: borderRelativeLayout is slot 4 but the first
        // argument, and rlOther is slot 1 but the fifth.
        super(bindingComponent, root, 0
            , (cn.evririx.appshop.widget.BorderRelativeLayout) bindings[4]
            , (android.widget.Button) bindings[7]
            , (cn.evririx.appshop.widget.XEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (cn.evririx.appshop.widget.AgreementView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // the included layout is bound from its root view, if present
        Object boundView1 = bindings[2];
        // bind returns any binding already stored on that view rather than creating a second one.
        this.mboundView1 = boundView1 != null ? cn.evririx.appshop.databinding.LayoutVerCodeLoginOtherLoginMethodBinding.bind((View) boundView1) : null;
        // Clears rlOther's binding tag, as is done for the root, once mapping has used it.
        this.rlOther.setTag(null);
        // Stores this binding on the root so bind on the root view returns it. invalidateAll then
        // schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit, and hasPendingBindings stays true until executeBindings resets the
                // flags to 0.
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
        // The super call registered 0 local fields, so no observed object can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared. This rebind does not touch mboundView1, so the included
            // binding keeps its own pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
