/*
 * Concrete binding for fragment_home_v2: it finds the layout's views by id, hands them to
 * FragmentHomeV2Binding, and keeps one dirty flag. The static sViewsWithIds table gives each view
 * id a slot in the array that mapBindings fills from the view tree. The private constructor reads
 * those slots back in the order the superclass constructor expects. The layout has no variables or
 * observed fields, so invalidateAll and executeBindings only set and clear mDirtyFlags, and no
 * view is ever written by a binding pass.
 */
package cn.evririx.appshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evririx.appshop.R;

public class FragmentHomeV2BindingImpl extends FragmentHomeV2Binding {

    /**
     * Null tells mapBindings that there are no included binding layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because mapBindings puts the root in slot 0. The highest slot is 25,
        // which is why the public constructor asks for an array of 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.sv_home, 2);
        sViewsWithIds.put(R.id.tv_notice_msg, 3);
        sViewsWithIds.put(R.id.layout_status_page, 4);
        sViewsWithIds.put(R.id.tv_hot_activity_title, 5);
        sViewsWithIds.put(R.id.ll_hot_activity, 6);
        sViewsWithIds.put(R.id.iv_card_banner1, 7);
        sViewsWithIds.put(R.id.iv_card_banner2, 8);
        sViewsWithIds.put(R.id.home_banner, 9);
        sViewsWithIds.put(R.id.tv_h5_layout_home, 10);
        sViewsWithIds.put(R.id.ll_h5_layout, 11);
        sViewsWithIds.put(R.id.ll_psv_home, 12);
        sViewsWithIds.put(R.id.psv_home, 13);
        sViewsWithIds.put(R.id.ll_learn_youcai, 14);
        sViewsWithIds.put(R.id.rl_learn_youcai, 15);
        sViewsWithIds.put(R.id.iv_learn_logo, 16);
        sViewsWithIds.put(R.id.tv_learn_name, 17);
        sViewsWithIds.put(R.id.tv_learn_desc, 18);
        sViewsWithIds.put(R.id.tv_learn_more, 19);
        sViewsWithIds.put(R.id.ll_tag_layout, 20);
        sViewsWithIds.put(R.id.tv_loan_remind, 21);
        sViewsWithIds.put(R.id.btv_feedback, 22);
        sViewsWithIds.put(R.id.fl_top_logo, 23);
        sViewsWithIds.put(R.id.ll_top_logo, 24);
        sViewsWithIds.put(R.id.tv_home_location, 25);
    }
    /**
     * The root FrameLayout, taken from slot 0. The superclass has no field for it.
     */
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentHomeV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 26 entries: the root in slot 0, and slots 1 to
        // 25 filled per sViewsWithIds. A slot whose id is not found in the tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentHomeV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot registered for that view's id. For example, bindings[22] holds
        // the view with id btv_feedback and becomes btvFeedback, and bindings[1] holds
        // swipe_refresh. A view of another class in a slot throws ClassCastException here. The 0
        // is the number of observable local fields.
        super(bindingComponent, root, 0
            , (cn.evririx.appshop.widget.BorderTextView) bindings[22]
            , (android.widget.FrameLayout) bindings[23]
            , (com.youth.banner.Banner) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (cn.evririx.appshop.widget.H5LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (cn.evririx.appshop.widget.BorderLinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (cn.evririx.appshop.widget.TagLinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (cn.evririx.appshop.widget.ProductItemNormalViewV3) bindings[13]
            , (cn.evririx.appshop.widget.BorderRelativeLayout) bindings[15]
            , (android.widget.ScrollView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that the root carried for the binding lookup, freeing it. setRootTag then
        // records this binding on root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because with no variables there is nothing finer to
                // track. The same lock guards every read and write of mDirtyFlags here.
                mDirtyFlags = 0x1L;
        }
        // Schedules a later binding pass instead of running executeBindings now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is not stored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed, so no field change can ask for a
        // rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass: there are no expressions to evaluate,
            // so no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
