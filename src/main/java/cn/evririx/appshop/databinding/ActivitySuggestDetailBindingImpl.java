/*
 * Concrete binding for activity_suggest_detail that finds the layout's views once and tracks
 * whether a rebind is pending; the layout declares no variables or expressions. The public
 * constructor walks the view tree through mapBindings into a 13-slot array. The private
 * constructor then casts each slot into the parent's fields, links the binding to the root, and
 * calls invalidateAll so that a first rebind is scheduled. mDirtyFlags is the only mutable state:
 * invalidateAll and executeBindings write it, and hasPendingBindings reads it, all under the
 * instance lock.
 */
package cn.evririx.appshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.evririx.appshop.R;

public class ActivitySuggestDetailBindingImpl extends ActivitySuggestDetailBinding {

    /**
     * The layout includes no other layouts, so this stays null and mapBindings gets nothing to
     * expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take 1 to 12, e.g. R.id.iv_answer_icon to 9, which makes bindings[9] the
        // ivAnswerIcon field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_chat_time, 1);
        sViewsWithIds.put(R.id.iv_portrait, 2);
        sViewsWithIds.put(R.id.tv_username, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.iv_img, 5);
        sViewsWithIds.put(R.id.tv_no_answer, 6);
        sViewsWithIds.put(R.id.ll_answer, 7);
        sViewsWithIds.put(R.id.tv_answer_time, 8);
        sViewsWithIds.put(R.id.iv_answer_icon, 9);
        sViewsWithIds.put(R.id.tv_answer_content, 10);
        sViewsWithIds.put(R.id.iv_answer_img, 11);
        sViewsWithIds.put(R.id.tv_status, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySuggestDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root in slot 0 plus the twelve ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySuggestDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order; each cast must
        // match the view's class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (cn.evririx.appshop.widget.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (cn.evririx.appshop.widget.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (cn.evririx.appshop.widget.BorderTextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has read it; setRootTag then stores this
        // binding on the root so bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the initial all-ones flags to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a flag written on one thread consistent with reads in hasPendingBindings
        // and executeBindings on another.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the id and value are ignored and every call reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so executing only clears the flags and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
