/*
 * Concrete binding for activity_v2_auth_channel_person_info that finds the layout's views once and
 * keeps a flag for whether a rebind is pending; the layout declares no variables or expressions.
 * The public constructor collects the views into a 13-slot array through mapBindings. The private
 * constructor casts each slot into the parent's fields, links the binding to the NestedScrollView
 * root, and calls invalidateAll so that a first rebind is scheduled. mDirtyFlags is the only
 * mutable state, and every read or write of it happens under the instance lock.
 */
package cn.evririx.appshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.evririx.appshop.R;

public class ActivityV2AuthChannelPersonInfoBindingImpl extends ActivityV2AuthChannelPersonInfoBinding {

    /**
     * The layout includes no other layouts, so mapBindings has none to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the ids take 1 to 12, e.g. R.id.btn_loan to 11, which
        // becomes the first field, btnLoan.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 1);
        sViewsWithIds.put(R.id.shapeConstraintLayout2, 2);
        sViewsWithIds.put(R.id.textView14, 3);
        sViewsWithIds.put(R.id.linearLayout3, 4);
        sViewsWithIds.put(R.id.tv_amount_reduce, 5);
        sViewsWithIds.put(R.id.tv_amount, 6);
        sViewsWithIds.put(R.id.tv_amount_add, 7);
        sViewsWithIds.put(R.id.shapeConstraintLayout3, 8);
        sViewsWithIds.put(R.id.ssgv_term, 9);
        sViewsWithIds.put(R.id.ssgv_use_for, 10);
        sViewsWithIds.put(R.id.btn_loan, 11);
        sViewsWithIds.put(R.id.v_agreement_dialog, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityV2AuthChannelPersonInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityV2AuthChannelPersonInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; a cast that does not
        // match the view's class in the layout throws ClassCastException. 0 observed local fields.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[2]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[8]
            , (cn.evririx.appshop.widget.ScrollSelectGridView) bindings[9]
            , (cn.evririx.appshop.widget.ScrollSelectGridView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[1]
            , (cn.evririx.appshop.widget.AgreementView) bindings[12]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then stores this binding on the
        // root so bind can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write visible to hasPendingBindings and executeBindings
                // running on other threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Without declared variables, the id and value are ignored and true is returned every
        // time.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, executing only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
