/*
 * Completes the staff binding: the seven named views and the RelativeLayout root are found by id
 * in one pass over the tree. The named views go to the base class, and the root stays private.
 * There are no variables or expressions, so rebinding only clears mDirtyFlags, and the flag
 * methods share it under the object's lock.
 */
package cn.evririx.appshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderLinearLayout;

public class ActivityStaffBindingImpl extends ActivityStaffBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot from 1 up, with slot 0 being the root: ast_et_content is 1 and
        // ast_submit is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ast_et_content, 1);
        sViewsWithIds.put(R.id.ast_et_phone, 2);
        sViewsWithIds.put(R.id.ast_add, 3);
        sViewsWithIds.put(R.id.ast_img_con, 4);
        sViewsWithIds.put(R.id.ast_img, 5);
        sViewsWithIds.put(R.id.ast_img_delete, 6);
        sViewsWithIds.put(R.id.ast_submit, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityStaffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 8 sizes the array for the root and the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityStaffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor lists fields alphabetically, so astAdd comes first from slot 3,
        // then astEtContent from 1, astEtPhone from 2, astImg from 5 and astImgCon from 4.
        super(bindingComponent, root, 0
            , (BorderLinearLayout) bindings[3]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (ImageView) bindings[5]
            , (CardView) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first rebind, which only clears it again.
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
        // Any id is accepted as set, and no value is kept.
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
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
