/*
 * Fills the password-entry binding. The static table gives six view ids the slots 1 to 6, and
 * mapBindings walks the inflated tree into a 7-slot array with the root LinearLayout in slot 0.
 * The private constructor casts slots 1 to 6 into the parent's fields. The dirty flag is the only
 * state: invalidateAll raises it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package cn.evririx.appshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.AgreementView;

public class ActivityLoginInputPwdBindingImpl extends ActivityLoginInputPwdBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        IncludedLayouts includes = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_login_back, 1);
        viewsWithIds.put(R.id.tv_forget_pwd, 2);
        viewsWithIds.put(R.id.et_pwd, 3);
        viewsWithIds.put(R.id.tv_error_log, 4);
        viewsWithIds.put(R.id.btn_pwd_login, 5);
        viewsWithIds.put(R.id.v_agreement, 6);
            sIncludes = includes;
            sViewsWithIds = viewsWithIds;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLoginInputPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover index 0 for the root plus ids 1 through 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginInputPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so btnPwdLogin is slot 5 and etPwd is
        // slot 3, not their positions in this list.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (EditText) bindings[3]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (AgreementView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so that a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts at all ones (-1L); this narrows it to 0x1, which still reads as
                // pending in hasPendingBindings.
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
            // No values are written to views, so executing the binding only resets the pending
            // flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
