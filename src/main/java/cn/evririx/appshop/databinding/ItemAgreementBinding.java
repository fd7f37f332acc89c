/*
 * Binds an agreement list item layout, rooted at a ConstraintLayout, to its content, title and
 * unfold text views. inflate builds the view tree and always finishes in bind. bind looks up each
 * required child in turn and builds the holder only when all three are found. If a lookup fails,
 * the id of that view is turned into its resource name and thrown in a NullPointerException.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.quanera.justtext.JustTextView;

import androidx.viewbinding.ViewBindings;

/**
 * This class contains view binding for 'item_agreement.xml' layout file.
 * Views Bindings:
 * <ul>
 *   <li>{@code tv_content}: {@link cn.quanera.justtext.JustTextView}</li>
 *   <li>{@code tv_title}: {@link android.widget.TextView}</li>
 *   <li>{@code tv_unfold}: {@link android.widget.TextView}</li>
 * </ul>
 */
public final class ItemAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JustTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnfold;

  private ItemAgreementBinding(@NonNull ConstraintLayout rootView, @NonNull JustTextView tvContent,
      @NonNull TextView tvTitle, @NonNull TextView tvUnfold) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvUnfold = tvUnfold;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgreementBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the view being searched for. For example, if tv_content is found but tv_title is not,
    // id equals R.id.tv_title and the message names that resource.
    missingId: {
      id = R.id.tv_content;
      // The cast throws ClassCastException if the view found is not a JustTextView.
      JustTextView tvContent = (JustTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unfold;
      TextView tvUnfold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnfold == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new ItemAgreementBinding((ConstraintLayout) rootView, tvContent, tvTitle, tvUnfold);
    }
    // Turns the numeric id into its package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
