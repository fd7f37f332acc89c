/*
 * Finds the settings screen's seven id'd views and passes them to the typed base class.
 * mapBindings fills an 8-slot array from the table below, with slot 0 holding the LinearLayout
 * root. The private constructor casts each slot, tags the root with this binding and requests a
 * first pass. No data is bound, so executeBindings only clears the dirty flag.
 */
package cn.evririx.appshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.evririx.appshop.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 7 must match the bindings[] indices cast in the constructor.
        sViewsWithIds.put(R.id.tv_recommend, 1);
        sViewsWithIds.put(R.id.sm_recommend, 2);
        sViewsWithIds.put(R.id.as_privacy_protocol, 3);
        sViewsWithIds.put(R.id.as_registe_protocol, 4);
        sViewsWithIds.put(R.id.as_destroy, 5);
        sViewsWithIds.put(R.id.ttiSwitchNetwork, 6);
        sViewsWithIds.put(R.id.as_logout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * -1L counts as pending from construction until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 8: the root at slot 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-class order differs from slot order: asDestroy comes first but reads slot 5, and
        // tvRecommend comes last but reads slot 1.
        super(bindingComponent, root, 0
            , (com.base.core.weight.TextTextImageView) bindings[5]
            , (cn.evririx.appshop.widget.BorderTextView) bindings[7]
            , (com.base.core.weight.TextTextImageView) bindings[3]
            , (com.base.core.weight.TextTextImageView) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (com.base.core.weight.TextTextImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and schedules the first pass through requestRebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them, so callers always see true.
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
            // Resetting to 0 is the whole pass, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
