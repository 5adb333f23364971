/*
 * Exposes the four views of the notices layout as public final fields: the empty-state image and
 * text, the list, and its scrolling container. Static factories either inflate the layout or
 * attach to an already inflated tree. The overloads without a component use DataBindingUtil's
 * default component and delegate to the ones that take it explicitly. Those overloads pass the
 * fragment_notices resource id to the base class. Unlike the other bindings here, it has no
 * included toolbar binding; every field is a plain view.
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

import ru.pelvovia.app.client.R;

public abstract class FragmentNoticesBinding extends ViewDataBinding {
  /**
   * Field names follow the view ids in the layout, so they are kept as declared here even though
   * they differ from the class name.
   */
  @NonNull
  public final ImageView fragmentAppealListEmptyIllustration;

  @NonNull
  public final TextView fragmentAppealListEmptyText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ScrollView noItemsContainer;

  /**
   * Parameters arrive in field-name order, not in layout order, so a subclass must pass the views
   * in exactly this sequence.
   */
  protected FragmentNoticesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fragmentAppealListEmptyIllustration, TextView fragmentAppealListEmptyText,
      RecyclerView list, ScrollView noItemsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentAppealListEmptyIllustration = fragmentAppealListEmptyIllustration;
    this.fragmentAppealListEmptyText = fragmentAppealListEmptyText;
    this.list = list;
    this.noItemsContainer = noItemsContainer;
  }

  @NonNull
  public static FragmentNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters; the tree is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentNoticesBinding>inflateInternal(inflater, R.layout.fragment_notices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached and without parent-derived
    // layout parameters.
    return ViewDataBinding.<FragmentNoticesBinding>inflateInternal(inflater, R.layout.fragment_notices, null, false, component);
  }

  public static FragmentNoticesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning the binding made for the fragment_notices
    // resource id.
    return (FragmentNoticesBinding)bind(component, view, R.layout.fragment_notices);
  }
}
