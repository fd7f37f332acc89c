/*
 * Builds the concrete binding for activity_classroom in three steps. A static table maps each view
 * id to a slot, mapBindings walks the inflated tree to fill a 27-slot array, and the private
 * constructor casts each slot into the matching field of the parent class. The layout has no
 * variables or observable fields, so the rebind cycle only moves a dirty flag: invalidateAll sets
 * it and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is still set. mDirtyFlags is shared across these methods and is only read or written under the
 * lock on this.
 */
package cn.evririx.appshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ActivityClassroomBindingImpl extends ActivityClassroomBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The key is a view id and the value is that view's index in the bindings array. Index 0
        // is kept for the root, so these slots run from 1 to 26. For example,
        // R.id.appCompatImageView22 maps to 6, so bindings[6] becomes the first view argument in
        // the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.evririx.appshop.R.id.appCompatImageView7, 1);
        sViewsWithIds.put(cn.evririx.appshop.R.id.cl_bar_layout, 2);
        sViewsWithIds.put(cn.evririx.appshop.R.id.iv_bar_back, 3);
        sViewsWithIds.put(cn.evririx.appshop.R.id.tv_bar_title, 4);
        sViewsWithIds.put(cn.evririx.appshop.R.id.nsv, 5);
        sViewsWithIds.put(cn.evririx.appshop.R.id.appCompatImageView22, 6);
        sViewsWithIds.put(cn.evririx.appshop.R.id.cl1, 7);
        sViewsWithIds.put(cn.evririx.appshop.R.id.appCompatImageView23, 8);
        sViewsWithIds.put(cn.evririx.appshop.R.id.textView21, 9);
        sViewsWithIds.put(cn.evririx.appshop.R.id.appCompatImageView25, 10);
        sViewsWithIds.put(cn.evririx.appshop.R.id.textView22, 11);
        sViewsWithIds.put(cn.evririx.appshop.R.id.cl2, 12);
        sViewsWithIds.put(cn.evririx.appshop.R.id.appCompatImageView24, 13);
        sViewsWithIds.put(cn.evririx.appshop.R.id.textView23, 14);
        sViewsWithIds.put(cn.evririx.appshop.R.id.appCompatImageView26, 15);
        sViewsWithIds.put(cn.evririx.appshop.R.id.textView24, 16);
        sViewsWithIds.put(cn.evririx.appshop.R.id.cl3, 17);
        sViewsWithIds.put(cn.evririx.appshop.R.id.appCompatImageView27, 18);
        sViewsWithIds.put(cn.evririx.appshop.R.id.textView25, 19);
        sViewsWithIds.put(cn.evririx.appshop.R.id.appCompatImageView28, 20);
        sViewsWithIds.put(cn.evririx.appshop.R.id.textView26, 21);
        sViewsWithIds.put(cn.evririx.appshop.R.id.cl4, 22);
        sViewsWithIds.put(cn.evririx.appshop.R.id.appCompatImageView29, 23);
        sViewsWithIds.put(cn.evririx.appshop.R.id.textView27, 24);
        sViewsWithIds.put(cn.evririx.appshop.R.id.appCompatImageView30, 25);
        sViewsWithIds.put(cn.evririx.appshop.R.id.textView29, 26);
    }
    /**
     * The layout's root ConstraintLayout, taken from slot 0 rather than from the id table.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityClassroomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: one root slot plus the 26 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityClassroomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, then the views in the parent's parameter order, which differs
        // from slot order. Swapping two slots of the same type would still compile but would bind
        // the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be found from that view.
        setRootTag(root);
        // Marks the binding dirty and requests a first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x1 is used, and it means everything needs rebinding.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones start value, so a binding that has
            // never executed reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag is the whole pass. After it,
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
