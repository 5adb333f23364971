/*
 * Gives typed access to the views of the sheet_pick_file layout: four Buttons (cancel, pick file,
 * pick photo and take photo) and a plain View named preloader. Instances come from the static
 * inflate factories, which create the layout, or the bind factories, which wrap a view that
 * already exists. All of them route to a ViewDataBinding helper with R.layout.sheet_pick_file, and
 * the overloads without a component use DataBindingUtil.getDefaultComponent(). The protected
 * constructor only stores the views that a subclass has located, so the fields are usable as soon
 * as a factory returns.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

public abstract class SheetPickFileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPickFile;

  @NonNull
  public final Button btnPickPhoto;

  @NonNull
  public final Button btnTakePhoto;

  /**
   * Typed only as View, so callers can change visibility and other base View properties without
   * casting.
   */
  @NonNull
  public final View preloader;

  /**
   * The Button parameters follow field order, alphabetical from btnCancel to btnTakePhoto, and
   * preloader comes last; a subclass must pass them in this sequence.
   */
  protected SheetPickFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnPickFile, Button btnPickPhoto, Button btnTakePhoto,
      View preloader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnPickFile = btnPickFile;
    this.btnPickPhoto = btnPickPhoto;
    this.btnTakePhoto = btnTakePhoto;
    this.preloader = preloader;
  }

  @NonNull
  public static SheetPickFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetPickFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, but the returned binding still
    // wraps the inflated sheet_pick_file view.
    return (SheetPickFileBinding)ViewDataBinding.<SheetPickFileBinding>inflateInternal(inflater, R.layout.sheet_pick_file, root, attachToRoot, component);
  }

  @NonNull
  public static SheetPickFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetPickFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must place the returned root view in a parent, and only then are its layout_
    // attributes applied.
    return (SheetPickFileBinding)ViewDataBinding.<SheetPickFileBinding>inflateInternal(inflater, R.layout.sheet_pick_file, null, false, component);
  }

  public static SheetPickFileBinding bind(@NonNull View view) {
    // Wraps an existing sheet_pick_file view without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetPickFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the helper builds the sheet_pick_file binding for view.
    return (SheetPickFileBinding)bind(component, view, R.layout.sheet_pick_file);
  }
}
