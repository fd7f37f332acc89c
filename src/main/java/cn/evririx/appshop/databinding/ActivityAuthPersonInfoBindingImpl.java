/*
 * Connects the person-info layout to its abstract binding by locating seventeen views by id and
 * handing them to the base constructor. The static id table decides each view's array slot, with
 * slot 0 holding the root. The private constructor casts slots into base parameter order. No
 * variables or observable fields exist, so the single dirty bit only marks the first pass as
 * pending until executeBindings clears it.
 */
package cn.evririx.appshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import cn.evririx.appshop.R;

public class ActivityAuthPersonInfoBindingImpl extends ActivityAuthPersonInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 through 17 and slot 0 is the root, so the array must have 18
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView7, 1);
        sViewsWithIds.put(R.id.cl_bar_layout, 2);
        sViewsWithIds.put(R.id.iv_bar_back, 3);
        sViewsWithIds.put(R.id.tv_bar_title, 4);
        sViewsWithIds.put(R.id.tv_tvv_title, 5);
        sViewsWithIds.put(R.id.tv_tvv_amount_title, 6);
        sViewsWithIds.put(R.id.tv_loan_amount, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.tv, 9);
        sViewsWithIds.put(R.id.shapeConstraintLayout3, 10);
        sViewsWithIds.put(R.id.ll_other_assets, 11);
        sViewsWithIds.put(R.id.ssgv_credit, 12);
        sViewsWithIds.put(R.id.ll_assets_title, 13);
        sViewsWithIds.put(R.id.cb_assets_null, 14);
        sViewsWithIds.put(R.id.ssgv_assets, 15);
        sViewsWithIds.put(R.id.ll_assets_parent, 16);
        sViewsWithIds.put(R.id.btn_next, 17);
    }
    @NonNull
    private final ConstraintLayout boundView0;

    public ActivityAuthPersonInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.btn_next is put in slot 17, which the next constructor casts to
        // ShapeTextView and passes as the second view argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAuthPersonInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the argument order: the arguments follow the base class's
        // alphabetical fields, so each cast must stay paired with its parameter position.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[17]
            , (android.widget.CheckBox) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[10]
            , (cn.evririx.appshop.widget.ScrollSelectGridView) bindings[15]
            , (cn.evririx.appshop.widget.ScrollSelectGridView) bindings[12]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Initialize Binding View
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes any tag on the root ConstraintLayout before setRootTag stores this binding on
        // root.
        this.boundView0.setTag(null);

        setRootTag(root);
        // Requests a first pass, which leaves hasPendingBindings true until it runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only marks everything as clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so assigning it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings take, so it sees
            // their last write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable ids exist, so any id is accepted, nothing is kept, and true is returned.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Because the constructor passes 0 as the field count, no observable field is ever
        // registered, and this always reports no change.
        return false;
    }
}
