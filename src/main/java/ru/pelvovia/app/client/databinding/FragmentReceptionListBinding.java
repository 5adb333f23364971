/*
 * Gives typed access to the reception list layout: the included toolbar binding, a floating action
 * button, an empty-state illustration and text inside a ScrollView, a preloader, and the
 * RecyclerView of records. Unlike the product bindings it has no public app bar field; only the
 * subclass keeps that view, privately. The static inflate and bind methods create or wrap the tree
 * and forward to ViewDataBinding with R.layout.fragment_reception_list, adding the default
 * component where none is given.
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

public abstract class FragmentReceptionListBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding appbarBinding;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView fragmentReceptionListEmptyIllustration;

  @NonNull
  public final TextView fragmentReceptionListEmptyText;

  /**
   * Holds the empty-state views. This binding sets no visibility, so switching between this
   * container and recordList is left to the code that uses it.
   */
  @NonNull
  public final ScrollView noItemsContainer;

  @NonNull
  public final View preloader;

  @NonNull
  public final RecyclerView recordList;

  /**
   * Arguments arrive in field order; _localFieldCount sizes ViewDataBinding's table of observed
   * objects.
   */
  protected FragmentReceptionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding appbarBinding, FloatingActionButton fab,
      ImageView fragmentReceptionListEmptyIllustration, TextView fragmentReceptionListEmptyText,
      ScrollView noItemsContainer, View preloader, RecyclerView recordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarBinding = appbarBinding;
    this.fab = fab;
    this.fragmentReceptionListEmptyIllustration = fragmentReceptionListEmptyIllustration;
    this.fragmentReceptionListEmptyText = fragmentReceptionListEmptyText;
    this.noItemsContainer = noItemsContainer;
    this.preloader = preloader;
    this.recordList = recordList;
  }

  @NonNull
  public static FragmentReceptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReceptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_reception_list and returns the binding the library created
    // for its root, cast to this type.
    return ViewDataBinding.<FragmentReceptionListBinding>inflateInternal(inflater, R.layout.fragment_reception_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReceptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReceptionListBinding>inflateInternal(inflater, R.layout.fragment_reception_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_reception_list; otherwise the library
   * throws.
   */
  public static FragmentReceptionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceptionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReceptionListBinding)bind(component, view, R.layout.fragment_reception_list);
  }
}
