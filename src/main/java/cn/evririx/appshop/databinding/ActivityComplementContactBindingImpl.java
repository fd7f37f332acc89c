/*
 * Maps the views of activity_complement_contact into the parent binding's fields and runs an empty
 * rebind cycle. A static id-to-slot table guides mapBindings through the inflated tree, and the
 * private constructor casts the filled slots into the parent's parameters. mDirtyFlags, guarded by
 * the lock on this, is set by invalidateAll and cleared by executeBindings.
 */
package cn.evririx.appshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityComplementContactBindingImpl extends ActivityComplementContactBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 hold the views that have ids, and slot 0 holds the root. For example,
        // R.id.btn_next goes to slot 9, which the constructor passes as btnNext.
        sViewsWithIds.put(cn.evririx.appshop.R.id.shapeConstraintLayout3, 1);
        sViewsWithIds.put(cn.evririx.appshop.R.id.ttiContactRelation, 2);
        sViewsWithIds.put(cn.evririx.appshop.R.id.teiContactName, 3);
        sViewsWithIds.put(cn.evririx.appshop.R.id.teiContactPhoneNum, 4);
        sViewsWithIds.put(cn.evririx.appshop.R.id.shapeConstraintLayout4, 5);
        sViewsWithIds.put(cn.evririx.appshop.R.id.ttiContactRelation2, 6);
        sViewsWithIds.put(cn.evririx.appshop.R.id.teiContactName2, 7);
        sViewsWithIds.put(cn.evririx.appshop.R.id.teiContactPhoneNum2, 8);
        sViewsWithIds.put(cn.evririx.appshop.R.id.btn_next, 9);
        sViewsWithIds.put(cn.evririx.appshop.R.id.v_agreement, 10);
    }
    /**
     * The root LinearLayout, taken from slot 0.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityComplementContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityComplementContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so slot 9 comes first.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[1]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[5]
            , (com.base.core.weight.TextEditImageView) bindings[3]
            , (com.base.core.weight.TextEditImageView) bindings[7]
            , (com.base.core.weight.TextEditImageView) bindings[4]
            , (com.base.core.weight.TextEditImageView) bindings[8]
            , (com.base.core.weight.TextTextImageView) bindings[2]
            , (com.base.core.weight.TextTextImageView) bindings[6]
            , (cn.evririx.appshop.widget.AgreementView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Starts with the dirty flag set and a rebind requested.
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
            // The flag starts as all ones, so work stays pending until the first executeBindings.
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
        // There are no observables, so this returns false for every field change.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so clearing the flag ends the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
