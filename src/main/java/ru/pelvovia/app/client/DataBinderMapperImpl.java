/*
 * Maps Android layout resources to the binding classes that wrap their inflated views, and
 * converts between layout tags, layout resource ids and binding variable names. A request for a
 * binding enters through getDataBinder. It turns the resource id into a dense internal id from 1
 * to 89 with a static sparse table, reads the root view's tag, and passes both to one of two
 * switch methods split at internal id 50. Each switch case accepts only its own tag string, and
 * either builds the matching binding class or throws. getLayoutId and convertBrIdToString answer
 * reverse lookups from two nested tables that are filled on first use, and collectDependencies
 * names one further mapper from the data binding library. All tables are static and filled once
 * during class initialization; the shown code only reads them after that.
 */
package ru.pelvovia.app.client;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.pelvovia.app.client.databinding.ActivityAddAppealBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityAddMeterValueBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityAddPassBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityAddProfileBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityAddReceptionRecordBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityAddTicketBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityAppealBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityBankInfoBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityCompanyAutocompleteBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityCompanyProfileBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityDevicesListBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityErrorBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityGalleryBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityInitPaymentBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityLoginBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityMeterValuesBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityNewsBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityNewsListBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityNewsViewBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityOfficesBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityPassesListBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityPasswordRestoreBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityPaymentListBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityPeriodReceiptListBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityProfileBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityProfileListBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityPsbPaymentFormBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityReceiptListBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityRegistrationBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityTicketBindingImpl;
import ru.pelvovia.app.client.databinding.ActivityViewDeviceBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentAccommodationBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentAddReceptionRecordStepFirstBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentAddReceptionRecordStepSecondBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentAppealListBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentAppealRateFormBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentCategoryListBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentCommonNewsBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentCompanyNewsBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentFavoritesListBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentFileListBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentHomeBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentMeterListBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentNoticesBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentOrderCreateBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentOrderHistoryListBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentOrderRateFormBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentPasswordChangeFormBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentPerformerInfoBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentPhoneChangeFormBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentProductDetailsBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentProductListBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentReceptionListBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentRegistrationStepFirstBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentRegistrationStepSecondBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentRegistrationStepThirdBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentReviewAppealFormBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentReviewListBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentTicketListBindingImpl;
import ru.pelvovia.app.client.databinding.FragmentTicketRateFormBindingImpl;
import ru.pelvovia.app.client.databinding.ListActionButtonItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListAppealItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListAutocompleteItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListCategoryItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListDeviceItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListFavoriteRemovedItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListFileItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListMeterItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListMeterValueItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListNewsItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListOfficeItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListOrderHistoryItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListPassItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListPaymentItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListPerformerItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListProductItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListProfileItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListReceiptItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListReceiptMonthItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListReceiptYearItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListReceptionItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListReceptionOfficeItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListReviewItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListSearchItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListStringItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListSubcategoryItemBindingImpl;
import ru.pelvovia.app.client.databinding.ListTicketItemBindingImpl;
import ru.pelvovia.app.client.databinding.SheetPickFileBindingImpl;
import ru.pelvovia.app.client.databinding.ToolbarBindingImpl;

    /**
     * Each layout must appear consistently in five places: its constant, its
     * INTERNAL_LAYOUT_ID_LOOKUP entry, its switch case, the tag literal and binding class inside
     * that case, and its InnerLayoutIdLookup key. If the sparse table entry is left out,
     * getDataBinder treats the layout as unknown and returns null. If the switch case is left out,
     * getDataBinder returns null after the tag check. If the InnerLayoutIdLookup key is left out,
     * getLayoutId returns 0 for that tag.
     */
    public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run without gaps from 1 to 89, in alphabetical layout-name order. The value 0 is
   * never assigned, because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as "layout unknown to this mapper". Because the ids are dense, getDataBinder can pick
   * a switch method with one integer division instead of searching.
   */
  private static final int LAYOUT_ACTIVITYADDAPPEAL = 1;
  private static final int LAYOUT_ACTIVITYADDMETERVALUE = 2;
  private static final int LAYOUT_ACTIVITYADDPASS = 3;
  private static final int LAYOUT_ACTIVITYADDPROFILE = 4;
  private static final int LAYOUT_ACTIVITYADDRECEPTIONRECORD = 5;
  private static final int LAYOUT_ACTIVITYADDTICKET = 6;
  private static final int LAYOUT_ACTIVITYAPPEAL = 7;
  private static final int LAYOUT_ACTIVITYBANKINFO = 8;
  private static final int LAYOUT_ACTIVITYCOMPANYAUTOCOMPLETE = 9;
  private static final int LAYOUT_ACTIVITYCOMPANYPROFILE = 10;
  private static final int LAYOUT_ACTIVITYDEVICESLIST = 11;
  private static final int LAYOUT_ACTIVITYERROR = 12;
  private static final int LAYOUT_ACTIVITYGALLERY = 13;
  private static final int LAYOUT_ACTIVITYINITPAYMENT = 14;
  private static final int LAYOUT_ACTIVITYLOGIN = 15;
  private static final int LAYOUT_ACTIVITYMETERVALUES = 16;
  private static final int LAYOUT_ACTIVITYNEWS = 17;
  private static final int LAYOUT_ACTIVITYNEWSLIST = 18;
  private static final int LAYOUT_ACTIVITYNEWSVIEW = 19;
  private static final int LAYOUT_ACTIVITYOFFICES = 20;
  private static final int LAYOUT_ACTIVITYPASSESLIST = 21;
  private static final int LAYOUT_ACTIVITYPASSWORDRESTORE = 22;
  private static final int LAYOUT_ACTIVITYPAYMENTLIST = 23;
  private static final int LAYOUT_ACTIVITYPERIODRECEIPTLIST = 24;
  private static final int LAYOUT_ACTIVITYPROFILE = 25;
  private static final int LAYOUT_ACTIVITYPROFILELIST = 26;
  private static final int LAYOUT_ACTIVITYPSBPAYMENTFORM = 27;
  private static final int LAYOUT_ACTIVITYRECEIPTLIST = 28;
  private static final int LAYOUT_ACTIVITYREGISTRATION = 29;
  private static final int LAYOUT_ACTIVITYTICKET = 30;
  private static final int LAYOUT_ACTIVITYVIEWDEVICE = 31;
  /**
   * Fragment layouts continue the numbering at 32. The first block of fifty ends partway through
   * this group, so the fragments are split across both switch methods.
   */
  private static final int LAYOUT_FRAGMENTACCOMMODATION = 32;
  private static final int LAYOUT_FRAGMENTADDRECEPTIONRECORDSTEPFIRST = 33;
  private static final int LAYOUT_FRAGMENTADDRECEPTIONRECORDSTEPSECOND = 34;
  private static final int LAYOUT_FRAGMENTAPPEALLIST = 35;
  private static final int LAYOUT_FRAGMENTAPPEALRATEFORM = 36;
  private static final int LAYOUT_FRAGMENTCATEGORYLIST = 37;
  private static final int LAYOUT_FRAGMENTCOMMONNEWS = 38;
  private static final int LAYOUT_FRAGMENTCOMPANYNEWS = 39;
  private static final int LAYOUT_FRAGMENTFAVORITESLIST = 40;
  private static final int LAYOUT_FRAGMENTFILELIST = 41;
  private static final int LAYOUT_FRAGMENTHOME = 42;
  private static final int LAYOUT_FRAGMENTMETERLIST = 43;
  private static final int LAYOUT_FRAGMENTNOTICES = 44;
  private static final int LAYOUT_FRAGMENTORDERCREATE = 45;
  private static final int LAYOUT_FRAGMENTORDERHISTORYLIST = 46;
  private static final int LAYOUT_FRAGMENTORDERRATEFORM = 47;
  private static final int LAYOUT_FRAGMENTPASSWORDCHANGEFORM = 48;
  private static final int LAYOUT_FRAGMENTPERFORMERINFO = 49;
  /**
   * This is the last id served by internalGetViewDataBinding0: (50 - 1) / 50 = 0. The next
   * constant, 51, gives (51 - 1) / 50 = 1 and goes to the second method.
   */
  private static final int LAYOUT_FRAGMENTPHONECHANGEFORM = 50;
  private static final int LAYOUT_FRAGMENTPRODUCTDETAILS = 51;
  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 52;
  private static final int LAYOUT_FRAGMENTRECEPTIONLIST = 53;
  private static final int LAYOUT_FRAGMENTREGISTRATIONSTEPFIRST = 54;
  private static final int LAYOUT_FRAGMENTREGISTRATIONSTEPSECOND = 55;
  private static final int LAYOUT_FRAGMENTREGISTRATIONSTEPTHIRD = 56;
  private static final int LAYOUT_FRAGMENTREVIEWAPPEALFORM = 57;
  private static final int LAYOUT_FRAGMENTREVIEWLIST = 58;
  private static final int LAYOUT_FRAGMENTTICKETLIST = 59;
  private static final int LAYOUT_FRAGMENTTICKETRATEFORM = 60;
  /**
   * List item layouts take ids 61 to 87. Every one of them falls in the second block and is built
   * by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LISTACTIONBUTTONITEM = 61;
  private static final int LAYOUT_LISTAPPEALITEM = 62;
  private static final int LAYOUT_LISTAUTOCOMPLETEITEM = 63;
  private static final int LAYOUT_LISTCATEGORYITEM = 64;
  private static final int LAYOUT_LISTDEVICEITEM = 65;
  private static final int LAYOUT_LISTFAVORITEREMOVEDITEM = 66;
  private static final int LAYOUT_LISTFILEITEM = 67;
  private static final int LAYOUT_LISTMETERITEM = 68;
  private static final int LAYOUT_LISTMETERVALUEITEM = 69;
  private static final int LAYOUT_LISTNEWSITEM = 70;
  private static final int LAYOUT_LISTOFFICEITEM = 71;
  private static final int LAYOUT_LISTORDERHISTORYITEM = 72;
  private static final int LAYOUT_LISTPASSITEM = 73;
  private static final int LAYOUT_LISTPAYMENTITEM = 74;
  private static final int LAYOUT_LISTPERFORMERITEM = 75;
  private static final int LAYOUT_LISTPRODUCTITEM = 76;
  private static final int LAYOUT_LISTPROFILEITEM = 77;
  private static final int LAYOUT_LISTRECEIPTITEM = 78;
  private static final int LAYOUT_LISTRECEIPTMONTHITEM = 79;
  private static final int LAYOUT_LISTRECEIPTYEARITEM = 80;
  private static final int LAYOUT_LISTRECEPTIONITEM = 81;
  private static final int LAYOUT_LISTRECEPTIONOFFICEITEM = 82;
  private static final int LAYOUT_LISTREVIEWITEM = 83;
  private static final int LAYOUT_LISTSEARCHITEM = 84;
  private static final int LAYOUT_LISTSTRINGITEM = 85;
  private static final int LAYOUT_LISTSUBCATEGORYITEM = 86;
  private static final int LAYOUT_LISTTICKETITEM = 87;
  private static final int LAYOUT_SHEETPICKFILE = 88;
  /**
   * This is the highest internal id, and the capacities of both lookup tables equal this count.
   * The two-block split covers ids up to 100. An id of 101 would give (101 - 1) / 50 = 2, which no
   * case in getDataBinder handles, so the call would return null.
   */
  private static final int LAYOUT_TOOLBAR = 89;
  /**
   * Maps R.layout resource ids, which are large and scattered, to the dense internal ids above.
   * SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup among 89
   * entries takes about seven comparisons and boxes nothing. The initial capacity of 89 matches
   * the number of put calls in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(89);
  static {
    // Runs once, during class initialization, before any method of this class can read the table,
    // so getDataBinder always sees it fully filled. Each put pairs one resource id with one
    // internal constant. Every internal value from 1 to 89 is used exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_add_appeal, LAYOUT_ACTIVITYADDAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_add_meter_value, LAYOUT_ACTIVITYADDMETERVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_add_pass, LAYOUT_ACTIVITYADDPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_add_profile, LAYOUT_ACTIVITYADDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_add_reception_record, LAYOUT_ACTIVITYADDRECEPTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_add_ticket, LAYOUT_ACTIVITYADDTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_appeal, LAYOUT_ACTIVITYAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_bank_info, LAYOUT_ACTIVITYBANKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_company_autocomplete, LAYOUT_ACTIVITYCOMPANYAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_company_profile, LAYOUT_ACTIVITYCOMPANYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_devices_list, LAYOUT_ACTIVITYDEVICESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_init_payment, LAYOUT_ACTIVITYINITPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_meter_values, LAYOUT_ACTIVITYMETERVALUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_news_list, LAYOUT_ACTIVITYNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_news_view, LAYOUT_ACTIVITYNEWSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_offices, LAYOUT_ACTIVITYOFFICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_passes_list, LAYOUT_ACTIVITYPASSESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_password_restore, LAYOUT_ACTIVITYPASSWORDRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_payment_list, LAYOUT_ACTIVITYPAYMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_period_receipt_list, LAYOUT_ACTIVITYPERIODRECEIPTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_profile_list, LAYOUT_ACTIVITYPROFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_psb_payment_form, LAYOUT_ACTIVITYPSBPAYMENTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_receipt_list, LAYOUT_ACTIVITYRECEIPTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_ticket, LAYOUT_ACTIVITYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.activity_view_device, LAYOUT_ACTIVITYVIEWDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_accommodation, LAYOUT_FRAGMENTACCOMMODATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_add_reception_record_step_first, LAYOUT_FRAGMENTADDRECEPTIONRECORDSTEPFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_add_reception_record_step_second, LAYOUT_FRAGMENTADDRECEPTIONRECORDSTEPSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_appeal_list, LAYOUT_FRAGMENTAPPEALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_appeal_rate_form, LAYOUT_FRAGMENTAPPEALRATEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_category_list, LAYOUT_FRAGMENTCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_common_news, LAYOUT_FRAGMENTCOMMONNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_company_news, LAYOUT_FRAGMENTCOMPANYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_favorites_list, LAYOUT_FRAGMENTFAVORITESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_file_list, LAYOUT_FRAGMENTFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_meter_list, LAYOUT_FRAGMENTMETERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_notices, LAYOUT_FRAGMENTNOTICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_order_create, LAYOUT_FRAGMENTORDERCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_order_history_list, LAYOUT_FRAGMENTORDERHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_order_rate_form, LAYOUT_FRAGMENTORDERRATEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_password_change_form, LAYOUT_FRAGMENTPASSWORDCHANGEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_performer_info, LAYOUT_FRAGMENTPERFORMERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_phone_change_form, LAYOUT_FRAGMENTPHONECHANGEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_product_details, LAYOUT_FRAGMENTPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_reception_list, LAYOUT_FRAGMENTRECEPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_registration_step_first, LAYOUT_FRAGMENTREGISTRATIONSTEPFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_registration_step_second, LAYOUT_FRAGMENTREGISTRATIONSTEPSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_registration_step_third, LAYOUT_FRAGMENTREGISTRATIONSTEPTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_review_appeal_form, LAYOUT_FRAGMENTREVIEWAPPEALFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_review_list, LAYOUT_FRAGMENTREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_ticket_list, LAYOUT_FRAGMENTTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.fragment_ticket_rate_form, LAYOUT_FRAGMENTTICKETRATEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_action_button_item, LAYOUT_LISTACTIONBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_appeal_item, LAYOUT_LISTAPPEALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_autocomplete_item, LAYOUT_LISTAUTOCOMPLETEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_category_item, LAYOUT_LISTCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_device_item, LAYOUT_LISTDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_favorite_removed_item, LAYOUT_LISTFAVORITEREMOVEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_file_item, LAYOUT_LISTFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_meter_item, LAYOUT_LISTMETERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_meter_value_item, LAYOUT_LISTMETERVALUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_news_item, LAYOUT_LISTNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_office_item, LAYOUT_LISTOFFICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_order_history_item, LAYOUT_LISTORDERHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_pass_item, LAYOUT_LISTPASSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_payment_item, LAYOUT_LISTPAYMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_performer_item, LAYOUT_LISTPERFORMERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_product_item, LAYOUT_LISTPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_profile_item, LAYOUT_LISTPROFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_receipt_item, LAYOUT_LISTRECEIPTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_receipt_month_item, LAYOUT_LISTRECEIPTMONTHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_receipt_year_item, LAYOUT_LISTRECEIPTYEARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_reception_item, LAYOUT_LISTRECEPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_reception_office_item, LAYOUT_LISTRECEPTIONOFFICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_review_item, LAYOUT_LISTREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_search_item, LAYOUT_LISTSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_string_item, LAYOUT_LISTSTRINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_subcategory_item, LAYOUT_LISTSUBCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.list_ticket_item, LAYOUT_LISTTICKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.sheet_pick_file, LAYOUT_SHEETPICKFILE);
    // This is the last entry. A layout added to the switch methods but not here is never
    // dispatched, because getDataBinder reads 0 for it and returns null before looking at the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.pelvovia.app.client.R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Builds the binding for internal ids 1 to 50, after checking that the root view's tag names the
   * layout that the id stands for. getDataBinder has already rejected a null tag. Each case
   * compares the tag with a literal of the form layout/<name>_0. A tag naming another layout, or a
   * tag that is not a String, fails with an IllegalArgumentException naming both the expected
   * layout and the received tag. An id outside 1 to 50 matches no case and yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch uses the dense internal id from the sparse table, not the R.layout value the
    // caller supplied. This makes the case labels the private constants declared above.
    switch(internalId) {
      // Every case body has the same shape: compare the tag, construct on a match, throw
      // otherwise, so control never falls into the next case. Example: internal id 1 with tag
      // layout/activity_add_appeal_0 builds ActivityAddAppealBindingImpl. The same id with tag
      // layout/activity_add_pass_0 throws, because that tag does not name the layout the caller's
      // resource id maps to.
      case  LAYOUT_ACTIVITYADDAPPEAL: {
        // The literal is the receiver of equals, so the comparison works for a tag of any type. A
        // non-String tag, such as an Integer, is never equal to the literal and goes to the throw
        // below.
        if ("layout/activity_add_appeal_0".equals(tag)) {
          // The constructor receives the same view whose tag was just checked, together with the
          // component passed through unchanged from getDataBinder.
          return new ActivityAddAppealBindingImpl(component, view);
        }
        // String concatenation renders the tag with its toString, so the message shows what was
        // actually found. For example, tag layout/activity_login_0 arriving at this case gives
        // "The tag for activity_add_appeal is invalid. Received: layout/activity_login_0".
        throw new IllegalArgumentException("The tag for activity_add_appeal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDMETERVALUE: {
        if ("layout/activity_add_meter_value_0".equals(tag)) {
          return new ActivityAddMeterValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_meter_value is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPASS: {
        if ("layout/activity_add_pass_0".equals(tag)) {
          return new ActivityAddPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPROFILE: {
        if ("layout/activity_add_profile_0".equals(tag)) {
          return new ActivityAddProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRECEPTIONRECORD: {
        if ("layout/activity_add_reception_record_0".equals(tag)) {
          return new ActivityAddReceptionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_reception_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDTICKET: {
        if ("layout/activity_add_ticket_0".equals(tag)) {
          return new ActivityAddTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPEAL: {
        if ("layout/activity_appeal_0".equals(tag)) {
          return new ActivityAppealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appeal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKINFO: {
        if ("layout/activity_bank_info_0".equals(tag)) {
          return new ActivityBankInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYAUTOCOMPLETE: {
        if ("layout/activity_company_autocomplete_0".equals(tag)) {
          return new ActivityCompanyAutocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_autocomplete is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYPROFILE: {
        if ("layout/activity_company_profile_0".equals(tag)) {
          return new ActivityCompanyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICESLIST: {
        if ("layout/activity_devices_list_0".equals(tag)) {
          return new ActivityDevicesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_devices_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYERROR: {
        if ("layout/activity_error_0".equals(tag)) {
          return new ActivityErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGALLERY: {
        if ("layout/activity_gallery_0".equals(tag)) {
          return new ActivityGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINITPAYMENT: {
        if ("layout/activity_init_payment_0".equals(tag)) {
          return new ActivityInitPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_init_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMETERVALUES: {
        if ("layout/activity_meter_values_0".equals(tag)) {
          return new ActivityMeterValuesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meter_values is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWS: {
        if ("layout/activity_news_0".equals(tag)) {
          return new ActivityNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSLIST: {
        if ("layout/activity_news_list_0".equals(tag)) {
          return new ActivityNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSVIEW: {
        if ("layout/activity_news_view_0".equals(tag)) {
          return new ActivityNewsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFICES: {
        if ("layout/activity_offices_0".equals(tag)) {
          return new ActivityOfficesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offices is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSESLIST: {
        if ("layout/activity_passes_list_0".equals(tag)) {
          return new ActivityPassesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_passes_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORDRESTORE: {
        if ("layout/activity_password_restore_0".equals(tag)) {
          return new ActivityPasswordRestoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_restore is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTLIST: {
        if ("layout/activity_payment_list_0".equals(tag)) {
          return new ActivityPaymentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERIODRECEIPTLIST: {
        if ("layout/activity_period_receipt_list_0".equals(tag)) {
          return new ActivityPeriodReceiptListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_period_receipt_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILELIST: {
        if ("layout/activity_profile_list_0".equals(tag)) {
          return new ActivityProfileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPSBPAYMENTFORM: {
        if ("layout/activity_psb_payment_form_0".equals(tag)) {
          return new ActivityPsbPaymentFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_psb_payment_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEIPTLIST: {
        if ("layout/activity_receipt_list_0".equals(tag)) {
          return new ActivityReceiptListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receipt_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTRATION: {
        if ("layout/activity_registration_0".equals(tag)) {
          return new ActivityRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKET: {
        if ("layout/activity_ticket_0".equals(tag)) {
          return new ActivityTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWDEVICE: {
        if ("layout/activity_view_device_0".equals(tag)) {
          return new ActivityViewDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_device is invalid. Received: " + tag);
      }
      // First fragment layout, id 32. The tag literal, the exception text and the class name all
      // follow the layout's resource name. Renaming a layout therefore means changing the
      // constant, the table entry, this literal, the message and the InnerLayoutIdLookup key
      // together.
      case  LAYOUT_FRAGMENTACCOMMODATION: {
        if ("layout/fragment_accommodation_0".equals(tag)) {
          return new FragmentAccommodationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accommodation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRECEPTIONRECORDSTEPFIRST: {
        if ("layout/fragment_add_reception_record_step_first_0".equals(tag)) {
          return new FragmentAddReceptionRecordStepFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_reception_record_step_first is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRECEPTIONRECORDSTEPSECOND: {
        if ("layout/fragment_add_reception_record_step_second_0".equals(tag)) {
          return new FragmentAddReceptionRecordStepSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_reception_record_step_second is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPEALLIST: {
        if ("layout/fragment_appeal_list_0".equals(tag)) {
          return new FragmentAppealListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appeal_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPEALRATEFORM: {
        if ("layout/fragment_appeal_rate_form_0".equals(tag)) {
          return new FragmentAppealRateFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appeal_rate_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORYLIST: {
        if ("layout/fragment_category_list_0".equals(tag)) {
          return new FragmentCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONNEWS: {
        if ("layout/fragment_common_news_0".equals(tag)) {
          return new FragmentCommonNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPANYNEWS: {
        if ("layout/fragment_company_news_0".equals(tag)) {
          return new FragmentCompanyNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITESLIST: {
        if ("layout/fragment_favorites_list_0".equals(tag)) {
          return new FragmentFavoritesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorites_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILELIST: {
        if ("layout/fragment_file_list_0".equals(tag)) {
          return new FragmentFileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMETERLIST: {
        if ("layout/fragment_meter_list_0".equals(tag)) {
          return new FragmentMeterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTICES: {
        if ("layout/fragment_notices_0".equals(tag)) {
          return new FragmentNoticesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notices is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERCREATE: {
        if ("layout/fragment_order_create_0".equals(tag)) {
          return new FragmentOrderCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERHISTORYLIST: {
        if ("layout/fragment_order_history_list_0".equals(tag)) {
          return new FragmentOrderHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERRATEFORM: {
        if ("layout/fragment_order_rate_form_0".equals(tag)) {
          return new FragmentOrderRateFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_rate_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASSWORDCHANGEFORM: {
        if ("layout/fragment_password_change_form_0".equals(tag)) {
          return new FragmentPasswordChangeFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password_change_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERFORMERINFO: {
        if ("layout/fragment_performer_info_0".equals(tag)) {
          return new FragmentPerformerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_performer_info is invalid. Received: " + tag);
      }
      // Last case of this method, id 50. The next layout, fragment_product_details at 51, is
      // handled by internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTPHONECHANGEFORM: {
        if ("layout/fragment_phone_change_form_0".equals(tag)) {
          return new FragmentPhoneChangeFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_change_form is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, which means ids outside 1 to 50. Every
    // matching case either returns or throws, so none of them ends up here.
    return null;
  }

  /**
   * Handles the second block, internal ids 51 to 89, with the same per-case tag check and
   * exception as internalGetViewDataBinding0. Ids outside that range match no case and return
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of this block. getDataBinder computes (51 - 1) / 50 = 1 and routes id 51 here.
      case  LAYOUT_FRAGMENTPRODUCTDETAILS: {
        if ("layout/fragment_product_details_0".equals(tag)) {
          return new FragmentProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTLIST: {
        if ("layout/fragment_product_list_0".equals(tag)) {
          return new FragmentProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECEPTIONLIST: {
        if ("layout/fragment_reception_list_0".equals(tag)) {
          return new FragmentReceptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reception_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATIONSTEPFIRST: {
        if ("layout/fragment_registration_step_first_0".equals(tag)) {
          return new FragmentRegistrationStepFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_step_first is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATIONSTEPSECOND: {
        if ("layout/fragment_registration_step_second_0".equals(tag)) {
          return new FragmentRegistrationStepSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_step_second is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATIONSTEPTHIRD: {
        if ("layout/fragment_registration_step_third_0".equals(tag)) {
          return new FragmentRegistrationStepThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_step_third is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWAPPEALFORM: {
        if ("layout/fragment_review_appeal_form_0".equals(tag)) {
          return new FragmentReviewAppealFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_appeal_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWLIST: {
        if ("layout/fragment_review_list_0".equals(tag)) {
          return new FragmentReviewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETLIST: {
        if ("layout/fragment_ticket_list_0".equals(tag)) {
          return new FragmentTicketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETRATEFORM: {
        if ("layout/fragment_ticket_rate_form_0".equals(tag)) {
          return new FragmentTicketRateFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_rate_form is invalid. Received: " + tag);
      }
      // List item layouts begin at 61. They are built the same way as screen layouts: from the
      // item's root view and the tag on that view.
      case  LAYOUT_LISTACTIONBUTTONITEM: {
        if ("layout/list_action_button_item_0".equals(tag)) {
          return new ListActionButtonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_action_button_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTAPPEALITEM: {
        if ("layout/list_appeal_item_0".equals(tag)) {
          return new ListAppealItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_appeal_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTAUTOCOMPLETEITEM: {
        if ("layout/list_autocomplete_item_0".equals(tag)) {
          return new ListAutocompleteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_autocomplete_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTCATEGORYITEM: {
        if ("layout/list_category_item_0".equals(tag)) {
          return new ListCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTDEVICEITEM: {
        if ("layout/list_device_item_0".equals(tag)) {
          return new ListDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_device_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTFAVORITEREMOVEDITEM: {
        if ("layout/list_favorite_removed_item_0".equals(tag)) {
          return new ListFavoriteRemovedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_favorite_removed_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTFILEITEM: {
        if ("layout/list_file_item_0".equals(tag)) {
          return new ListFileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_file_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTMETERITEM: {
        if ("layout/list_meter_item_0".equals(tag)) {
          return new ListMeterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_meter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTMETERVALUEITEM: {
        if ("layout/list_meter_value_item_0".equals(tag)) {
          return new ListMeterValueItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_meter_value_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTNEWSITEM: {
        if ("layout/list_news_item_0".equals(tag)) {
          return new ListNewsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_news_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTOFFICEITEM: {
        if ("layout/list_office_item_0".equals(tag)) {
          return new ListOfficeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_office_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTORDERHISTORYITEM: {
        if ("layout/list_order_history_item_0".equals(tag)) {
          return new ListOrderHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_order_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTPASSITEM: {
        if ("layout/list_pass_item_0".equals(tag)) {
          return new ListPassItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_pass_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTPAYMENTITEM: {
        if ("layout/list_payment_item_0".equals(tag)) {
          return new ListPaymentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_payment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTPERFORMERITEM: {
        if ("layout/list_performer_item_0".equals(tag)) {
          return new ListPerformerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_performer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTPRODUCTITEM: {
        if ("layout/list_product_item_0".equals(tag)) {
          return new ListProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTPROFILEITEM: {
        if ("layout/list_profile_item_0".equals(tag)) {
          return new ListProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_profile_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTRECEIPTITEM: {
        if ("layout/list_receipt_item_0".equals(tag)) {
          return new ListReceiptItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_receipt_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTRECEIPTMONTHITEM: {
        if ("layout/list_receipt_month_item_0".equals(tag)) {
          return new ListReceiptMonthItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_receipt_month_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTRECEIPTYEARITEM: {
        if ("layout/list_receipt_year_item_0".equals(tag)) {
          return new ListReceiptYearItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_receipt_year_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTRECEPTIONITEM: {
        if ("layout/list_reception_item_0".equals(tag)) {
          return new ListReceptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_reception_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTRECEPTIONOFFICEITEM: {
        if ("layout/list_reception_office_item_0".equals(tag)) {
          return new ListReceptionOfficeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_reception_office_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTREVIEWITEM: {
        if ("layout/list_review_item_0".equals(tag)) {
          return new ListReviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_review_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTSEARCHITEM: {
        if ("layout/list_search_item_0".equals(tag)) {
          return new ListSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTSTRINGITEM: {
        if ("layout/list_string_item_0".equals(tag)) {
          return new ListStringItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_string_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTSUBCATEGORYITEM: {
        if ("layout/list_subcategory_item_0".equals(tag)) {
          return new ListSubcategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_subcategory_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTTICKETITEM: {
        if ("layout/list_ticket_item_0".equals(tag)) {
          return new ListTicketItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_ticket_item is invalid. Received: " + tag);
      }
      // sheet_pick_file and toolbar, ids 88 and 89, end the numbering. They are the only two
      // layouts outside the activity, fragment and list item groups.
      case  LAYOUT_SHEETPICKFILE: {
        if ("layout/sheet_pick_file_0".equals(tag)) {
          return new SheetPickFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_pick_file is invalid. Received: " + tag);
      }
      // Highest id, 89: (89 - 1) / 50 = 1, so it still belongs to this block.
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 89. The division in getDataBinder never sends such ids
    // here from the table as filled above.
    return null;
  }

  /**
   * Entry point for a binding with a single root view. It takes an R.layout resource id and the
   * inflated root view, and returns the binding, or null when the layout is not registered here.
   * Traced for activity_login: the sparse table gives 15; the root tag must be non-null; (15 - 1)
   * / 50 = 0 sends the call to internalGetViewDataBinding0; and its LAYOUT_ACTIVITYLOGIN case
   * requires the tag layout/activity_login_0 before building ActivityLoginBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. Any resource id not registered in
    // the static block, including one belonging to a library's own layout, therefore comes back as
    // 0.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids are known layouts. For 0 the method never reads the view's tag and falls
    // straight to the final return of null.
    if(internalId > 0) {
      // View.getTag returns whatever object was last stored on the root view. A root whose tag has
      // been replaced since inflation fails either the null check below or the literal comparison
      // in the switch.
      Object tag = view.getTag();
      // A null tag throws a plain RuntimeException before dispatch. The switch methods can then
      // assume a non-null tag, and their checks only have to tell a wrong tag from the right one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the ids into blocks of fifty: 1 to 50 give 0, and 51 to 100 give
      // 1. Subtracting 1 first is what keeps 50 in block 0, since 50 / 50 alone would give 1. With
      // ids ending at 89, only blocks 0 and 1 ever occur.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Block 1 covers ids 51 to 100, but only 51 to 89 have cases, so any other id in that
        // range would come back as null.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Reached for layouts unknown to the sparse table, and for a block number with no matching
    // case.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views; the first view's tag stands for
   * the whole group. It returns null for a null or empty array and for an unknown layout. It
   * throws the same RuntimeException as the single-view method when a known layout's first view
   * has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before views[0] is read, so an empty array returns null instead of raising
    // an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same sparse-table lookup as the single-view variant, with 0 again meaning the layout is not
    // registered here.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is examined. Tags on the remaining views are never read by this
      // method.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here or at the early return above.
    // The switch methods are never called from this overload, so it always hands back null.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout resource id, reading InnerLayoutIdLookup. The
   * first call starts that nested class's initialization and so fills its map. Examples:
   * layout/toolbar_0 gives R.layout.toolbar, while layout/toolbar_1, which no put in that map
   * registers, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, without touching the nested class or its map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A key missing from the map yields a null Integer. Unboxing that null would throw
    // NullPointerException, so it is turned into 0 before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup, whose first access builds
   * that table. SparseArray.get returns null for an id it lacks, so any id below 0 or above 15
   * comes back as null. For example, 0 yields _all and 14 yields viewModel.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call creates a new list holding one new instance of the data binding library's base
   * adapter mapper. Callers therefore get a list of their own that they can change without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class is written with its full package name because its simple name is the same as this
    // class's own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table. As a nested static class, it is initialized only when
   * convertBrIdToString first reads sKeys, not when the outer class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 16 matches the 16 entries below. Their keys are put in ascending order, so each put
     * lands at the end of SparseArray's sorted key storage.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Keys run from 0 to 15 with no gaps, and the names after _all are in alphabetical order.
      // Each name appears exactly once, so the mapping is one-to-one.
      sKeys.put(0, "_all");
      sKeys.put(1, "appeal");
      sKeys.put(2, "bag");
      sKeys.put(3, "item");
      sKeys.put(4, "login");
      sKeys.put(5, "loginViewModel");
      sKeys.put(6, "model");
      sKeys.put(7, "office");
      sKeys.put(8, "order");
      sKeys.put(9, "payment");
      sKeys.put(10, "profile");
      sKeys.put(11, "receipt");
      sKeys.put(12, "stepModel");
      sKeys.put(13, "ticket");
      sKeys.put(14, "viewModel");
      sKeys.put(15, "year");
    }
  }

  /**
   * Holds the tag-to-resource-id map used by getLayoutId. Like InnerBrLookup, it is initialized on
   * first use, so its 89 puts run only when getLayoutId first reaches the map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 89 up to a table of 128 buckets. With the default
     * load factor of 0.75, the resize threshold is 96, so all 89 entries fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(89);

    static {
      // Keys are the same tag literals the switch cases compare against, and values are R.layout
      // ids, the reverse of the mapping the switch cases enforce. A tag spelled differently here
      // than in its case would make getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/activity_add_appeal_0", ru.pelvovia.app.client.R.layout.activity_add_appeal);
      sKeys.put("layout/activity_add_meter_value_0", ru.pelvovia.app.client.R.layout.activity_add_meter_value);
      sKeys.put("layout/activity_add_pass_0", ru.pelvovia.app.client.R.layout.activity_add_pass);
      sKeys.put("layout/activity_add_profile_0", ru.pelvovia.app.client.R.layout.activity_add_profile);
      sKeys.put("layout/activity_add_reception_record_0", ru.pelvovia.app.client.R.layout.activity_add_reception_record);
      sKeys.put("layout/activity_add_ticket_0", ru.pelvovia.app.client.R.layout.activity_add_ticket);
      sKeys.put("layout/activity_appeal_0", ru.pelvovia.app.client.R.layout.activity_appeal);
      sKeys.put("layout/activity_bank_info_0", ru.pelvovia.app.client.R.layout.activity_bank_info);
      sKeys.put("layout/activity_company_autocomplete_0", ru.pelvovia.app.client.R.layout.activity_company_autocomplete);
      sKeys.put("layout/activity_company_profile_0", ru.pelvovia.app.client.R.layout.activity_company_profile);
      sKeys.put("layout/activity_devices_list_0", ru.pelvovia.app.client.R.layout.activity_devices_list);
      sKeys.put("layout/activity_error_0", ru.pelvovia.app.client.R.layout.activity_error);
      sKeys.put("layout/activity_gallery_0", ru.pelvovia.app.client.R.layout.activity_gallery);
      sKeys.put("layout/activity_init_payment_0", ru.pelvovia.app.client.R.layout.activity_init_payment);
      sKeys.put("layout/activity_login_0", ru.pelvovia.app.client.R.layout.activity_login);
      sKeys.put("layout/activity_meter_values_0", ru.pelvovia.app.client.R.layout.activity_meter_values);
      sKeys.put("layout/activity_news_0", ru.pelvovia.app.client.R.layout.activity_news);
      sKeys.put("layout/activity_news_list_0", ru.pelvovia.app.client.R.layout.activity_news_list);
      sKeys.put("layout/activity_news_view_0", ru.pelvovia.app.client.R.layout.activity_news_view);
      sKeys.put("layout/activity_offices_0", ru.pelvovia.app.client.R.layout.activity_offices);
      sKeys.put("layout/activity_passes_list_0", ru.pelvovia.app.client.R.layout.activity_passes_list);
      sKeys.put("layout/activity_password_restore_0", ru.pelvovia.app.client.R.layout.activity_password_restore);
      sKeys.put("layout/activity_payment_list_0", ru.pelvovia.app.client.R.layout.activity_payment_list);
      sKeys.put("layout/activity_period_receipt_list_0", ru.pelvovia.app.client.R.layout.activity_period_receipt_list);
      sKeys.put("layout/activity_profile_0", ru.pelvovia.app.client.R.layout.activity_profile);
      sKeys.put("layout/activity_profile_list_0", ru.pelvovia.app.client.R.layout.activity_profile_list);
      sKeys.put("layout/activity_psb_payment_form_0", ru.pelvovia.app.client.R.layout.activity_psb_payment_form);
      sKeys.put("layout/activity_receipt_list_0", ru.pelvovia.app.client.R.layout.activity_receipt_list);
      sKeys.put("layout/activity_registration_0", ru.pelvovia.app.client.R.layout.activity_registration);
      sKeys.put("layout/activity_ticket_0", ru.pelvovia.app.client.R.layout.activity_ticket);
      sKeys.put("layout/activity_view_device_0", ru.pelvovia.app.client.R.layout.activity_view_device);
      sKeys.put("layout/fragment_accommodation_0", ru.pelvovia.app.client.R.layout.fragment_accommodation);
      sKeys.put("layout/fragment_add_reception_record_step_first_0", ru.pelvovia.app.client.R.layout.fragment_add_reception_record_step_first);
      sKeys.put("layout/fragment_add_reception_record_step_second_0", ru.pelvovia.app.client.R.layout.fragment_add_reception_record_step_second);
      sKeys.put("layout/fragment_appeal_list_0", ru.pelvovia.app.client.R.layout.fragment_appeal_list);
      sKeys.put("layout/fragment_appeal_rate_form_0", ru.pelvovia.app.client.R.layout.fragment_appeal_rate_form);
      sKeys.put("layout/fragment_category_list_0", ru.pelvovia.app.client.R.layout.fragment_category_list);
      sKeys.put("layout/fragment_common_news_0", ru.pelvovia.app.client.R.layout.fragment_common_news);
      sKeys.put("layout/fragment_company_news_0", ru.pelvovia.app.client.R.layout.fragment_company_news);
      sKeys.put("layout/fragment_favorites_list_0", ru.pelvovia.app.client.R.layout.fragment_favorites_list);
      sKeys.put("layout/fragment_file_list_0", ru.pelvovia.app.client.R.layout.fragment_file_list);
      sKeys.put("layout/fragment_home_0", ru.pelvovia.app.client.R.layout.fragment_home);
      sKeys.put("layout/fragment_meter_list_0", ru.pelvovia.app.client.R.layout.fragment_meter_list);
      sKeys.put("layout/fragment_notices_0", ru.pelvovia.app.client.R.layout.fragment_notices);
      sKeys.put("layout/fragment_order_create_0", ru.pelvovia.app.client.R.layout.fragment_order_create);
      sKeys.put("layout/fragment_order_history_list_0", ru.pelvovia.app.client.R.layout.fragment_order_history_list);
      sKeys.put("layout/fragment_order_rate_form_0", ru.pelvovia.app.client.R.layout.fragment_order_rate_form);
      sKeys.put("layout/fragment_password_change_form_0", ru.pelvovia.app.client.R.layout.fragment_password_change_form);
      sKeys.put("layout/fragment_performer_info_0", ru.pelvovia.app.client.R.layout.fragment_performer_info);
      sKeys.put("layout/fragment_phone_change_form_0", ru.pelvovia.app.client.R.layout.fragment_phone_change_form);
      sKeys.put("layout/fragment_product_details_0", ru.pelvovia.app.client.R.layout.fragment_product_details);
      sKeys.put("layout/fragment_product_list_0", ru.pelvovia.app.client.R.layout.fragment_product_list);
      sKeys.put("layout/fragment_reception_list_0", ru.pelvovia.app.client.R.layout.fragment_reception_list);
      sKeys.put("layout/fragment_registration_step_first_0", ru.pelvovia.app.client.R.layout.fragment_registration_step_first);
      sKeys.put("layout/fragment_registration_step_second_0", ru.pelvovia.app.client.R.layout.fragment_registration_step_second);
      sKeys.put("layout/fragment_registration_step_third_0", ru.pelvovia.app.client.R.layout.fragment_registration_step_third);
      sKeys.put("layout/fragment_review_appeal_form_0", ru.pelvovia.app.client.R.layout.fragment_review_appeal_form);
      sKeys.put("layout/fragment_review_list_0", ru.pelvovia.app.client.R.layout.fragment_review_list);
      sKeys.put("layout/fragment_ticket_list_0", ru.pelvovia.app.client.R.layout.fragment_ticket_list);
      sKeys.put("layout/fragment_ticket_rate_form_0", ru.pelvovia.app.client.R.layout.fragment_ticket_rate_form);
      sKeys.put("layout/list_action_button_item_0", ru.pelvovia.app.client.R.layout.list_action_button_item);
      sKeys.put("layout/list_appeal_item_0", ru.pelvovia.app.client.R.layout.list_appeal_item);
      sKeys.put("layout/list_autocomplete_item_0", ru.pelvovia.app.client.R.layout.list_autocomplete_item);
      sKeys.put("layout/list_category_item_0", ru.pelvovia.app.client.R.layout.list_category_item);
      sKeys.put("layout/list_device_item_0", ru.pelvovia.app.client.R.layout.list_device_item);
      sKeys.put("layout/list_favorite_removed_item_0", ru.pelvovia.app.client.R.layout.list_favorite_removed_item);
      sKeys.put("layout/list_file_item_0", ru.pelvovia.app.client.R.layout.list_file_item);
      sKeys.put("layout/list_meter_item_0", ru.pelvovia.app.client.R.layout.list_meter_item);
      sKeys.put("layout/list_meter_value_item_0", ru.pelvovia.app.client.R.layout.list_meter_value_item);
      sKeys.put("layout/list_news_item_0", ru.pelvovia.app.client.R.layout.list_news_item);
      sKeys.put("layout/list_office_item_0", ru.pelvovia.app.client.R.layout.list_office_item);
      sKeys.put("layout/list_order_history_item_0", ru.pelvovia.app.client.R.layout.list_order_history_item);
      sKeys.put("layout/list_pass_item_0", ru.pelvovia.app.client.R.layout.list_pass_item);
      sKeys.put("layout/list_payment_item_0", ru.pelvovia.app.client.R.layout.list_payment_item);
      sKeys.put("layout/list_performer_item_0", ru.pelvovia.app.client.R.layout.list_performer_item);
      sKeys.put("layout/list_product_item_0", ru.pelvovia.app.client.R.layout.list_product_item);
      sKeys.put("layout/list_profile_item_0", ru.pelvovia.app.client.R.layout.list_profile_item);
      sKeys.put("layout/list_receipt_item_0", ru.pelvovia.app.client.R.layout.list_receipt_item);
      sKeys.put("layout/list_receipt_month_item_0", ru.pelvovia.app.client.R.layout.list_receipt_month_item);
      sKeys.put("layout/list_receipt_year_item_0", ru.pelvovia.app.client.R.layout.list_receipt_year_item);
      sKeys.put("layout/list_reception_item_0", ru.pelvovia.app.client.R.layout.list_reception_item);
      sKeys.put("layout/list_reception_office_item_0", ru.pelvovia.app.client.R.layout.list_reception_office_item);
      sKeys.put("layout/list_review_item_0", ru.pelvovia.app.client.R.layout.list_review_item);
      sKeys.put("layout/list_search_item_0", ru.pelvovia.app.client.R.layout.list_search_item);
      sKeys.put("layout/list_string_item_0", ru.pelvovia.app.client.R.layout.list_string_item);
      sKeys.put("layout/list_subcategory_item_0", ru.pelvovia.app.client.R.layout.list_subcategory_item);
      sKeys.put("layout/list_ticket_item_0", ru.pelvovia.app.client.R.layout.list_ticket_item);
      sKeys.put("layout/sheet_pick_file_0", ru.pelvovia.app.client.R.layout.sheet_pick_file);
      // Last of the 89 entries, one per layout registered in INTERNAL_LAYOUT_ID_LOOKUP. A repeated
      // tag key would silently replace the earlier value, leaving one layout's id unreachable
      // through getLayoutId.
      sKeys.put("layout/toolbar_0", ru.pelvovia.app.client.R.layout.toolbar);
    }
  }
}
