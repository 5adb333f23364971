/*
 * Exposes the views of the order-creation layout as public final fields, together with static
 * factories that inflate the layout or attach to an existing tree. The fields include the app bar
 * and its included toolbar binding, the title and price texts, the performer section with rating
 * views, the comment input with its heading, the order button, a separator and a preloader. The
 * overloads without a component fetch DataBindingUtil's default component and delegate to the
 * explicit ones. Those overloads pass fragment_order_create as the layout id. A subclass supplies
 * every field once through the constructor.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import ru.pelvovia.app.client.R;

public abstract class FragmentOrderCreateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addNewForm;

  /**
   * The app bar container itself, distinct from appbarBinding below, which is the binding of the
   * toolbar included inside it.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds the binding of the included toolbar layout, not a view.
   */
  @NonNull
  public final ToolbarBinding appbarBinding;

  @NonNull
  public final Button doOrder;

  @NonNull
  public final LinearLayout performerContainer;

  @NonNull
  public final TextView performerName;

  @NonNull
  public final ImageView performerPreview;

  /**
   * A layout container, not a text view; rateIcon, rateAvg and rateCount are separate fields.
   */
  @NonNull
  public final LinearLayout performerReview;

  @NonNull
  public final ConstraintLayout preformerInfo;

  @NonNull
  public final TextView preformerTitle;

  /**
   * Typed only as View, like separator, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View preloader;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView rateAvg;

  @NonNull
  public final TextView rateCount;

  @NonNull
  public final ImageView rateIcon;

  @NonNull
  public final View separator;

  /**
   * The only input field in this binding; reading its text is left to the caller, since nothing
   * here binds it to data.
   */
  @NonNull
  public final EditText serviceComment;

  @NonNull
  public final TextView serviceCommentTitle;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow field-name order rather than view order, so the subclass must match this
   * exact sequence of nineteen views.
   */
  protected FragmentOrderCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addNewForm, AppBarLayout appBarLayout, ToolbarBinding appbarBinding,
      Button doOrder, LinearLayout performerContainer, TextView performerName,
      ImageView performerPreview, LinearLayout performerReview, ConstraintLayout preformerInfo,
      TextView preformerTitle, View preloader, TextView price, TextView rateAvg,
      TextView rateCount, ImageView rateIcon, View separator, EditText serviceComment,
      TextView serviceCommentTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewForm = addNewForm;
    this.appBarLayout = appBarLayout;
    this.appbarBinding = appbarBinding;
    this.doOrder = doOrder;
    this.performerContainer = performerContainer;
    this.performerName = performerName;
    this.performerPreview = performerPreview;
    this.performerReview = performerReview;
    this.preformerInfo = preformerInfo;
    this.preformerTitle = preformerTitle;
    this.preloader = preloader;
    this.price = price;
    this.rateAvg = rateAvg;
    this.rateCount = rateCount;
    this.rateIcon = rateIcon;
    this.separator = separator;
    this.serviceComment = serviceComment;
    this.serviceCommentTitle = serviceCommentTitle;
    this.title = title;
  }

  @NonNull
  public static FragmentOrderCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters; the tree is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentOrderCreateBinding>inflateInternal(inflater, R.layout.fragment_order_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached tree with no parent-derived
    // layout parameters.
    return ViewDataBinding.<FragmentOrderCreateBinding>inflateInternal(inflater, R.layout.fragment_order_create, null, false, component);
  }

  public static FragmentOrderCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning the binding made for the fragment_order_create
    // resource id.
    return (FragmentOrderCreateBinding)bind(component, view, R.layout.fragment_order_create);
  }
}
