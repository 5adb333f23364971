/*
 * Holds a typed reference to the ViewPager of the gallery layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. The overloads without a
 * component argument pass DataBindingUtil's default component on to the ones that take it, so
 * every path ends in ViewDataBinding.inflateInternal or bind with the same layout id.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ru.pelvovia.app.client.R;

@SuppressWarnings("unchecked")
public abstract class ActivityGalleryBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the view the subclass located; this class declares no
     * bindable variables, only this view.
     */
    @NonNull
    public final ViewPager pager;

    protected ActivityGalleryBinding(@Nullable Object bindingComponent, View root, int localFieldCount
            , ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
    }

    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityGalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gallery, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the layout detached, so the caller must
        // add the returned root view itself.
        return (ActivityGalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gallery, null, false, component);
    }

    public static ActivityGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGalleryBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for a view that was already inflated from activity_gallery instead
        // of inflating a new one.
        return (ActivityGalleryBinding) bind(component, view, R.layout.activity_gallery);
    }

}
