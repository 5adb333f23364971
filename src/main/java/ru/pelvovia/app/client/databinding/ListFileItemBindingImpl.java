/*
 * Concrete binding for list_file_item that finds its views once, passes them to the abstract
 * parent and keeps a dirty-flag word that the binding lifecycle reads and clears. Construction
 * runs mapBindings over the view tree and casts each array slot to its widget type. It then clears
 * the root's tag and marks everything dirty through invalidateAll. No observed fields are tracked
 * (local field count 0), so executeBindings only resets the flags and writes nothing to views.
 */
package ru.pelvovia.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

public class ListFileItemBindingImpl extends ListFileItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the ids
   * use slots 1 to 9 and mapBindings is asked for 10 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list_file_item__preview_container, 1);
    sViewsWithIds.put(R.id.image_preview, 2);
    sViewsWithIds.put(R.id.file_preview, 3);
    sViewsWithIds.put(R.id.extension, 4);
    sViewsWithIds.put(R.id.size, 5);
    sViewsWithIds.put(R.id.btn_delete_file, 6);
    sViewsWithIds.put(R.id.preloader_container, 7);
    sViewsWithIds.put(R.id.error_container, 8);
    sViewsWithIds.put(R.id.name, 9);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ListFileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 10 must stay one more than the highest slot in sViewsWithIds, or a cast such as
    // bindings[9] would index past the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ListFileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast index must match sViewsWithIds. For example, R.id.btn_delete_file maps to 6, so
    // bindings[6] becomes btnDeleteFile, and R.id.list_file_item__preview_container maps to 1,
    // giving the CardView.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag left on the root by inflation. setRootTag then attaches this binding to the
    // root so it can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag and schedules a rebind, so the first pass of executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag used here. Writing 1 replaces the initial all-ones value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that invalidateAll and executeBindings write under, so the 64-bit
    // long is never seen half written.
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
    // Returning false tells the framework that no rebind is needed, since nothing here is
    // observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
