/*
 * Exposes the ticket list screen's views as public final fields: the included toolbar binding, a
 * floating action button, an empty-state group (scroll container, illustration and text) and the
 * ticket recycler view. The static inflate overloads build the view tree from fragment_ticket_list
 * and return the matching binding, while bind wraps a view inflated earlier. Overloads without a
 * component argument pass the default component to the deprecated ones that do the work.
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

public abstract class FragmentTicketListBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding appbarBinding;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView fragmentTicketListEmptyIllustration;

  @NonNull
  public final TextView fragmentTicketListEmptyText;

  @NonNull
  public final ScrollView noItemsContainer;

  @NonNull
  public final RecyclerView ticketList;

  /**
   * Parameter order is fixed: the subclass passes its bindings slots 2, 7, 4, 5, 3 and 6 in
   * exactly this order, so reordering either side breaks the casts.
   */
  protected FragmentTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding appbarBinding, FloatingActionButton fab,
      ImageView fragmentTicketListEmptyIllustration, TextView fragmentTicketListEmptyText,
      ScrollView noItemsContainer, RecyclerView ticketList) {
    // The subclass passes 1 as the local field count, for the toolbar binding it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarBinding = appbarBinding;
    this.fab = fab;
    this.fragmentTicketListEmptyIllustration = fragmentTicketListEmptyIllustration;
    this.fragmentTicketListEmptyText = fragmentTicketListEmptyText;
    this.noItemsContainer = noItemsContainer;
    this.ticketList = ticketList;
  }

  @NonNull
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters and the view is
    // not added to it.
    return ViewDataBinding.<FragmentTicketListBinding>inflateInternal(inflater, R.layout.fragment_ticket_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root still has to be placed in a hierarchy.
    return ViewDataBinding.<FragmentTicketListBinding>inflateInternal(inflater, R.layout.fragment_ticket_list, null, false, component);
  }

  public static FragmentTicketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_ticket_list.
    return (FragmentTicketListBinding)bind(component, view, R.layout.fragment_ticket_list);
  }
}
