/*
 * Declares the binding type for the appeal layout, with direct references to its guidelines,
 * containers, text views, rating view and performer list. A subclass constructor hands in all of
 * these views. The type declares no bindable variables. The static inflate and bind methods all
 * end in ViewDataBinding.inflateInternal or bind with R.layout.activity_appeal, and use the
 * default DataBindingComponent when no component is given.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.idlestar.ratingstar.RatingStarView;

import ru.pelvovia.app.client.R;

/**
 * Holds view references only; there are no model fields, so callers fill these views directly.
 */
public abstract class ActivityAppealBinding extends ViewDataBinding {

    @NonNull
    public final Guideline activityAppealGlHeader;

    @NonNull
    public final Guideline activityAppealGlResult;

    @NonNull
    public final LinearLayout appealResultContainer;

    @NonNull
    public final TextView appealType;

    @NonNull
    public final TextView btnRate;

    @NonNull
    public final TextView closedAt;

    @NonNull
    public final TextView createdAt;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final TextView number;

    @NonNull
    public final LinearLayout performersContainer;

    @NonNull
    public final TextView performersHeader;

    @NonNull
    public final RecyclerView performersList;

    @NonNull
    public final RatingStarView ratingStarView;

    @NonNull
    public final TextView resultText;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView textView5;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * appeal subclass passes 0.
     */
    protected ActivityAppealBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline activityAppealGlHeader, Guideline activityAppealGlResult,
        LinearLayout appealResultContainer, TextView appealType, TextView btnRate,
        TextView closedAt, TextView createdAt, ImageView imageView2, TextView number,
        LinearLayout performersContainer, TextView performersHeader, RecyclerView performersList,
        RatingStarView ratingStarView, TextView resultText, TextView status, TextView text,
        TextView textView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityAppealGlHeader = activityAppealGlHeader;
        this.activityAppealGlResult = activityAppealGlResult;
        this.appealResultContainer = appealResultContainer;
        this.appealType = appealType;
        this.btnRate = btnRate;
        this.closedAt = closedAt;
        this.createdAt = createdAt;
        this.imageView2 = imageView2;
        this.number = number;
        this.performersContainer = performersContainer;
        this.performersHeader = performersHeader;
        this.performersList = performersList;
        this.ratingStarView = ratingStarView;
        this.resultText = resultText;
        this.status = status;
        this.text = text;
        this.textView5 = textView5;
    }

    @NonNull
    public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot false, root only supplies layout
        // parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_appeal and returns the typed binding; the component argument
        // may be null.
        return ViewDataBinding.<ActivityAppealBinding>inflateInternal(inflater, R.layout.activity_appeal, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent and false means no layout parameters from a parent are applied.
        return ViewDataBinding.<ActivityAppealBinding>inflateInternal(inflater, R.layout.activity_appeal, null, false, component);
    }

    @NonNull
    public static ActivityAppealBinding bind(@NonNull View view) {
        // Binds a view that already exists, using the default component, instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAppealBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding returned for R.layout.activity_appeal to this type.
        return (ActivityAppealBinding)bind(component, view, R.layout.activity_appeal);
    }
}
