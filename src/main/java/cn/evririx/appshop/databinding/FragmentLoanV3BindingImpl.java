/*
 * Finds each view of the loan layout in the inflated tree and hands them to the parent
 * constructor. A static table gives each view id a slot number, and ViewDataBinding.mapBindings
 * fills an array with the views found at those slots. The private constructor then casts each slot
 * to its field type. The class keeps no variables or observed fields, so the dirty flag only
 * records whether executeBindings has run since the last invalidateAll.
 */
package cn.evririx.appshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderTextView;
import cn.evririx.appshop.widget.ScrollListView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentLoanV3BindingImpl extends FragmentLoanV3Binding {
    /**
     * There are no included layouts, and this null is what mapBindings receives for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is absent because it holds the root
     * view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-work flags, read and written under the object's lock; only zero versus nonzero is
     * ever tested.
     */
    private long mDirtyFlags;
    private final FrameLayout mboundView0;

    static {
        // Slots 1 to 18 must stay unique and match the indices cast in the private constructor.
        // Changing a number here without changing the cast there gives a view to the wrong field
        // or fails the cast.
        FragmentLoanV3BindingImpl.sViewsWithIds.put(R.id.swipe_refresh_loan, 1);
        FragmentLoanV3BindingImpl.sViewsWithIds.put(R.id.sv_loan, 2);
        FragmentLoanV3BindingImpl.sViewsWithIds.put(R.id.appCompatImageView16, 3);
        FragmentLoanV3BindingImpl.sViewsWithIds.put(R.id.textView17, 4);
        FragmentLoanV3BindingImpl.sViewsWithIds.put(R.id.appCompatImageView17, 5);
        FragmentLoanV3BindingImpl.sViewsWithIds.put(R.id.tv_product_name, 6);
        FragmentLoanV3BindingImpl.sViewsWithIds.put(R.id.textView19, 7);
        FragmentLoanV3BindingImpl.sViewsWithIds.put(R.id.tv_product_amount, 8);
        FragmentLoanV3BindingImpl.sViewsWithIds.put(R.id.tv_product_rate, 9);
        FragmentLoanV3BindingImpl.sViewsWithIds.put(R.id.tv_apply_now_normal, 10);
        FragmentLoanV3BindingImpl.sViewsWithIds.put(R.id.textView18, 11);
        FragmentLoanV3BindingImpl.sViewsWithIds.put(R.id.tv, 12);
        FragmentLoanV3BindingImpl.sViewsWithIds.put(R.id.ll_selected_loan, 13);
        FragmentLoanV3BindingImpl.sViewsWithIds.put(R.id.slv_selected_loan, 14);
        FragmentLoanV3BindingImpl.sViewsWithIds.put(R.id.ll_no_data, 15);
        FragmentLoanV3BindingImpl.sViewsWithIds.put(R.id.fl_top_logo_loan, 16);
        FragmentLoanV3BindingImpl.sViewsWithIds.put(R.id.ll_top_logo_loan, 17);
        FragmentLoanV3BindingImpl.sViewsWithIds.put(R.id.tv_loan_location, 18);
    }

    public FragmentLoanV3BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 19 is the 18 mapped ids plus slot 0 for the root; adding an id with slot
        // 19 would require raising this count to 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, FragmentLoanV3BindingImpl.sViewsWithIds));
    }

    private FragmentLoanV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: appCompatImageView16
        // comes from slot 3 and swipeRefreshLoan from slot 1, as set in the static table.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[5],
                (FrameLayout) bindings[16], (LinearLayout) bindings[15], (ShapeLinearLayout) bindings[13],
                (ConstraintLayout) bindings[17], (ScrollListView) bindings[14], (NestedScrollView) bindings[2],
                (SmartRefreshLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[11], (TextView) bindings[7],
                (TextView) bindings[12], (BorderTextView) bindings[10], (TextView) bindings[18], (TextView) bindings[8],
                (TextView) bindings[6], (TextView) bindings[9]);
        // Marks everything dirty before any binding has run; invalidateAll below then sets the
        // flag to 1 and schedules a rebind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag attaches this binding to the root view
        // so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running bindings just clears the flag, and
            // hasPendingBindings reports false until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock so hasPendingBindings sees it; requestRebind is
            // called after the lock is released to schedule executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, since the local field count is 0, so no field change
        // ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value, stores nothing and reports true.
        return true;
    }
}
