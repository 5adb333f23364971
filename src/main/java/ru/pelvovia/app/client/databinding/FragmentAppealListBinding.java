/*
 * Holds typed references to the appeal list layout: the included toolbar's binding, the list, the
 * floating action button and the empty-state scroll view with its illustration and text. The
 * inflate and bind factories pass the fragment_appeal_list resource to ViewDataBinding, which
 * builds FragmentAppealListBindingImpl and returns it as this type. No bindable variable is
 * declared here, so the layout carries no model.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.pelvovia.app.client.R;

public abstract class FragmentAppealListBinding extends ViewDataBinding {
  /**
   * A nested binding for the included toolbar layout, not a view. The implementation invalidates
   * it, checks it and runs it together with this binding.
   */
  @NonNull
  public final ToolbarBinding appbarBinding;

  @NonNull
  public final RecyclerView appealList;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView fragmentAppealListEmptyIllustration;

  @NonNull
  public final TextView fragmentAppealListEmptyText;

  @NonNull
  public final ScrollView noItemsContainer;

  /**
   * The implementation passes every argument already found in its bindings array, and the
   * constructor only stores them.
   */
  protected FragmentAppealListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding appbarBinding, RecyclerView appealList, FloatingActionButton fab,
      ImageView fragmentAppealListEmptyIllustration, TextView fragmentAppealListEmptyText,
      ScrollView noItemsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarBinding = appbarBinding;
    this.appealList = appealList;
    this.fab = fab;
    this.fragmentAppealListEmptyIllustration = fragmentAppealListEmptyIllustration;
    this.fragmentAppealListEmptyText = fragmentAppealListEmptyText;
    this.noItemsContainer = noItemsContainer;
  }

  @NonNull
  public static FragmentAppealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component, so callers
    // never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppealListBinding>inflateInternal(inflater, R.layout.fragment_appeal_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppealListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the root detached; the caller attaches it.
    return ViewDataBinding.<FragmentAppealListBinding>inflateInternal(inflater, R.layout.fragment_appeal_list, null, false, component);
  }

  public static FragmentAppealListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppealListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of fragment_appeal_list; the result of
    // ViewDataBinding.bind is cast directly to this type.
    return (FragmentAppealListBinding)bind(component, view, R.layout.fragment_appeal_list);
  }
}
