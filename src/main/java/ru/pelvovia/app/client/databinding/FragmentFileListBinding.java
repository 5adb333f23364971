/*
 * Defines the binding type for the file list layout. It exposes the upload button, the file
 * RecyclerView, its container, an image and a text view as public final fields, and holds a
 * FileListController model. Every inflate and bind overload resolves to fragment_file_list. The
 * overloads without a component pass DataBindingUtil's default component. The concrete subclass
 * supplies setModel and shows the model's note in its own text view.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.files.display.interfaces.FileListController;

public abstract class FragmentFileListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnUpload;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final RelativeLayout fileListContainer;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView6;

  /**
   * Changed only through setModel. getModel returns it unchanged, so it is null until a model is
   * set.
   */
  @Bindable
  protected FileListController mModel;

  /**
   * The subclass passes these views already cast from its slot array. _localFieldCount is how many
   * observable fields the subclass watches; the file list implementation passes 0.
   */
  protected FragmentFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnUpload, RecyclerView fileList, RelativeLayout fileListContainer,
      ImageView imageView3, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.fileList = fileList;
    this.fileListContainer = fileListContainer;
    this.imageView3 = imageView3;
    this.textView6 = textView6;
  }

  public abstract void setModel(@Nullable FileListController model);

  @Nullable
  public FileListController getModel() {
    return mModel;
  }

  /**
   * With a non-null root and attachToRoot false, the root only supplies layout parameters and the
   * new view is not added to it.
   */
  @NonNull
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_file_list and returns the binding created for that layout
    // id.
    return ViewDataBinding.<FragmentFileListBinding>inflateInternal(inflater, R.layout.fragment_file_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentFileListBinding>inflateInternal(inflater, R.layout.fragment_file_list, null, false, component);
  }

  @NonNull
  public static FragmentFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must come from fragment_file_list for
    // the cast to hold.
    return (FragmentFileListBinding)bind(component, view, R.layout.fragment_file_list);
  }
}
