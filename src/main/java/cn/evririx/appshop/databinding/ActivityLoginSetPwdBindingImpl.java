/*
 * Fills the set-password binding. The static table gives seven view ids the slots 1 to 7, and
 * mapBindings walks the inflated tree into an 8-slot array whose slot 0 is the root LinearLayout.
 * The private constructor casts slots 1 to 7 into the parent's fields. A single dirty flag records
 * whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package cn.evririx.appshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.AgreementView;

public class ActivityLoginSetPwdBindingImpl extends ActivityLoginSetPwdBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        IncludedLayouts includes = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.et_pwd, 1);
        viewsWithIds.put(R.id.imgPwd, 2);
        viewsWithIds.put(R.id.et_pwd_again, 3);
        viewsWithIds.put(R.id.imgPwdAgain, 4);
        viewsWithIds.put(R.id.tv_error_log, 5);
        viewsWithIds.put(R.id.btn_pwd_login, 6);
        viewsWithIds.put(R.id.v_agreement, 7);
            sIncludes = includes;
            sViewsWithIds = viewsWithIds;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLoginSetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots hold index 0 for the root and ids 1 through 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginSetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match the parent's parameter order, not slot order; btnPwdLogin is slot 6 and
        // etPwd is slot 1.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (AppCompatEditText) bindings[1]
            , (AppCompatEditText) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[5]
            , (AgreementView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x1, which is still non-zero, so a
                // rebind stays pending until executeBindings runs.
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
            // No values are pushed into views, so a rebind just sets the flag back to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
