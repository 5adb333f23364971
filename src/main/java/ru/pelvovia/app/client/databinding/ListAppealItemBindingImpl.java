/*
 * Concrete binding for list_appeal_item: it locates all fifteen views once, passes thirteen of
 * them to ListAppealItemBinding and keeps the CardView root and an inner LinearLayout for itself.
 * The layout has no variables, so setVariable, onFieldChange and executeBindings never touch a
 * view. Only the dirty-flag bookkeeping that ViewDataBinding relies on remains: invalidateAll sets
 * the single flag, and executeBindings clears it under the same lock.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

public class ListAppealItemBindingImpl extends ListAppealItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slots 0 and 1 are missing because the
   * root and the LinearLayout are found through the tags they carry in the layout.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.list_appeal_item__gl_header, 2);
    sViewsWithIds.put(R.id.number, 3);
    sViewsWithIds.put(R.id.status, 4);
    sViewsWithIds.put(R.id.list_appeal_item__arrow, 5);
    sViewsWithIds.put(R.id.created_at, 6);
    sViewsWithIds.put(R.id.appeal_type_container, 7);
    sViewsWithIds.put(R.id.imageView3, 8);
    sViewsWithIds.put(R.id.appeal_type, 9);
    sViewsWithIds.put(R.id.appeal_result_container, 10);
    sViewsWithIds.put(R.id.imageView2, 11);
    sViewsWithIds.put(R.id.closed_at, 12);
    sViewsWithIds.put(R.id.rating_star_view, 13);
    sViewsWithIds.put(R.id.btn_rate, 14);
  }
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ListAppealItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 15 slots, matching the indices 0 to 14 used in the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ListAppealItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast selects the slot that sViewsWithIds gave that id; for example,
    // appeal_result_container at slot 10 becomes appealResultContainer.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.idlestar.ratingstar.RatingStarView) bindings[13]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // The tag was only needed so the lookup could find this view, so it is cleared to leave the
    // tag free.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root so the library can later retrieve the binding from the view.
    setRootTag(root);
    // Schedules a first executeBindings pass; here that pass only resets the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, listed as null in the flag mapping, and it stands for a full
        // rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Because the field starts with every bit set, this returns true until the first
      // executeBindings pass runs.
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
      // Nothing in this layout depends on data, so a pass only clears the flags, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
