/*
 * Binds the views of one inflated layout to typed fields. The static block maps seventeen view ids
 * to slot numbers, and mapBindings fills an 18-slot array from the root, with slot 0 holding the
 * root LinearLayout. The private constructor casts each slot and passes it to the superclass. No
 * variables or observable fields take part, so the dirty-flag methods only track one bit, which
 * invalidateAll sets and executeBindings clears.
 */
package cn.evririx.appshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evririx.appshop.R;

public class ActivityAuthComplementBaseInfoBindingImpl extends ActivityAuthComplementBaseInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the index that id's view takes in the array returned by mapBindings. The
        // constructor's casts read the same indices, so a renumbered entry must be matched there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_complement, 1);
        sViewsWithIds.put(R.id.tv, 2);
        sViewsWithIds.put(R.id.shapeConstraintLayout3, 3);
        sViewsWithIds.put(R.id.ttiEducation, 4);
        sViewsWithIds.put(R.id.ttiMarital, 5);
        sViewsWithIds.put(R.id.ttiMonthIncome, 6);
        sViewsWithIds.put(R.id.ttiHouseType, 7);
        sViewsWithIds.put(R.id.ttiLiveAddress, 8);
        sViewsWithIds.put(R.id.teiLiveAddress, 9);
        sViewsWithIds.put(R.id.shapeConstraintLayout4, 10);
        sViewsWithIds.put(R.id.teiCompanyName, 11);
        sViewsWithIds.put(R.id.teiCompanyPhone, 12);
        sViewsWithIds.put(R.id.ttiCompanyAddress, 13);
        sViewsWithIds.put(R.id.teiCompanyAddress, 14);
        sViewsWithIds.put(R.id.ttiCompanyType, 15);
        sViewsWithIds.put(R.id.tv_submit, 16);
        sViewsWithIds.put(R.id.v_agreement, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAuthComplementBaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: index 0 for the root plus the 17 ids mapped above, whose highest
        // index is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAuthComplementBaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // react to. The views are passed in the superclass parameter order, so the indices are not
        // sequential; for example, 14 comes before 11.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[3]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[10]
            , (com.base.core.weight.TextEditImageView) bindings[14]
            , (com.base.core.weight.TextEditImageView) bindings[11]
            , (com.base.core.weight.TextEditImageView) bindings[12]
            , (com.base.core.weight.TextEditImageView) bindings[9]
            , (com.base.core.weight.TextTextImageView) bindings[13]
            , (com.base.core.weight.TextTextImageView) bindings[15]
            , (com.base.core.weight.TextTextImageView) bindings[4]
            , (com.base.core.weight.TextTextImageView) bindings[7]
            , (com.base.core.weight.TextTextImageView) bindings[8]
            , (com.base.core.weight.TextTextImageView) bindings[5]
            , (com.base.core.weight.TextTextImageView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[16]
            , (cn.evririx.appshop.widget.AgreementView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the tag of root, after the tag on the root LinearLayout has been
        // cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, as the flag mapping at the end of the class records.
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
        // With no expressions to evaluate, binding consists only of clearing the dirty bits, under
        // the same lock that hasPendingBindings uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
