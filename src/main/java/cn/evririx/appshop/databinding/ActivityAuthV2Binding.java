/*
 * Holds typed references to the thirty-two id-bearing views of the activity_auth_v2 layout and
 * offers static inflate and bind entry points for it. A concrete subclass maps the views by id and
 * passes them to the constructor, which stores each in a public final field. The overloads without
 * a component argument fill in DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads call ViewDataBinding with R.layout.activity_auth_v2 and cast the
 * returned binding to this type.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.AgreementView;
import cn.evririx.appshop.widget.ScrollSelectGridView;
import cn.evririx.appshop.widget.XEditText;

import com.base.core.weight.TextEditImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

public abstract class ActivityAuthV2Binding extends ViewDataBinding {

    // regular fields
    @NonNull
    public final AppCompatImageView appCompatImageView15;
    @NonNull
    public final AppCompatImageView appCompatImageView7;
    /**
     * A plain Button here, so callers get Button methods and not those of a shape view.
     */
    @NonNull
    public final Button btnNext;
    @NonNull
    public final CheckBox cbAssetsNull;
    @NonNull
    public final ConstraintLayout clBarLayout;
    /**
     * Typed as the app's XEditText instead of a plain EditText, so its own methods are reachable
     * without a cast.
     */
    @NonNull
    public final XEditText etIdCard;
    @NonNull
    public final AppCompatImageView img1;
    @NonNull
    public final AppCompatImageView ivBarBack;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final LinearLayout llAssetsParent;
    @NonNull
    public final LinearLayout llAssetsTitle;
    @NonNull
    public final LinearLayout llAuthV2ItemIdacrd;
    @NonNull
    public final LinearLayout llOtherAssets;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Of the three shapeConstraintLayout fields, only this one is a ShapeConstraintLayout; the
     * next two are ShapeLinearLayout, so code that swaps between them must change the type as
     * well.
     */
    @NonNull
    public final ShapeConstraintLayout shapeConstraintLayout2;
    @NonNull
    public final ShapeLinearLayout shapeConstraintLayout3;
    @NonNull
    public final ShapeLinearLayout shapeConstraintLayout4;
    /**
     * Four ScrollSelectGridView fields share one type and differ only by the id each was mapped
     * from.
     */
    @NonNull
    public final ScrollSelectGridView ssgvAssets;
    @NonNull
    public final ScrollSelectGridView ssgvCredit;
    @NonNull
    public final ScrollSelectGridView ssgvTerm;
    @NonNull
    public final ScrollSelectGridView ssgvUseFor;
    /**
     * Comes from the com.base.core.weight package rather than from the app's own widget package.
     */
    @NonNull
    public final TextEditImageView teiName;
    @NonNull
    public final TextView textView14;
    /**
     * Declared as an editable AppCompatEditText, so its text can be read back as user input,
     * unlike the plain TextView fields beside it.
     */
    @NonNull
    public final AppCompatEditText tvAmount;
    @NonNull
    public final TextView tvAmountAdd;
    @NonNull
    public final TextView tvAmountReduce;
    @NonNull
    public final TextView tvBarTitle;
    @NonNull
    public final TextView tvHomeLocation;
    @NonNull
    public final TextView tvTips1Tv;
    @NonNull
    public final TextView tvTips2Tv;
    @NonNull
    public final TextView tvTips3Tv;
    @NonNull
    public final AgreementView vAgreement;

    /**
     * The thirty-two view parameters follow alphabetical field order, and the subclass must pass
     * them in that order. Each one is stored unchanged after localFieldCount has been given to
     * ViewDataBinding.
     */
    public ActivityAuthV2Binding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull AppCompatImageView appCompatImageView15
        , @NonNull AppCompatImageView appCompatImageView7
        , @NonNull Button btnNext
        , @NonNull CheckBox cbAssetsNull
        , @NonNull ConstraintLayout clBarLayout
        , @NonNull XEditText etIdCard
        , @NonNull AppCompatImageView img1
        , @NonNull AppCompatImageView ivBarBack
        , @NonNull LinearLayout linearLayout3
        , @NonNull LinearLayout llAssetsParent
        , @NonNull LinearLayout llAssetsTitle
        , @NonNull LinearLayout llAuthV2ItemIdacrd
        , @NonNull LinearLayout llOtherAssets
        , @NonNull NestedScrollView scrollView
        , @NonNull ShapeConstraintLayout shapeConstraintLayout2
        , @NonNull ShapeLinearLayout shapeConstraintLayout3
        , @NonNull ShapeLinearLayout shapeConstraintLayout4
        , @NonNull ScrollSelectGridView ssgvAssets
        , @NonNull ScrollSelectGridView ssgvCredit
        , @NonNull ScrollSelectGridView ssgvTerm
        , @NonNull ScrollSelectGridView ssgvUseFor
        , @NonNull TextEditImageView teiName
        , @NonNull TextView textView14
        , @NonNull AppCompatEditText tvAmount
        , @NonNull TextView tvAmountAdd
        , @NonNull TextView tvAmountReduce
        , @NonNull TextView tvBarTitle
        , @NonNull TextView tvHomeLocation
        , @NonNull TextView tvTips1Tv
        , @NonNull TextView tvTips2Tv
        , @NonNull TextView tvTips3Tv
        , @NonNull AgreementView vAgreement
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appCompatImageView15 = appCompatImageView15;
        this.appCompatImageView7 = appCompatImageView7;
        this.btnNext = btnNext;
        this.cbAssetsNull = cbAssetsNull;
        this.clBarLayout = clBarLayout;
        this.etIdCard = etIdCard;
        this.img1 = img1;
        this.ivBarBack = ivBarBack;
        this.linearLayout3 = linearLayout3;
        this.llAssetsParent = llAssetsParent;
        this.llAssetsTitle = llAssetsTitle;
        this.llAuthV2ItemIdacrd = llAuthV2ItemIdacrd;
        this.llOtherAssets = llOtherAssets;
        this.scrollView = scrollView;
        this.shapeConstraintLayout2 = shapeConstraintLayout2;
        this.shapeConstraintLayout3 = shapeConstraintLayout3;
        this.shapeConstraintLayout4 = shapeConstraintLayout4;
        this.ssgvAssets = ssgvAssets;
        this.ssgvCredit = ssgvCredit;
        this.ssgvTerm = ssgvTerm;
        this.ssgvUseFor = ssgvUseFor;
        this.teiName = teiName;
        this.textView14 = textView14;
        this.tvAmount = tvAmount;
        this.tvAmountAdd = tvAmountAdd;
        this.tvAmountReduce = tvAmountReduce;
        this.tvBarTitle = tvBarTitle;
        this.tvHomeLocation = tvHomeLocation;
        this.tvTips1Tv = tvTips1Tv;
        this.tvTips2Tv = tvTips2Tv;
        this.tvTips3Tv = tvTips3Tv;
        this.vAgreement = vAgreement;
    }

    @NonNull
    public static ActivityAuthV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default component, no parent and no attachment, through the deprecated
        // two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuthV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Under LayoutInflater rules, true adds the new view to root, and a non-null root supplies
        // layout params even when the view is not attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuthV2Binding bind(@NonNull View view) {
        // Wraps an existing view tree of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAuthV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that the binding returned for R.layout.activity_auth_v2 is of this
        // type.
        return (ActivityAuthV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth_v2, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityAuthV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed along so that the view can be checked and bound against
        // activity_auth_v2.
        return (ActivityAuthV2Binding)bind(component, view, R.layout.activity_auth_v2);
    }

    @NonNull
    @Deprecated
    public static ActivityAuthV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false leave the view unattached and without parent layout params.
        return (ActivityAuthV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth_v2, null, false, component);
    }
}
