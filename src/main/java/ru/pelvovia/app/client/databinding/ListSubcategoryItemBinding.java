/*
 * Exposes the five views of the list_subcategory_item layout as typed public fields. These are a
 * LinearLayout, two ImageViews (an arrow and a preview) and two TextViews (a name and a note). A
 * caller gets an instance from an inflate overload, which creates the view tree, or from a bind
 * overload, which wraps an existing tree. Every path reaches a ViewDataBinding helper with
 * R.layout.list_subcategory_item. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The protected constructor only records the views that a
 * subclass has located.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

public abstract class ListSubcategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout favoritesContainer;

  @NonNull
  public final ImageView listSubcategoryItemArrow;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final TextView subcategoryName;

  @NonNull
  public final TextView subcategoryNote;

  /**
   * The view parameters follow the field order, so a subclass must pass favoritesContainer, the
   * arrow, preview, the name and the note in exactly this sequence.
   */
  protected ListSubcategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout favoritesContainer, ImageView listSubcategoryItemArrow, ImageView preview,
      TextView subcategoryName, TextView subcategoryNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoritesContainer = favoritesContainer;
    this.listSubcategoryItemArrow = listSubcategoryItemArrow;
    this.preview = preview;
    this.subcategoryName = subcategoryName;
    this.subcategoryNote = subcategoryNote;
  }

  @NonNull
  public static ListSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is what most callers use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root, but the result still binds the inflated
    // list_subcategory_item view, not root.
    return (ListSubcategoryItemBinding)ViewDataBinding.<ListSubcategoryItemBinding>inflateInternal(inflater, R.layout.list_subcategory_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means root-level layout_ attributes are not applied until the caller adds the
    // view to a parent.
    return (ListSubcategoryItemBinding)ViewDataBinding.<ListSubcategoryItemBinding>inflateInternal(inflater, R.layout.list_subcategory_item, null, false, component);
  }

  public static ListSubcategoryItemBinding bind(@NonNull View view) {
    // Wraps a view inflated earlier, for example a recycled list row, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSubcategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the helper builds the binding that matches list_subcategory_item for
    // view.
    return (ListSubcategoryItemBinding)bind(component, view, R.layout.list_subcategory_item);
  }
}
