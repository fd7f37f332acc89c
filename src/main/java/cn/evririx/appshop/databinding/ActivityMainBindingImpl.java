/*
 * Fills the main-screen binding. The static table gives thirteen view ids the slots 1 to 13, and
 * mapBindings walks the inflated tree into a 14-slot array with the root LinearLayout in slot 0.
 * The private constructor casts each slot into the parent's fields. A single dirty flag is the
 * only mutable state: invalidateAll raises it, hasPendingBindings reads it and executeBindings
 * clears it.
 */
package cn.evririx.appshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderLinearLayout;
import cn.evririx.appshop.widget.BorderRelativeLayout;
import cn.evririx.appshop.widget.BorderTextView;
import cn.evririx.appshop.widget.NoSwipeViewPager;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        IncludedLayouts includes = null;
        // Slots 1 to 9 hold the pager, the guide panel's views and the tab group; slots 10 to 13
        // hold the four tab buttons.
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fragment_vp, 1);
        viewsWithIds.put(R.id.ll_guide, 2);
        viewsWithIds.put(R.id.iv_guide_img, 3);
        viewsWithIds.put(R.id.tv_guide_title, 4);
        viewsWithIds.put(R.id.tv_guide_progress, 5);
        viewsWithIds.put(R.id.tv_guide_btn, 6);
        viewsWithIds.put(R.id.rl_guide_progress, 7);
        viewsWithIds.put(R.id.rl_guide_progress_real, 8);
        viewsWithIds.put(R.id.tabs_rg, 9);
        viewsWithIds.put(R.id.today_tab, 10);
        viewsWithIds.put(R.id.loan_tab, 11);
        viewsWithIds.put(R.id.large_loan_tab, 12);
        viewsWithIds.put(R.id.contact_tab, 13);
            sIncludes = includes;
            sViewsWithIds = viewsWithIds;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots hold index 0 for the root plus ids 1 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so contactTab comes first from slot 13
        // and fragmentVp from slot 1; changing a slot means editing both the table and this list.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[13]
            , (NoSwipeViewPager) bindings[1]
            , (ImageView) bindings[3]
            , (RadioButton) bindings[12]
            , (BorderLinearLayout) bindings[2]
            , (RadioButton) bindings[11]
            , (BorderRelativeLayout) bindings[7]
            , (BorderRelativeLayout) bindings[8]
            , (RadioGroup) bindings[9]
            , (RadioButton) bindings[10]
            , (BorderTextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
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
                // Narrows the all-ones starting value to 0x1, which is still non-zero, so the
                // rebind stays pending.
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
            // No values are written to views, so executing the binding only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
