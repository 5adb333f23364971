/*
 * Binds one removed-favorite row: a FrameLayout root with a LinearLayout container, two text views
 * and a remove Button. The public constructor maps the root and those four views into five slots.
 * The private constructor casts slots 1 to 4 into the base fields in slot order. After setup only
 * the dirty flag changes: invalidateAll sets it and executeBindings clears it, writing nothing to
 * the views, so text and click handlers must be set on the exposed fields.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

/**
 * Binds list_favorite_removed_item, the row left by a removed favorite with its restore action. It has no variables.
 */
public class ListFavoriteRemovedItemBindingImpl extends ListFavoriteRemovedItemBinding {

    /**
     * Null: the layout includes no nested binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, found by its tag "layout/list_favorite_removed_item_0"; the views below by their ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.favorites_container, 1);
        sViewsWithIds.put(R.id.favorites_container_action, 2);
        sViewsWithIds.put(R.id.favorites_container_remove, 3);
        sViewsWithIds.put(R.id.favorites_container_text, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ListFavoriteRemovedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListFavoriteRemovedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (favorites_container_action) must be a TextView and slot 3
        // (favorites_container_remove) a Button, or the casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the FrameLayout root; its mapping tag is cleared once read.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so it can be fetched from the row later.
        setRootTag(root);
        // Sets the one dirty bit, so the library treats the row as pending until executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x1; the all-ones starting value does not survive the
                // constructor.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the id and value are ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can call this.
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
