/*
 * Declares the typed handle for the order rating form layout. It exposes the form's button, text
 * views, preloader, rating view and review field as final fields, and it holds the view model and
 * order that a concrete subclass puts on screen. Callers get an instance through the static
 * inflate or bind factories, which pass the layout resource to the data binding library. The
 * subclass then receives data through setViewModel and setOrder, and the two getters return
 * whatever was last set.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idlestar.ratingstar.RatingStarView;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.marketplace.entities.relations.orders.FeignOrder;
import ru.pelvovia.app.client.features.marketplace.ui.orders.rate.OrderRateViewModel;

public abstract class FragmentOrderRateFormBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSend;

    @NonNull
    public final TextView fragmentAddReviewClosedAt;

    @NonNull
    public final TextView fragmentAddReviewProductName;

    @NonNull
    public final TextView limitView;

    @NonNull
    public final View preloader;

    @NonNull
    public final RatingStarView ratingStarView;

    @NonNull
    public final EditText reviewContent;

    /**
     * Stored by the subclass's setViewModel; it is null until a view model has been set.
     */
    @Bindable
    protected OrderRateViewModel mViewModel;

    /**
     * The subclass copies this order's closing time and product name into two text views; it may
     * be null.
     */
    @Bindable
    protected FeignOrder mOrder;

    /**
     * Receives views that the subclass has already located. _localFieldCount tells the base class
     * how many observable values the subclass will watch, and the subclass shown passes zero.
     */
    protected FragmentOrderRateFormBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnSend, TextView fragmentAddReviewClosedAt,
            TextView fragmentAddReviewProductName, TextView limitView, View preloader,
            RatingStarView ratingStarView, EditText reviewContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.fragmentAddReviewClosedAt = fragmentAddReviewClosedAt;
        this.fragmentAddReviewProductName = fragmentAddReviewProductName;
        this.limitView = limitView;
        this.preloader = preloader;
        this.ratingStarView = ratingStarView;
        this.reviewContent = reviewContent;
    }

    /**
     * Abstract so that the subclass decides whether a new view model needs a rebind.
     */
    public abstract void setViewModel(@Nullable OrderRateViewModel viewModel);

    @Nullable
    public OrderRateViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract so that the subclass can mark the order dirty and schedule a rebind.
     */
    public abstract void setOrder(@Nullable FeignOrder order);

    @Nullable
    public FeignOrder getOrder() {
        return mOrder;
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the inflated root is added to
     * root.
     */
    @NonNull
    public static FragmentOrderRateFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Does the same as the three-argument form, but with a component that the caller supplies. The
     * layout resource id is what ties the result to this class.
     */
    @NonNull
    @Deprecated
    public static FragmentOrderRateFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrderRateFormBinding>inflateInternal(inflater, R.layout.fragment_order_rate_form, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static FragmentOrderRateFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderRateFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentOrderRateFormBinding>inflateInternal(inflater, R.layout.fragment_order_rate_form, null, false, component);
    }

    /**
     * The view passed in must be the root of fragment_order_rate_form.
     */
    @NonNull
    public static FragmentOrderRateFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderRateFormBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOrderRateFormBinding)bind(component, view, R.layout.fragment_order_rate_form);
    }
}
