/*
 * Completes the permission binding: ten views are located by id in the inflated tree and handed to
 * the base class in its parameter order, while the FrameLayout root is kept privately. Afterwards
 * the object holds only a dirty flag. invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, each under the object's lock.
 */
package cn.evririx.appshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.AgreementView;
import cn.evririx.appshop.widget.BorderTextView;

public class ActivitySplashPermissionBindingImpl extends ActivitySplashPermissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each icon's slot is followed by its title's: iv_icon_1 is 1, tv_title_1 is 2, iv_icon_2
        // is 3, and btn_continue and v_agreement take 9 and 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon_1, 1);
        sViewsWithIds.put(R.id.tv_title_1, 2);
        sViewsWithIds.put(R.id.iv_icon_2, 3);
        sViewsWithIds.put(R.id.tv_title_2, 4);
        sViewsWithIds.put(R.id.iv_icon_3, 5);
        sViewsWithIds.put(R.id.tv_title_3, 6);
        sViewsWithIds.put(R.id.iv_icon_4, 7);
        sViewsWithIds.put(R.id.tv_title_4, 8);
        sViewsWithIds.put(R.id.btn_continue, 9);
        sViewsWithIds.put(R.id.v_agreement, 10);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivitySplashPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the root slot plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySplashPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the base constructor's alphabetical parameter list. bindings[9]
        // goes first as btnContinue, then come the icons from slots 1, 3, 5 and 7, the titles from
        // 2, 4, 6 and 8, and vAgreement from 10.
        super(bindingComponent, root, 0
            , (BorderTextView) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (AgreementView) bindings[10]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag is cleared once mapBindings has used it.
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields nothing can report a change, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
