/*
 * Concrete binding for list_meter_value_item. It collects the root ConstraintLayout and ten
 * id-bearing views into an 11-slot array and hands the ten to the abstract parent. The constructor
 * clears the root's tag, registers the binding on the root and calls invalidateAll. A single
 * dirty-flag word is set there, read by hasPendingBindings and cleared by executeBindings. No
 * fields are observed, so no view values are written during binding.
 */
package ru.pelvovia.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

public class ListMeterValueItemBindingImpl extends ListMeterValueItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is left for the root, so the ids take slots 1 to 10.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.period, 1);
    sViewsWithIds.put(R.id.value_t1_container, 2);
    sViewsWithIds.put(R.id.value_t1, 3);
    sViewsWithIds.put(R.id.volume_t1, 4);
    sViewsWithIds.put(R.id.value_t2_container, 5);
    sViewsWithIds.put(R.id.value_t2, 6);
    sViewsWithIds.put(R.id.volume_t2, 7);
    sViewsWithIds.put(R.id.value_t3_container, 8);
    sViewsWithIds.put(R.id.value_t3, 9);
    sViewsWithIds.put(R.id.volume_t3, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ListMeterValueItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 must exceed the highest slot in sViewsWithIds, which is 10 for R.id.volume_t3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ListMeterValueItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow sViewsWithIds. For example, R.id.value_t1 maps to 3 and R.id.value_t1_container
    // maps to 2, so the first row's value is bindings[3] and its container is bindings[2].
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the tag inflation left on the root before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag and schedules a rebind, so a first pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag used. This replaces the initial all-ones value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Uses the lock that guards the writes, so the 64-bit value is read whole.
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
    // Nothing is observed here, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Once cleared, the binding reports no pending work until invalidateAll is called again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
