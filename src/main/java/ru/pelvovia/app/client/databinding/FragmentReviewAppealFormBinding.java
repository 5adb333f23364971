/*
 * Declares the typed binding for the review appeal form layout. It holds references to the appeal
 * text field, the send button, an error view, a limit label and a preloader view, plus static
 * factories that inflate fragment_review_appeal_form or bind a view tree already built from it. It
 * declares no bindable variables, so it offers only view references and no model to set.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

public abstract class FragmentReviewAppealFormBinding extends ViewDataBinding {
  @NonNull
  public final EditText appealContent;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final View error;

  @NonNull
  public final TextView limitView;

  @NonNull
  public final View preloader;

  /**
   * The views arrive from the subclass after it maps the layout, and each is annotated non-null.
   */
  protected FragmentReviewAppealFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText appealContent, Button btnSend, View error, TextView limitView,
      View preloader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appealContent = appealContent;
    this.btnSend = btnSend;
    this.error = error;
    this.limitView = limitView;
    this.preloader = preloader;
  }

  /**
   * Passes the default component held by DataBindingUtil.
   */
  @NonNull
  public static FragmentReviewAppealFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReviewAppealFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return ViewDataBinding.<FragmentReviewAppealFormBinding>inflateInternal(inflater, R.layout.fragment_review_appeal_form, null, false, component);
  }

  @NonNull
  public static FragmentReviewAppealFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReviewAppealFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; attachToRoot also adds the new view to it.
    return ViewDataBinding.<FragmentReviewAppealFormBinding>inflateInternal(inflater, R.layout.fragment_review_appeal_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewAppealFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReviewAppealFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Ties the given view tree to this layout's binding; the cast relies on the view having come
    // from fragment_review_appeal_form.
    return (FragmentReviewAppealFormBinding)bind(component, view, R.layout.fragment_review_appeal_form);
  }
}
