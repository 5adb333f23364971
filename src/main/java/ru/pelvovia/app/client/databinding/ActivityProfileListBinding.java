/*
 * Exposes the floating action button and the profile RecyclerView of the activity_profile_list
 * layout as typed public fields. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and bind wraps a view already inflated from that layout. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). No bindable variables
 * are declared, so callers use this class only to reach the two views.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.pelvovia.app.client.R;

@SuppressWarnings("unchecked")
public abstract class ActivityProfileListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView profileList;

  /**
   * Receives both views already located by the subclass, together with the number of observable
   * local fields that the subclass tracks.
   */
  protected ActivityProfileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, RecyclerView profileList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.profileList = profileList;
  }

  @NonNull
  public static ActivityProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component supplies any instance binding adapters; attachToRoot decides whether the
   * inflated root is added to root, which may be null when not attaching.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileListBinding>inflateInternal(inflater, R.layout.activity_profile_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned detached and the caller
    // must set it as content or add it to a container.
    return ViewDataBinding.<ActivityProfileListBinding>inflateInternal(inflater, R.layout.activity_profile_list, null, false, component);
  }

  public static ActivityProfileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_profile_list; bind looks up the binding
    // for that layout id.
    return (ActivityProfileListBinding)bind(component, view, R.layout.activity_profile_list);
  }
}
