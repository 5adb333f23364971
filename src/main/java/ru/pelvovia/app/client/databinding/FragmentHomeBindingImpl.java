/*
 * Maps the inflated home screen into a 38-slot array and passes the views to the base class; no
 * data is bound into them. Slots 0 to 6 come from binding tags on views: the ScrollView root, a
 * FrameLayout, three LinearLayouts and the two menu wrappers. Slots 7 to 37 come from the id
 * table. setVariable, executeBindings and onFieldChange do no view work. The dirty flag only
 * records that a pass is pending until executeBindings clears it.
 */
package ru.pelvovia.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no includes. The 31 id entries fill slots 7 to 37, and the tagged views take 0 to
    // 6, which gives 38 slots in total.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.account_info_preloader, 7);
    sViewsWithIds.put(R.id.fragment_home__profile_container, 8);
    sViewsWithIds.put(R.id.fragment_home__user_photo_wrapper, 9);
    sViewsWithIds.put(R.id.avatar, 10);
    sViewsWithIds.put(R.id.fragment_home__user_name_wrapper, 11);
    sViewsWithIds.put(R.id.profile_name, 12);
    sViewsWithIds.put(R.id.fragment_home__btn_go_to_profile_list, 13);
    sViewsWithIds.put(R.id.fragment_home__label_company, 14);
    sViewsWithIds.put(R.id.company_name, 15);
    sViewsWithIds.put(R.id.list_office_item__btn_call, 16);
    sViewsWithIds.put(R.id.fragment_home__label_balance, 17);
    sViewsWithIds.put(R.id.account_balance, 18);
    sViewsWithIds.put(R.id.btn_go_to_payment, 19);
    sViewsWithIds.put(R.id.fragment_home__label_account, 20);
    sViewsWithIds.put(R.id.account_number, 21);
    sViewsWithIds.put(R.id.btn_copy_account_number, 22);
    sViewsWithIds.put(R.id.account_address, 23);
    sViewsWithIds.put(R.id.marketplace_common_button_container, 24);
    sViewsWithIds.put(R.id.marketplace_common_button_sub_container, 25);
    sViewsWithIds.put(R.id.marketplace_common_button, 26);
    sViewsWithIds.put(R.id.marketplace_common_button_icon, 27);
    sViewsWithIds.put(R.id.marketplace_common_button_title, 28);
    sViewsWithIds.put(R.id.marketplace_common_button_subtitle, 29);
    sViewsWithIds.put(R.id.btnAddReception, 30);
    sViewsWithIds.put(R.id.btnAddTicket, 31);
    sViewsWithIds.put(R.id.btnAddAppeal, 32);
    sViewsWithIds.put(R.id.fragment_home__menu_counting, 33);
    sViewsWithIds.put(R.id.fragment_home__menu_news, 34);
    sViewsWithIds.put(R.id.fragment_home__menu_payments, 35);
    sViewsWithIds.put(R.id.fragment_home__menu_passes, 36);
    sViewsWithIds.put(R.id.fragment_home__menu_cameras, 37);
  }

  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  @NonNull
  private final android.widget.FrameLayout mboundView1;

  @NonNull
  private final android.widget.LinearLayout mboundView2;

  @NonNull
  private final android.widget.LinearLayout mboundView3;

  @NonNull
  private final android.widget.LinearLayout mboundView4;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 38 is one more than the highest slot, 37. A view added to the table at slot 38 needs this
    // count raised to 39.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are picked in the base constructor's argument order. For example, accountAddress takes
    // slot 23 from the table, while menuCameras and menuPasses take tag slots 6 and 5.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[18]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[21]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.Button) bindings[32]
        , (android.widget.Button) bindings[30]
        , (android.widget.Button) bindings[31]
        , (android.widget.ImageButton) bindings[22]
        , (android.widget.Button) bindings[19]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageButton) bindings[13]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[14]
        , (android.widget.Button) bindings[37]
        , (android.widget.Button) bindings[33]
        , (android.widget.Button) bindings[34]
        , (android.widget.Button) bindings[36]
        , (android.widget.Button) bindings[35]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (android.widget.ImageButton) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
        , (androidx.cardview.widget.CardView) bindings[24]
        , (android.widget.ImageView) bindings[27]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[28]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[12]
        );
    // Each tagged view has its tag cleared after mapping, so the binding tags do not stay on the
    // views for later code to see.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    // The two menu wrappers were also found by tag, so their tags are cleared the same way.
    this.menuCameras.setTag(null);
    this.menuPasses.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 0 exists, so the value 1 marks the whole binding dirty and requestRebind
        // schedules a pass.
        mDirtyFlags = 1;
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
    // Returns true for every id without storing anything; this binding has no model field.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the entire pass. hasPendingBindings then reports false until
    // invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is registered to report a change here.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
