/*
 * Binds the views of the mobile-number login layout to typed fields. A static table gives each
 * view id a slot number, and mapBindings fills a 14-slot array from the inflated tree. The private
 * constructor then casts each slot into the matching parent field. Slot 0 is the root
 * ConstraintLayout, and slot 1, if present, is wrapped in the binding of the included layout. The
 * only mutable state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.AgreementView;
import cn.evririx.appshop.widget.BorderRelativeLayout;
import cn.evririx.appshop.widget.XEditText;

import com.hjq.shape.layout.ShapeLinearLayout;

public class ActivityLoginByMobileBindingImpl extends ActivityLoginByMobileBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        IncludedLayouts includes = null;
        // Indices 0 and 1 are not in this table, because the constructor reads slot 0 as the root
        // and slot 1 as the included layout; ids here start at 2.
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgBack, 2);
        viewsWithIds.put(R.id.imgLogo, 3);
        viewsWithIds.put(R.id.rlPhone, 4);
        viewsWithIds.put(R.id.et_phone_number, 5);
        viewsWithIds.put(R.id.rlPwd, 6);
        viewsWithIds.put(R.id.et_pwd, 7);
        viewsWithIds.put(R.id.imgPwd, 8);
        viewsWithIds.put(R.id.ll_register, 9);
        viewsWithIds.put(R.id.tv_vercode_login, 10);
        viewsWithIds.put(R.id.tv_forget_pwd, 11);
        viewsWithIds.put(R.id.btn_phone_next, 12);
        viewsWithIds.put(R.id.v_agreement, 13);
            sIncludes = includes;
            sViewsWithIds = viewsWithIds;
    }
    // views
    @Nullable
    private final LayoutPwdLoginOtherLoginMethodBinding mboundView0;
    @NonNull
    private final ConstraintLayout mboundView01;

    public ActivityLoginByMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, one more than the highest index (13) in sViewsWithIds, so slots 0
        // through 13 all exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoginByMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so
        // btnPhoneNext comes from slot 12 and the phone field from slot 5; moving a slot means
        // changing both the table and this list.
        super(bindingComponent, root, 0
            , (Button) bindings[12]
            , (XEditText) bindings[5]
            , (AppCompatEditText) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (BorderRelativeLayout) bindings[4]
            , (ShapeLinearLayout) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (AgreementView) bindings[13]
            );
        // Slot 1 can be null, in which case the included binding stays null; this is why
        // mboundView0 is marked Nullable.
        this.mboundView0 = bindings[1] != null ? LayoutPwdLoginOtherLoginMethodBinding.bind((View) bindings[1]) : null;
        this.mboundView01 = (ConstraintLayout) bindings[0];
        // Clearing the container's tag and then tagging the root with this binding lets later bind
        // calls on this root find the existing binding.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and narrows it to 0x1,
        // which is still non-zero, so the first rebind still happens.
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
            // Any non-zero value, including the initial all-ones value, counts as pending.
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
            // No values are pushed into views here, so a rebind only clears the flag that
            // invalidateAll raised.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
