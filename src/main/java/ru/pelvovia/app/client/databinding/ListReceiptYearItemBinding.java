/*
 * Declares the year button binding. The boxed year lives in mYear, which the subclass's setYear
 * writes and getYear reads back. The button is a final public field, so callers can reach it
 * directly, for example to set a click listener. The static methods inflate
 * R.layout.list_receipt_year_item or bind an existing tree through ViewDataBinding, using the
 * default component unless one is given.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

/**
 * Holds the list_receipt_year_item layout: one year button whose text is the bound year.
 */
public abstract class ListReceiptYearItemBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  /**
   * Boxed, so it can be null; the subclass turns a null year into the text "null" on the button.
   */
  @Bindable
  protected Integer mYear;

  protected ListReceiptYearItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * Implementations flag the year as dirty and request a rebind, so the button text changes on the
   * next pass.
   */
  public abstract void setYear(@Nullable Integer year);

  @Nullable
  public Integer getYear() {
    return mYear;
  }

  @NonNull
  public static ListReceiptYearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListReceiptYearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the frame holding the button is added to root as it is inflated.
    return ViewDataBinding.<ListReceiptYearItemBinding>inflateInternal(inflater, R.layout.list_receipt_year_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListReceiptYearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListReceiptYearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListReceiptYearItemBinding>inflateInternal(inflater, R.layout.list_receipt_year_item, null, false, component);
  }

  public static ListReceiptYearItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListReceiptYearItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already on the view if there is one, rather than making a second.
    return (ListReceiptYearItemBinding)bind(component, view, R.layout.list_receipt_year_item);
  }
}
