/*
 * Finds the subcategory item's five views by id and passes them to the parent's constructor; the
 * CardView root is kept separately. The only state is a dirty flag. invalidateAll sets it at
 * creation and requests a rebind, executeBindings clears it without writing to any view, and
 * hasPendingBindings reports whether it is still set.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

/**
 * Binds list_subcategory_item, one category row with its picture and note. It has no variables.
 */
public class ListSubcategoryItemBindingImpl extends ListSubcategoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, found by its tag "layout/list_subcategory_item_0"; the views below by their ids.
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers decide the casts below: slot 1 must be a LinearLayout, slots 2 and 3
        // ImageViews, and slots 4 and 5 TextViews.
        sViewsWithIds.put(R.id.favorites_container, 1);
        sViewsWithIds.put(R.id.list_subcategory_item_arrow, 2);
        sViewsWithIds.put(R.id.preview, 3);
        sViewsWithIds.put(R.id.subcategory_name, 4);
        sViewsWithIds.put(R.id.subcategory_note, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ListSubcategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root and the five listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListSubcategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 are passed in order. Moving a view to another slot in the map above needs
        // the same move here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's mapping tag. setRootTag then records this binding on the root, so a
        // later bind of the same view can return it.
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
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variables: nothing to bind, the flags are only cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
