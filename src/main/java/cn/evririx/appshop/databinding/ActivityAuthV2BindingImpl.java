/*
 * Binds the activity_auth_v2 layout by mapping its root and thirty-two id-bearing views into an
 * array and casting each slot into the base class's constructor. The static id table fixes which
 * slot each view occupies. The constructor then tags the root with this binding and requests a
 * first pass. There are no variables or observable fields, so the dirty flag only tracks whether
 * that first pass is still pending, and executeBindings only clears it.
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

public class ActivityAuthV2BindingImpl extends ActivityAuthV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids fill slots 1 through 32, with slot 0 reserved for the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView7, 1);
        sViewsWithIds.put(R.id.cl_bar_layout, 2);
        sViewsWithIds.put(R.id.iv_bar_back, 3);
        sViewsWithIds.put(R.id.tv_bar_title, 4);
        sViewsWithIds.put(R.id.tv_home_location, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.img1, 7);
        sViewsWithIds.put(R.id.appCompatImageView15, 8);
        sViewsWithIds.put(R.id.tv_tips_1_tv, 9);
        sViewsWithIds.put(R.id.tv_tips_2_tv, 10);
        sViewsWithIds.put(R.id.tv_tips_3_tv, 11);
        sViewsWithIds.put(R.id.shapeConstraintLayout2, 12);
        sViewsWithIds.put(R.id.textView14, 13);
        sViewsWithIds.put(R.id.linearLayout3, 14);
        sViewsWithIds.put(R.id.tv_amount_reduce, 15);
        sViewsWithIds.put(R.id.tv_amount, 16);
        sViewsWithIds.put(R.id.tv_amount_add, 17);
        sViewsWithIds.put(R.id.ssgv_term, 18);
        sViewsWithIds.put(R.id.ssgv_use_for, 19);
        sViewsWithIds.put(R.id.shapeConstraintLayout4, 20);
        sViewsWithIds.put(R.id.teiName, 21);
        sViewsWithIds.put(R.id.ll_auth_v2_item_idacrd, 22);
        sViewsWithIds.put(R.id.et_id_card, 23);
        sViewsWithIds.put(R.id.shapeConstraintLayout3, 24);
        sViewsWithIds.put(R.id.ll_other_assets, 25);
        sViewsWithIds.put(R.id.ssgv_credit, 26);
        sViewsWithIds.put(R.id.ll_assets_title, 27);
        sViewsWithIds.put(R.id.cb_assets_null, 28);
        sViewsWithIds.put(R.id.ssgv_assets, 29);
        sViewsWithIds.put(R.id.ll_assets_parent, 30);
        sViewsWithIds.put(R.id.btn_next, 31);
        sViewsWithIds.put(R.id.v_agreement, 32);
    }
    @NonNull
    private final ConstraintLayout boundView0;

    public ActivityAuthV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 33 entries, one per slot. For example, R.id.tv_amount goes to
        // slot 16 and is later cast to AppCompatEditText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityAuthV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order comes from the base class, not the slot table: the first view is slot
        // 8 (appCompatImageView15) and the third is slot 31, cast to Button. A cast at the wrong
        // position would fail at run time.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.Button) bindings[31]
            , (android.widget.CheckBox) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (cn.evririx.appshop.widget.XEditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[12]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[24]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[20]
            , (cn.evririx.appshop.widget.ScrollSelectGridView) bindings[29]
            , (cn.evririx.appshop.widget.ScrollSelectGridView) bindings[26]
            , (cn.evririx.appshop.widget.ScrollSelectGridView) bindings[18]
            , (cn.evririx.appshop.widget.ScrollSelectGridView) bindings[19]
            , (com.base.core.weight.TextEditImageView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (cn.evririx.appshop.widget.AgreementView) bindings[32]
            );
        // Initialize Binding View
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any tag on the root so that setRootTag can leave this binding as the root's tag.
        this.boundView0.setTag(null);

        setRootTag(root);
        // Marks one pass as pending and asks ViewDataBinding to schedule it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, a pass consists only of clearing the flags under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1 outright because only one bit is ever used. This replaces the
                // all-ones value set by the field initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any nonzero flag value, so hasPendingBindings is true from
            // construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so every id is accepted without storing anything, and
            // true is returned.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Constructed with a field count of 0, so no observable field exists to report a change.
        return false;
    }
}
