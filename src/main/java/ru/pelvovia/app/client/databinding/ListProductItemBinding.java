/*
 * Declares the view handles of one product card and the static ways to obtain them. The inflate
 * overloads build a new tree from R.layout.list_product_item, and bind wraps a tree that is
 * already inflated. All of them go through ViewDataBinding, which creates the concrete subclass
 * for that layout id, so the nine final fields are filled once in the constructor and never
 * change. The overloads that take no component pass DataBindingUtil's default one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

/**
 * Binds list_product_item, one product card: picture, name, price, performer, rating and the favorite heart. It has no variables.
 */
public abstract class ListProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView customerAvatar;

  @NonNull
  public final ImageView favoriteOperations;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPerformer;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final LinearLayout productRate;

  @NonNull
  public final TextView rateAvg;

  @NonNull
  public final TextView rateCount;

  @NonNull
  public final ImageView rateIcon;

  /**
   * Called by the concrete subclass, which passes the views in the order of their slots; the local
   * field count tells the parent how many observable fields the subclass tracks.
   */
  protected ListProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView customerAvatar, ImageView favoriteOperations, TextView productName, TextView productPerformer, TextView productPrice, LinearLayout productRate, TextView rateAvg, TextView rateCount, ImageView rateIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerAvatar = customerAvatar;
    this.favoriteOperations = favoriteOperations;
    this.productName = productName;
    this.productPerformer = productPerformer;
    this.productPrice = productPrice;
    this.productRate = productRate;
    this.rateAvg = rateAvg;
    this.rateCount = rateCount;
    this.rateIcon = rateIcon;
  }

  @NonNull
  public static ListProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself; with true, the new card is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListProductItemBinding>inflateInternal(inflater, R.layout.list_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root gets no layout parameters from a parent and is not
    // attached anywhere.
    return ViewDataBinding.<ListProductItemBinding>inflateInternal(inflater, R.layout.list_product_item, null, false, component);
  }

  public static ListProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view already carries a binding, that binding is returned instead of a new one; the
    // cast assumes the view came from list_product_item.
    return (ListProductItemBinding)bind(component, view, R.layout.list_product_item);
  }
}
