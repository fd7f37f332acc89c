/*
 * Binds the layout_auth_id_card_v2 layout, whose root must be a LinearLayout, to seven typed child
 * views: four AppCompatImageViews, two LinearLayouts and a TextView. inflate creates the tree and
 * delegates to bind. bind checks each child in order and throws on the first missing one, so a
 * returned binding always has all fields set.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutAuthIdCardV2Binding implements ViewBinding {
    public final AppCompatImageView img;
    public final AppCompatImageView img1;
    public final AppCompatImageView ivPhotoBack;
    public final AppCompatImageView ivPhotoFront;
    public final LinearLayout llBack;
    public final LinearLayout llFront;
    /**
     * Exposed only via getRoot. bind guarantees it is a LinearLayout by casting.
     */
    private final LinearLayout rootView;
    public final TextView tvPhotoTips;

    /**
     * Returns the LinearLayout passed to bind.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Only bind calls this. The four AppCompatImageView parameters are adjacent, so the argument
     * order in bind must match exactly or image fields would be swapped without a compile error.
     */
    private LayoutAuthIdCardV2Binding(LinearLayout rootView, AppCompatImageView img, AppCompatImageView img1, AppCompatImageView ivPhotoBack, AppCompatImageView ivPhotoFront, LinearLayout llBack, LinearLayout llFront, TextView tvPhotoTips) {
        this.rootView = rootView;
        this.img = img;
        this.img1 = img1;
        this.ivPhotoBack = ivPhotoBack;
        this.ivPhotoFront = ivPhotoFront;
        this.llBack = llBack;
        this.llFront = llFront;
        this.tvPhotoTips = tvPhotoTips;
    }

    /**
     * Inflates detached from any parent. The caller must attach getRoot() itself.
     */
    public static LayoutAuthIdCardV2Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing false keeps inflate returning the layout root for bind. When attachToParent is true,
     * viewGroup must not be null.
     */
    public static LayoutAuthIdCardV2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.layout_auth_id_card_v2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * i is updated to each id before its lookup. A null result drops out of the nesting to the
     * throw, whose message names that id. For example, with img and img1 present but iv_photo_back
     * absent, the message names iv_photo_back.
     */
    public static LayoutAuthIdCardV2Binding bind(View view) {
        int i = R.id.img;
        AppCompatImageView img = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img);
        if (img != null) {
            i = R.id.img1;
            AppCompatImageView img1 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img1);
            if (img1 != null) {
                i = R.id.iv_photo_back;
                AppCompatImageView ivPhotoBack = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_photo_back);
                if (ivPhotoBack != null) {
                    i = R.id.iv_photo_front;
                    AppCompatImageView ivPhotoFront = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_photo_front);
                    if (ivPhotoFront != null) {
                        i = R.id.llBack;
                        LinearLayout llBack = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llBack);
                        if (llBack != null) {
                            i = R.id.llFront;
                            LinearLayout llFront = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llFront);
                            if (llFront != null) {
                                i = R.id.tv_photo_tips;
                                TextView tvPhotoTips = (TextView) ViewBindings.findChildViewById(view, R.id.tv_photo_tips);
                                if (tvPhotoTips != null) {
                                    // Casting view throws ClassCastException if the layout root is
                                    // not a LinearLayout.
                                    return new LayoutAuthIdCardV2Binding((LinearLayout) view, img, img1, ivPhotoBack, ivPhotoFront, llBack, llFront, tvPhotoTips);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
