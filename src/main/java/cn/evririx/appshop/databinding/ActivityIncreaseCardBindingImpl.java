/*
 * Builds the activity_increase_card binding: ViewDataBinding.mapBindings collects the inflated
 * views into an array, and the constructor casts each slot to the view type the abstract base
 * expects while keeping the ScrollView root itself. setVariable stores nothing and onFieldChange
 * always returns false, so the only binding state is the mDirtyFlags long, read and written under
 * this object's lock. invalidateAll sets it to 1 and asks for a rebind, hasPendingBindings reports
 * whether it is non-zero, and executeBindings resets it to 0 without updating any view.
 */
package cn.evririx.appshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.CircleProgressView;
import cn.evririx.appshop.widget.IncreaseTaskItemView;
import cn.evririx.appshop.widget.ProductItemNormalViewV3;

public class ActivityIncreaseCardBindingImpl extends ActivityIncreaseCardBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Holds each view ID's slot in the array that mapBindings fills. Slot 0 is the ScrollView root
     * and the ten IDs take slots 1 to 10, so the array size passed in the constructor is 11.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ScrollView mboundView0;

    static {
        sViewsWithIds.put(R.id.tv_increase_amount, 1);
        sViewsWithIds.put(R.id.tv_increase_amount_tip, 2);
        sViewsWithIds.put(R.id.cpv_increase_card, 3);
        sViewsWithIds.put(R.id.itiv_credit_url, 4);
        sViewsWithIds.put(R.id.itiv_go_loans, 5);
        sViewsWithIds.put(R.id.itiv_invite_friends, 6);
        sViewsWithIds.put(R.id.itiv_is_finish_supplement, 7);
        sViewsWithIds.put(R.id.tv_increase_loan_title, 8);
        sViewsWithIds.put(R.id.rv_increase_loan_list, 9);
        sViewsWithIds.put(R.id.pnv_increase_card, 10);
    }

    public ActivityIncreaseCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityIncreaseCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries are cast by slot; for example, bindings[3] holds the view with cpv_increase_card
        // and becomes cpvIncreaseCard. The argument order follows the base constructor, not the
        // slot numbers.
        super(bindingComponent, root, 0, (CircleProgressView) bindings[3], (IncreaseTaskItemView) bindings[4], (IncreaseTaskItemView) bindings[5], (IncreaseTaskItemView) bindings[6], (IncreaseTaskItemView) bindings[7], (ProductItemNormalViewV3) bindings[10], (RecyclerView) bindings[9], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[8]);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
