/*
 * Binds a form layout rooted at a LinearLayout: a next button, five EditText fields for ID card,
 * name, nation, place and validity time, front and back photo images, a photo-tips text and an
 * AgreementView. inflate creates the tree detached, optionally adds it to the parent, and hands
 * the root to bind. bind looks up the ten children one by one and constructs the binding only when
 * all are found, so callers can read every field without null checks.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.AgreementView;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout <code>cn.evririx.appshop.R.layout.layout_auth_1</code>.
 * <p>
 * This view binding class provides field references for the IDs that have been assigned
 * to a View in the associated layout resource.
 */
public final class LayoutAuth1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor; bind never passes null, matching
   * the NonNull annotations.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etIdcard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNation;

  @NonNull
  public final EditText etPlace;

  @NonNull
  public final EditText etValidTime;

  @NonNull
  public final ImageView ivPhotoBack;

  @NonNull
  public final ImageView ivPhotoFront;

  @NonNull
  public final TextView tvPhotoTips;

  @NonNull
  public final AgreementView vAgreement;

  private LayoutAuth1Binding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etIdcard, @NonNull EditText etName, @NonNull EditText etNation,
      @NonNull EditText etPlace, @NonNull EditText etValidTime, @NonNull ImageView ivPhotoBack,
      @NonNull ImageView ivPhotoFront, @NonNull TextView tvPhotoTips,
      @NonNull AgreementView vAgreement) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etIdcard = etIdcard;
    this.etName = etName;
    this.etNation = etNation;
    this.etPlace = etPlace;
    this.etValidTime = etValidTime;
    this.ivPhotoBack = ivPhotoBack;
    this.ivPhotoFront = ivPhotoFront;
    this.tvPhotoTips = tvPhotoTips;
    this.vAgreement = vAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuth1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuth1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater but honored below. This keeps root as the
    // layout root that bind casts, whereas an inflater attach would return the parent.
    View root = inflater.inflate(R.layout.layout_auth_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuth1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // Lookups follow the alphabetical order of the id names, btn_next first and v_agreement last.
    // If et_name and v_agreement are both absent, the break happens at et_name and the error names
    // only it.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_idcard;
      EditText etIdcard = ViewBindings.findChildViewById(rootView, id);
      if (etIdcard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_nation;
      EditText etNation = ViewBindings.findChildViewById(rootView, id);
      if (etNation == null) {
        break missingId;
      }

      id = R.id.et_place;
      EditText etPlace = ViewBindings.findChildViewById(rootView, id);
      if (etPlace == null) {
        break missingId;
      }

      id = R.id.et_valid_time;
      EditText etValidTime = ViewBindings.findChildViewById(rootView, id);
      if (etValidTime == null) {
        break missingId;
      }

      id = R.id.iv_photo_back;
      ImageView ivPhotoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoBack == null) {
        break missingId;
      }

      id = R.id.iv_photo_front;
      ImageView ivPhotoFront = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoFront == null) {
        break missingId;
      }

      id = R.id.tv_photo_tips;
      TextView tvPhotoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTips == null) {
        break missingId;
      }

      id = R.id.v_agreement;
      AgreementView vAgreement = ViewBindings.findChildViewById(rootView, id);
      if (vAgreement == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. The EditText and ImageView
      // arguments share types, so a swap compiles but binds the wrong view to a field.
      return new LayoutAuth1Binding((LinearLayout) rootView, btnNext, etIdcard, etName, etNation,
          etPlace, etValidTime, ivPhotoBack, ivPhotoFront, tvPhotoTips, vAgreement);
    }
    // The id left by the failed step is turned into its resource name, and the error is thrown as
    // NullPointerException rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
