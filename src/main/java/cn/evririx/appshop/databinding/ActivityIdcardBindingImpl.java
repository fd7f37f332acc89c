/*
 * Concrete binding for the ID-card layout. It fills an 8-slot array with mapBindings, and slot 0
 * is the root LinearLayout, which the parent exposes as activityIdcard. No variables or observed
 * fields exist, so invalidateAll and executeBindings only set and clear mDirtyFlags, and
 * hasPendingBindings reports whether it is nonzero.
 */
package cn.evririx.appshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import cn.evririx.appshop.R;

public class ActivityIdcardBindingImpl extends ActivityIdcardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 come from view ids. Slot 0 is left for the root, which the constructor
        // passes in first.
        sViewsWithIds.put(R.id.gallery_button_front, 1);
        sViewsWithIds.put(R.id.gallery_button_back, 2);
        sViewsWithIds.put(R.id.id_card_front_button, 3);
        sViewsWithIds.put(R.id.id_card_front_button_native, 4);
        sViewsWithIds.put(R.id.id_card_back_button, 5);
        sViewsWithIds.put(R.id.id_card_back_button_native, 6);
        sViewsWithIds.put(R.id.info_text_view, 7);
    }

    public ActivityIdcardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is one more than the largest slot, 7 for info_text_view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityIdcardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not the slots. gallery_button_front is slot 1 but
        // goes third as galleryButtonFront, after gallery_button_back from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // The root's tag is cleared through the inherited public field, because here the root is
        // stored by the parent rather than in a private field.
        this.activityIdcard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1, the only bit this class uses, then requests a rebind.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind only clears the flag; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
