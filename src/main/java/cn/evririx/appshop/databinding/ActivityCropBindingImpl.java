/*
 * Builds the binding for activity_crop: mapBindings fills a five-slot array using the id table,
 * and the private constructor casts the slots into the parent's fields. mDirtyFlags, locked on
 * this, is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings. No
 * variables or observable fields exist.
 */
package cn.evririx.appshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityCropBindingImpl extends ActivityCropBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // crop_img takes slot 1, yet the constructor passes slots 2 and 3 first, because the
        // parent lists the two buttons before the CropView.
        sViewsWithIds.put(cn.evririx.appshop.R.id.crop_img, 1);
        sViewsWithIds.put(cn.evririx.appshop.R.id.crop_cancel, 2);
        sViewsWithIds.put(cn.evririx.appshop.R.id.crop_finish, 3);
        sViewsWithIds.put(cn.evririx.appshop.R.id.rv, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, then the view slots in the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (cn.evririx.appshop.module.uploadImg.crop.CropView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty with a rebind requested.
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
            // The flag starts as all ones, so this stays true until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so every id reports true without anything being stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass, because there is nothing else to bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
