/*
 * Concrete binding for activity_news_view. It maps seven slots from the inflated hierarchy, hands
 * five views to the base class and keeps the root FrameLayout and an included toolbar binding.
 * Nothing is bound at this level. Invalidation, pending-binding checks, the lifecycle owner and
 * each rebind pass are forwarded to the toolbar binding.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityNewsViewBindingImpl extends ActivityNewsViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots. The root at index 0 contains the toolbar include, whose binding is stored
        // at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] { ru.pelvovia.app.client.R.layout.toolbar});
        // Slots 1 and 3 to 6 are found by view id. Slot 0 (the root) and slot 2 (the toolbar
        // binding) are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.preloader, 1);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.header, 3);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.published_at, 4);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.slider, 5);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.web_view, 6);
    }
    // views
    @NonNull
    private final ru.pelvovia.app.client.databinding.ToolbarBinding mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView01;

    public ActivityNewsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNewsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: header is slot 3, preloader slot 1, publishedAt
        // slot 4, slider slot 5 and webView slot 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (android.webkit.WebView) bindings[6]
            );
        this.mboundView0 = (ru.pelvovia.app.client.databinding.ToolbarBinding) bindings[2];
        // Links the toolbar binding to this binding as a contained child.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Must come after mboundView0 is assigned, because invalidateAll calls into it. The dirty
        // flag drops from all ones to 1, and the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Also marks the toolbar dirty, so its views are refreshed in the next pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending here too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the count is 0), so this never signals a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After the flag is cleared, the pass consists only of running the toolbar's bindings.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
