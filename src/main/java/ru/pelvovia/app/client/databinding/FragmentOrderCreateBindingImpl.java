/*
 * Concrete binding for the order-creation layout that locates its views once, at construction. It
 * walks the inflated tree with mapBindings, guided by two static tables, and passes the 21
 * resulting slots to the parent constructor in field-name order. There are no layout variables, so
 * rebinding only forwards work to the included toolbar binding. A 64-bit dirty mask holds pending
 * work: invalidateAll sets 0x2, a whole-object change from the toolbar ORs in 0x1, and
 * executeBindings clears the mask before running the toolbar's pending bindings.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.BR;
import ru.pelvovia.app.client.R;

public class FragmentOrderCreateBindingImpl extends FragmentOrderCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 21 slots, matching the count given to mapBindings. The toolbar include sits
        // inside view index 2, the app bar, and its binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(2, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {R.layout.toolbar});
        // Maps view ids to slots. For example, do_order goes to slot 20, which the constructor
        // casts to Button and passes as doOrder. Slots 0, 1, 2 and 5 are absent because they are
        // filled through the include table and layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 3);
        sViewsWithIds.put(R.id.preloader, 4);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.price, 7);
        sViewsWithIds.put(R.id.performer_container, 8);
        sViewsWithIds.put(R.id.preformer_title, 9);
        sViewsWithIds.put(R.id.preformer_info, 10);
        sViewsWithIds.put(R.id.performer_preview, 11);
        sViewsWithIds.put(R.id.performer_name, 12);
        sViewsWithIds.put(R.id.performer_review, 13);
        sViewsWithIds.put(R.id.rate_icon, 14);
        sViewsWithIds.put(R.id.rate_avg, 15);
        sViewsWithIds.put(R.id.rate_count, 16);
        sViewsWithIds.put(R.id.add_new_form, 17);
        sViewsWithIds.put(R.id.service_comment_title, 18);
        sViewsWithIds.put(R.id.service_comment, 19);
        sViewsWithIds.put(R.id.do_order, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentOrderCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 21-entry array indexed by the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentOrderCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, for the toolbar binding. The casts must
        // agree with each view's real type or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (ru.pelvovia.app.client.databinding.ToolbarBinding) bindings[5]
            , (android.widget.Button) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the app bar's locating tag. It sits in the parent's fields, unlike the two
        // root-level containers below.
        this.appBarLayout.setTag(null);
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.appbarBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // A second container with no id, kept only so its locating tag can be cleared.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view after all the locating tags are cleared.
        setRootTag(root);
        // Must come last because it dereferences appbarBinding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: flag 1 alone means a full refresh and overwrites any earlier
                // bits.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the toolbar so its views refresh on the same pass.
        appbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this mask or the toolbar binding has any.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id and value is ignored, since the layout declares no variables, and the call
        // reports true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar binding under the same lifecycle owner as this one.
        appbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only tracked field; anything else returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbarBinding((ru.pelvovia.app.client.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbarBinding(ru.pelvovia.app.client.databinding.ToolbarBinding AppbarBinding, int fieldId) {
        // Only a whole-object change marks flag 0; specific field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so changes raised during its bindings set new bits.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the toolbar binding's pending bindings.
        executeBindingsOn(appbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbarBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
