/*
 * Fills the ActivityAuthV2ResultCallBinding fields by walking the inflated view tree once, and
 * keeps the rebind bookkeeping for a layout that has no binding expressions. The public
 * constructor calls mapBindings with sViewsWithIds, which maps each view ID to a slot in a
 * 22-entry array. The private constructor then casts those slots into the parent's constructor,
 * clears the root tag, registers itself on the root and calls invalidateAll. After construction
 * mDirtyFlags is the only state that changes: invalidateAll sets it, hasPendingBindings reads it,
 * and executeBindings clears it without touching any view.
 */
package cn.evririx.appshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import cn.evririx.appshop.R;

public class ActivityAuthV2ResultCallBindingImpl extends ActivityAuthV2ResultCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves every slot either from the ID table or from
        // the root.
        sIncludes = null;
        // Each entry maps a view ID to its slot in the bindings array. Slot 0 is kept for the root
        // FrameLayout, so the IDs run from 1 to 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_title_sub, 3);
        sViewsWithIds.put(R.id.iv_ttt, 4);
        sViewsWithIds.put(R.id.tv_progress_title, 5);
        sViewsWithIds.put(R.id.v_vvv, 6);
        sViewsWithIds.put(R.id.tv_progress_title_4, 7);
        sViewsWithIds.put(R.id.iv_yyy, 8);
        sViewsWithIds.put(R.id.tv_progress_title_2, 9);
        sViewsWithIds.put(R.id.tv_tv_progress_title_3, 10);
        sViewsWithIds.put(R.id.img, 11);
        sViewsWithIds.put(R.id.tv_progress_title_5, 12);
        sViewsWithIds.put(R.id.ll_progress_product, 13);
        sViewsWithIds.put(R.id.iv_progress_product_img, 14);
        sViewsWithIds.put(R.id.tv_progress_product_name, 15);
        sViewsWithIds.put(R.id.tv_progress_product_desc, 16);
        sViewsWithIds.put(R.id.tv_progress_product_failed, 17);
        sViewsWithIds.put(R.id.tv_product_title, 18);
        sViewsWithIds.put(R.id.sllProduct, 19);
        sViewsWithIds.put(R.id.tv_select_product_title, 20);
        sViewsWithIds.put(R.id.plv, 21);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityAuthV2ResultCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the root in slot 0 plus 21 ID slots. Any slot number in the table
        // must stay below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityAuthV2ResultCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields, which is why onFieldChange
        // has nothing to handle. The casts follow the parent's name-sorted parameters, not slot
        // order: img from slot 11 comes first, then slot 14, then slot 4. A wrong slot or type
        // throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (cn.evririx.appshop.widget.ProductListViewV3) bindings[21]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[6]
            );
        // Slot 0 is the root. Clearing its tag drops the layout marker that mapBindings used to
        // find it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which lets bind or DataBindingUtil.getBinding
        // return it later for that view.
        setRootTag(root);
        // Marks the binding dirty so that a first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists (see the flag mapping below), so 0x1 means the whole binding
                // is dirty.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until the first executeBindings. After that, only
            // invalidateAll makes it true again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The result is true for any variableId, and the variable is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is no change that could require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so executing only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
