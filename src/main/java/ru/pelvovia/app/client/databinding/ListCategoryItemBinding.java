/*
 * Holds final references to six views of list_category_item: two TextViews, two ImageViews, a
 * ConstraintLayout container and a plain View. No data variables are declared, so callers set
 * titles, images and visibility on these views directly. The static factories all resolve to
 * ViewDataBinding with this layout id, either inflating a new row or wrapping one already inflated
 * from it.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

/**
 * ListCategoryItemBindingImpl supplies these views from its lookup array in constructor order, so
 * the field list and the parameter order must stay aligned with it.
 */
public abstract class ListCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout descriptionContainer;

  @NonNull
  public final ImageView descriptionPlaceholder;

  /**
   * divider is typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is 0 when ListCategoryItemBindingImpl calls this, because the layout observes
   * no fields.
   */
  protected ListCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ConstraintLayout descriptionContainer,
      ImageView descriptionPlaceholder, View divider, ImageView preview, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.descriptionContainer = descriptionContainer;
    this.descriptionPlaceholder = descriptionPlaceholder;
    this.divider = divider;
    this.preview = preview;
    this.title = title;
  }

  @NonNull
  public static ListCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's global default component instead of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false, root only lends its
    // layout parameters.
    return ViewDataBinding.<ListCategoryItemBinding>inflateInternal(inflater, R.layout.list_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the row is returned detached from any container.
    return ViewDataBinding.<ListCategoryItemBinding>inflateInternal(inflater, R.layout.list_category_item, null, false, component);
  }

  public static ListCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must have been inflated from list_category_item to match this binding
    // type.
    return (ListCategoryItemBinding)bind(component, view, R.layout.list_category_item);
  }
}
