/*
 * Holds typed references to the views of the list_file_item layout, with static factories that
 * either inflate that layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.list_file_item. The
 * overloads without a component take DataBindingUtil's default component. The nine public final
 * view fields are set once in the constructor, so a subclass must supply every view, in the
 * declared parameter order.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

public abstract class ListFileItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDeleteFile;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final TextView extension;

  @NonNull
  public final LinearLayout filePreview;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final CardView listFileItemPreviewContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout preloaderContainer;

  @NonNull
  public final TextView size;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * binding tracks. The views are stored exactly as passed, so arguments given in the wrong order
   * leave fields pointing at the wrong widgets.
   */
  protected ListFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnDeleteFile, LinearLayout errorContainer, TextView extension,
      LinearLayout filePreview, ImageView imagePreview, CardView listFileItemPreviewContainer,
      TextView name, LinearLayout preloaderContainer, TextView size) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteFile = btnDeleteFile;
    this.errorContainer = errorContainer;
    this.extension = extension;
    this.filePreview = filePreview;
    this.imagePreview = imagePreview;
    this.listFileItemPreviewContainer = listFileItemPreviewContainer;
    this.name = name;
    this.preloaderContainer = preloaderContainer;
    this.size = size;
  }

  @NonNull
  public static ListFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered through
    // DataBindingUtil.setDefaultComponent, and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new tree comes back detached and root only supplies layout
    // parameters. With true, the tree is also added to root.
    return ViewDataBinding.<ListFileItemBinding>inflateInternal(inflater, R.layout.list_file_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root view has no container layout parameters until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with root null and attachToRoot false.
    return ViewDataBinding.<ListFileItemBinding>inflateInternal(inflater, R.layout.list_file_item, null, false, component);
  }

  @NonNull
  public static ListFileItemBinding bind(@NonNull View view) {
    // Used to wrap a view that was inflated without data binding, for example one handed to a list
    // adapter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListFileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that binding a view for list_file_item yields this type. The view is
    // expected to be the root of that layout.
    return (ListFileItemBinding)bind(component, view, R.layout.list_file_item);
  }
}
