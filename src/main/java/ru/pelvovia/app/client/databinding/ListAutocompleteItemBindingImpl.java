/*
 * Concrete binding for list_autocomplete_item that copies an AutocompleteItem's text into
 * textView8 and its label into textView9. setItem, reached directly or through setVariable with id
 * 3, stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings later reads and
 * clears the flags under the lock. It rewrites both texts when bit 0x1 or the full-invalidate bit
 * 0x2 is set.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

public class ListAutocompleteItemBindingImpl extends ListAutocompleteItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only imageView4 is found by id; textView9 in slot 1 and textView8 in slot 2 hold expressions
    // and are found by their layout tags.
    sViewsWithIds.put(R.id.imageView4, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ListAutocompleteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the ConstraintLayout root at 0 plus three children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListAutocompleteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The lookup tags on the two expression views are cleared once the views have been found.
    this.textView8.setTag(null);
    this.textView9.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is listed as null in the flag mapping and means a full rebind; executeBindings tests
        // it together with 0x1.
        mDirtyFlags = 0x2L;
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
      // 3 is the id of the "item" variable
      if (3 == variableId) {
        // Casting throws ClassCastException if the value passed for id 3 is not an
        // AutocompleteItem.
        setItem((ru.pelvovia.app.client.features.common.autocomplete.AutocompleteItem) variable);
      }
      else {
        // Ids other than 3 are reported as unhandled by returning false.
        variableSet = false;
          }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ru.pelvovia.app.client.features.common.autocomplete.AutocompleteItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // Setting the bit with OR keeps any pending 0x2 from invalidateAll, so both requests are
      // served by one pass.
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners about id 3 before the views are updated.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing inside one lock means a setItem that arrives while the texts are being
      // written sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemLabel = null;
    ru.pelvovia.app.client.features.common.autocomplete.AutocompleteItem item = mItem;
    java.lang.String itemText = null;

    // The mask covers both flags: after setItem the flags are 0x1, and 0x1 & 0x3 = 1; after
    // invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Both results are nonzero, so either one
    // rebinds.
    if ((dirtyFlags & 0x3L) != 0) {



      // When the item is null, itemLabel and itemText stay null and null is passed to both text
      // views.
      if (item != null) {
          // read item.label
        itemLabel = item.getLabel();
          // read item.text
        itemText = item.getText();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, itemText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, itemLabel);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
