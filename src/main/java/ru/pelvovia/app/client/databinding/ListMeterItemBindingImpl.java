/*
 * Concrete binding for list_meter_item that gathers its views into a 22-slot array, passes them to
 * the abstract parent and tracks one dirty-flag word. The root CardView takes slot 0. An
 * untagged-by-id LinearLayout takes slot 1, and the 20 id-bearing views take slots 2 to 21. After
 * the views are stored, the constructor clears the tags on the card and that LinearLayout,
 * registers the binding on the root and calls invalidateAll. No observed fields exist, so
 * executeBindings only clears the flags.
 */
package ru.pelvovia.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

public class ListMeterItemBindingImpl extends ListMeterItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to array slots starting at 2, because slot 0 is the root and slot 1 is the
   * LinearLayout that has no id entry here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list_meter_item__meter_header, 2);
    sViewsWithIds.put(R.id.metric_icon_wrapper, 3);
    sViewsWithIds.put(R.id.metric_icon, 4);
    sViewsWithIds.put(R.id.metric_name, 5);
    sViewsWithIds.put(R.id.next_check, 6);
    sViewsWithIds.put(R.id.number, 7);
    sViewsWithIds.put(R.id.location, 8);
    sViewsWithIds.put(R.id.list_meter_item__right_arrow, 9);
    sViewsWithIds.put(R.id.values_title, 10);
    sViewsWithIds.put(R.id.btnSendValues, 11);
    sViewsWithIds.put(R.id.values_container, 12);
    sViewsWithIds.put(R.id.value_t1_container, 13);
    sViewsWithIds.put(R.id.value_t1_title, 14);
    sViewsWithIds.put(R.id.value_t1, 15);
    sViewsWithIds.put(R.id.value_t2_container, 16);
    sViewsWithIds.put(R.id.value_t2_title, 17);
    sViewsWithIds.put(R.id.value_t2, 18);
    sViewsWithIds.put(R.id.value_t3_container, 19);
    sViewsWithIds.put(R.id.value_t3_title, 20);
    sViewsWithIds.put(R.id.value_t3, 21);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ListMeterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 slots cover indices 0 to 21. Adding a view means raising this count past the new highest
    // slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ListMeterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts must agree with sViewsWithIds. For example, R.id.btnSendValues maps to 11, so
    // bindings[11] becomes btnSendValues, and the card comes from bindings[0] because it is the
    // root.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[11]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[15]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[18]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[21]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TableLayout) bindings[12]
        , (android.widget.TextView) bindings[10]
        );
    // The card is the root, so clearing its tag here removes the tag inflation left on it.
    this.card.setTag(null);
    // Slot 1 has no entry in sViewsWithIds, so mapBindings fills it from the view's own binding
    // tag rather than from an id.
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets bit 0 and schedules a rebind, so a first executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value with the single flag this class uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Takes the same lock as the writers, so the long is read whole.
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
    // Returns false because nothing is observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // After this, hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
