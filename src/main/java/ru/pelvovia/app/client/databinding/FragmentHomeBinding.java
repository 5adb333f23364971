/*
 * Defines the binding type for the home screen layout and exposes its views as public final
 * fields. These cover the account details (address, balance, number), the profile area, the
 * company row, the action buttons, a marketplace card and the menu buttons. No data variable is
 * declared, so callers fill these views themselves through the field references. Every inflate and
 * bind overload resolves to fragment_home. The overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountAddress;

  @NonNull
  public final TextView accountBalance;

  /**
   * Declared as a plain View, so without a cast only View methods such as visibility changes can
   * be used.
   */
  @NonNull
  public final View accountInfoPreloader;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final Button btnAddAppeal;

  @NonNull
  public final Button btnAddReception;

  @NonNull
  public final Button btnAddTicket;

  /**
   * Typed ImageButton, not Button like most btn fields; fragmentHomeBtnGoToProfileList and
   * listOfficeItemBtnCall are ImageButtons as well.
   */
  @NonNull
  public final ImageButton btnCopyAccountNumber;

  @NonNull
  public final Button btnGoToPayment;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageButton fragmentHomeBtnGoToProfileList;

  @NonNull
  public final TextView fragmentHomeLabelAccount;

  @NonNull
  public final TextView fragmentHomeLabelBalance;

  @NonNull
  public final TextView fragmentHomeLabelCompany;

  /**
   * The fragmentHomeMenu fields are Buttons. They are separate objects from the menuCameras and
   * menuPasses LinearLayouts declared below.
   */
  @NonNull
  public final Button fragmentHomeMenuCameras;

  @NonNull
  public final Button fragmentHomeMenuCounting;

  @NonNull
  public final Button fragmentHomeMenuNews;

  @NonNull
  public final Button fragmentHomeMenuPasses;

  @NonNull
  public final Button fragmentHomeMenuPayments;

  @NonNull
  public final RelativeLayout fragmentHomeProfileContainer;

  @NonNull
  public final LinearLayout fragmentHomeUserNameWrapper;

  @NonNull
  public final CardView fragmentHomeUserPhotoWrapper;

  @NonNull
  public final ImageButton listOfficeItemBtnCall;

  @NonNull
  public final ConstraintLayout marketplaceCommonButton;

  @NonNull
  public final CardView marketplaceCommonButtonContainer;

  @NonNull
  public final ImageView marketplaceCommonButtonIcon;

  @NonNull
  public final ConstraintLayout marketplaceCommonButtonSubContainer;

  @NonNull
  public final TextView marketplaceCommonButtonSubtitle;

  @NonNull
  public final TextView marketplaceCommonButtonTitle;

  /**
   * menuCameras and menuPasses are LinearLayouts, not the Buttons of similar name. Changing
   * visibility here acts on the layout object, not on fragmentHomeMenuCameras or
   * fragmentHomeMenuPasses.
   */
  @NonNull
  public final LinearLayout menuCameras;

  @NonNull
  public final LinearLayout menuPasses;

  @NonNull
  public final TextView profileName;

  /**
   * Arguments come in alphabetical field order, not layout order, so the subclass must pass its
   * slots in exactly this order. Swapping two arguments of the same type, such as two TextViews or
   * two Buttons, still compiles but points fields at the wrong views.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountAddress, TextView accountBalance, View accountInfoPreloader,
      TextView accountNumber, ImageView avatar, Button btnAddAppeal, Button btnAddReception,
      Button btnAddTicket, ImageButton btnCopyAccountNumber, Button btnGoToPayment,
      TextView companyName, ImageButton fragmentHomeBtnGoToProfileList, TextView fragmentHomeLabelAccount,
      TextView fragmentHomeLabelBalance, TextView fragmentHomeLabelCompany,
      Button fragmentHomeMenuCameras, Button fragmentHomeMenuCounting, Button fragmentHomeMenuNews,
      Button fragmentHomeMenuPasses, Button fragmentHomeMenuPayments,
      RelativeLayout fragmentHomeProfileContainer, LinearLayout fragmentHomeUserNameWrapper,
      CardView fragmentHomeUserPhotoWrapper, ImageButton listOfficeItemBtnCall,
      ConstraintLayout marketplaceCommonButton, CardView marketplaceCommonButtonContainer,
      ImageView marketplaceCommonButtonIcon, ConstraintLayout marketplaceCommonButtonSubContainer,
      TextView marketplaceCommonButtonSubtitle, TextView marketplaceCommonButtonTitle,
      LinearLayout menuCameras, LinearLayout menuPasses, TextView profileName) {
    // _localFieldCount is how many observable fields the subclass watches; the home implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountAddress = accountAddress;
    this.accountBalance = accountBalance;
    this.accountInfoPreloader = accountInfoPreloader;
    this.accountNumber = accountNumber;
    this.avatar = avatar;
    this.btnAddAppeal = btnAddAppeal;
    this.btnAddReception = btnAddReception;
    this.btnAddTicket = btnAddTicket;
    this.btnCopyAccountNumber = btnCopyAccountNumber;
    this.btnGoToPayment = btnGoToPayment;
    this.companyName = companyName;
    this.fragmentHomeBtnGoToProfileList = fragmentHomeBtnGoToProfileList;
    this.fragmentHomeLabelAccount = fragmentHomeLabelAccount;
    this.fragmentHomeLabelBalance = fragmentHomeLabelBalance;
    this.fragmentHomeLabelCompany = fragmentHomeLabelCompany;
    this.fragmentHomeMenuCameras = fragmentHomeMenuCameras;
    this.fragmentHomeMenuCounting = fragmentHomeMenuCounting;
    this.fragmentHomeMenuNews = fragmentHomeMenuNews;
    this.fragmentHomeMenuPasses = fragmentHomeMenuPasses;
    this.fragmentHomeMenuPayments = fragmentHomeMenuPayments;
    this.fragmentHomeProfileContainer = fragmentHomeProfileContainer;
    this.fragmentHomeUserNameWrapper = fragmentHomeUserNameWrapper;
    this.fragmentHomeUserPhotoWrapper = fragmentHomeUserPhotoWrapper;
    this.listOfficeItemBtnCall = listOfficeItemBtnCall;
    this.marketplaceCommonButton = marketplaceCommonButton;
    this.marketplaceCommonButtonContainer = marketplaceCommonButtonContainer;
    this.marketplaceCommonButtonIcon = marketplaceCommonButtonIcon;
    this.marketplaceCommonButtonSubContainer = marketplaceCommonButtonSubContainer;
    this.marketplaceCommonButtonSubtitle = marketplaceCommonButtonSubtitle;
    this.marketplaceCommonButtonTitle = marketplaceCommonButtonTitle;
    this.menuCameras = menuCameras;
    this.menuPasses = menuPasses;
    this.profileName = profileName;
  }

  /**
   * Delegates to the overload with the default component, so both return the same kind of binding.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home and returns the binding created for that layout id;
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root with attachToRoot false, so the view stays detached and has no
    // parent layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must come from fragment_home for this
    // cast to hold.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
