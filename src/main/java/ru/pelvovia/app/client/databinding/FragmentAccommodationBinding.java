/*
 * Declares typed handles to the accommodation layout's text view and button, plus the static ways
 * to obtain them. The inflate overloads build the view tree from R.layout.fragment_accommodation
 * through the data binding library. bind wraps a view tree that already exists. The concrete
 * subclass assigns both fields once, in its constructor.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

/**
 * Binds fragment_accommodation: the "offer your service" banner text and its button. It has no variables.
 */
public abstract class FragmentAccommodationBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor and never null after that; no binding expression writes to
   * it, so callers set its text directly.
   */
  @NonNull
  public final TextView information;

  @NonNull
  public final Button ok;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the subclass passes
   * 0.
   */
  protected FragmentAccommodationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView information, Button ok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.information = information;
    this.ok = ok;
  }

  @NonNull
  public static FragmentAccommodationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccommodationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding the library creates for it;
    // root only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<FragmentAccommodationBinding>inflateInternal(inflater, R.layout.fragment_accommodation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccommodationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is unattached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccommodationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccommodationBinding>inflateInternal(inflater, R.layout.fragment_accommodation, null, false, component);
  }

  public static FragmentAccommodationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccommodationBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding class from the layout id and the view's layout tag; the
    // cast relies on the view coming from this layout.
    return (FragmentAccommodationBinding)bind(component, view, R.layout.fragment_accommodation);
  }
}
