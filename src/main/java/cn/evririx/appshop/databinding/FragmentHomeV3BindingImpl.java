/*
 * Completes the fragment_home_v3 binding. The public constructor has ViewDataBinding.mapBindings
 * walk the root view into a 34-slot array, using sViewsWithIds to place each view that has an id.
 * The private constructor then casts every slot and passes them to the parent in its field order,
 * clears the root's tag and attaches this binding to it. There are no variables or observed
 * fields, so the dirty-flag methods only track one pending pass: invalidateAll sets bit 0 and
 * requests a rebind, and executeBindings clears the flags.
 */
package cn.evririx.appshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import cn.evririx.appshop.R;

public class FragmentHomeV3BindingImpl extends FragmentHomeV3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 33 ids map to slots 1 through 33, each used once, and slot 0 is reserved for the root,
        // giving the array size of 34 passed to mapBindings. Adding an id needs a new slot number,
        // a larger size and a matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_home, 1);
        sViewsWithIds.put(R.id.appCompatImageView2, 2);
        sViewsWithIds.put(R.id.llLocation, 3);
        sViewsWithIds.put(R.id.tv_home_location, 4);
        sViewsWithIds.put(R.id.appCompatImageView3, 5);
        sViewsWithIds.put(R.id.distinctionTagLayout, 6);
        sViewsWithIds.put(R.id.layout_status_page, 7);
        sViewsWithIds.put(R.id.bll, 8);
        sViewsWithIds.put(R.id.tv_notice_msg, 9);
        sViewsWithIds.put(R.id.ll_psv_home, 10);
        sViewsWithIds.put(R.id.psv_home, 11);
        sViewsWithIds.put(R.id.cl_credit_assessment, 12);
        sViewsWithIds.put(R.id.appCompatImageView32, 13);
        sViewsWithIds.put(R.id.textView28, 14);
        sViewsWithIds.put(R.id.textView30, 15);
        sViewsWithIds.put(R.id.tv_apply_now_normal, 16);
        sViewsWithIds.put(R.id.ll_learn_youcai, 17);
        sViewsWithIds.put(R.id.ll_tag_layout, 18);
        sViewsWithIds.put(R.id.rl_learn_youcai, 19);
        sViewsWithIds.put(R.id.appCompatImageView4, 20);
        sViewsWithIds.put(R.id.tv_learn_name, 21);
        sViewsWithIds.put(R.id.tv_learn_desc, 22);
        sViewsWithIds.put(R.id.textView20, 23);
        sViewsWithIds.put(R.id.ns, 24);
        sViewsWithIds.put(R.id.clClassroom1, 25);
        sViewsWithIds.put(R.id.appCompatImageView18, 26);
        sViewsWithIds.put(R.id.clClassroom2, 27);
        sViewsWithIds.put(R.id.appCompatImageView19, 28);
        sViewsWithIds.put(R.id.clClassroom3, 29);
        sViewsWithIds.put(R.id.appCompatImageView20, 30);
        sViewsWithIds.put(R.id.clClassroom4, 31);
        sViewsWithIds.put(R.id.appCompatImageView21, 32);
        sViewsWithIds.put(R.id.view3, 33);
    }

    public FragmentHomeV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentHomeV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. For example,
        // the first, appCompatImageView18, comes from slot 26 because R.id.appCompatImageView18
        // maps to 26, and swipeRefresh, near the end, is slot 0, the root.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (cn.evririx.appshop.widget.BorderLinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[12]
            , (cn.evririx.appshop.widget.DistinctionTagLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (cn.evririx.appshop.widget.BorderLinearLayout) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (cn.evririx.appshop.widget.BorderLinearLayout) bindings[10]
            , (cn.evririx.appshop.widget.TagLinearLayout) bindings[18]
            , (android.widget.HorizontalScrollView) bindings[24]
            , (cn.evririx.appshop.widget.ProductItemNormalViewV3) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (cn.evririx.appshop.widget.BorderTextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[33]
            );
        // The root is also the public swipeRefresh field, so its tag is cleared through that field
        // rather than through a separate root field; setRootTag then stores this binding on the
        // root.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with bit 0, the only flag this binding
                // uses.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the lock is not held while the rebind is being
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock that invalidateAll and executeBindings use, so a
        // flag change made on another thread is seen consistently.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and every change
        // notification is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist to evaluate, so a binding pass only clears the flags, which makes
        // hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
