/*
 * Implements the quota screen binding by finding its views once and leaving their use to the
 * caller. mapBindings fills a 24-slot array using the static table of twenty-three ids, and slot 0
 * is the ConstraintLayout root. The private constructor casts every slot to its widget type in
 * base-class field order, then marks the binding dirty so a first pass is requested. No data is
 * bound: setVariable keeps nothing, onFieldChange watches nothing, and executeBindings only clears
 * mDirtyFlags.
 */
package cn.evririx.appshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.evririx.appshop.R;

public class ActivityQuotaMainBindingImpl extends ActivityQuotaMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are handed out in this order from 1 to 23, and each number must match the
        // bindings[] index cast in the constructor.
        sViewsWithIds.put(R.id.appCompatImageView7, 1);
        sViewsWithIds.put(R.id.cl_bar_layout, 2);
        sViewsWithIds.put(R.id.iv_bar_back, 3);
        sViewsWithIds.put(R.id.tv_bar_title, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.img1, 6);
        sViewsWithIds.put(R.id.tv_tvv_title, 7);
        sViewsWithIds.put(R.id.tv_tvv_amount_title, 8);
        sViewsWithIds.put(R.id.tv_amount, 9);
        sViewsWithIds.put(R.id.llProgress, 10);
        sViewsWithIds.put(R.id.brl, 11);
        sViewsWithIds.put(R.id.brl_progress, 12);
        sViewsWithIds.put(R.id.tv_total_num, 13);
        sViewsWithIds.put(R.id.rl_red_tips_parent, 14);
        sViewsWithIds.put(R.id.ssgv_credit, 15);
        sViewsWithIds.put(R.id.ssgv_assets, 16);
        sViewsWithIds.put(R.id.ll_live_address, 17);
        sViewsWithIds.put(R.id.tv_city, 18);
        sViewsWithIds.put(R.id.llQuota, 19);
        sViewsWithIds.put(R.id.tv_product_title, 20);
        sViewsWithIds.put(R.id.plv_quota, 21);
        sViewsWithIds.put(R.id.frameLayout, 22);
        sViewsWithIds.put(R.id.tv_sure_up, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * -1L sets every bit, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityQuotaMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 24: the root at 0 plus 23 ids, the highest slot being 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityQuotaMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's alphabetical field order, so slots are read out of
        // sequence. For example, brl and brlProgress take 11 and 12, and ssgvAssets takes 16
        // before ssgvCredit takes 15.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (cn.evririx.appshop.widget.BorderRelativeLayout) bindings[11]
            , (cn.evririx.appshop.widget.BorderRelativeLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (cn.evririx.appshop.widget.ProductListViewV3) bindings[21]
            , (android.widget.RelativeLayout) bindings[14]
            , (cn.evririx.appshop.widget.ScrollSelectGridView) bindings[16]
            , (cn.evririx.appshop.widget.ScrollSelectGridView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (cn.evririx.appshop.widget.BorderTextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x1 marks work as pending; requestRebind then schedules a pass that ends
                // in executeBindings.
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
        // Always returns true, whatever the id, since the binding keeps no variable to set.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass; hasPendingBindings returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
