/*
 * Maps the file-picking sheet's four buttons and its preloader view into the parent's fields, with
 * a FrameLayout as the root. No data is bound: the dirty flag is set at creation, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package ru.pelvovia.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

/**
 * This binding has no variables; PickFileSheet sets the button listeners itself.
 */
public class SheetPickFileBindingImpl extends SheetPickFileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The take-photo button is slot 1 and cancel is slot 4, but the constructor passes the buttons
    // in reverse order, so this map and the argument list must change together.
    sViewsWithIds.put(R.id.btn_take_photo, 1);
    sViewsWithIds.put(R.id.btn_pick_photo, 2);
    sViewsWithIds.put(R.id.btn_pick_file, 3);
    sViewsWithIds.put(R.id.btn_cancel, 4);
    sViewsWithIds.put(R.id.preloader, 5);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public SheetPickFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the FrameLayout root and the five listed ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SheetPickFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order here is cancel (4), pick file (3), pick photo (2), take photo (1), then the
    // preloader (5) as a plain View.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[1]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's mapping tag. setRootTag then stores this binding on the root, so bind() on
    // the same view can return it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
