/*
 * Turns a layout resource id plus an inflated view into the binding object for that layout, and
 * maps tag strings and variable ids back to their ids and names. A static SparseIntArray first
 * turns each R.layout id into a private number from 1 to 86. getDataBinder switches on that
 * number: it handles 1 to 50 itself and passes 51 to 86 to internalGetViewDataBinding0. It builds
 * the binding only when the view's tag matches the layout's exact tag string. getLayoutId and
 * convertBrIdToString read two nested static tables, and collectDependencies adds the
 * base-adapters mapper from the data binding library.
 */
package com.belnovia.marduk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnovia.marduk.databinding.ActivityAddEditItemBindingImpl;
import com.belnovia.marduk.databinding.ActivityAppFeaturesBindingImpl;
import com.belnovia.marduk.databinding.ActivityBatchProcessingBindingImpl;
import com.belnovia.marduk.databinding.ActivityCustomFieldsBindingImpl;
import com.belnovia.marduk.databinding.ActivityDashboardBindingImpl;
import com.belnovia.marduk.databinding.ActivityItemDetailBindingImpl;
import com.belnovia.marduk.databinding.ActivityItemGroupDetailBindingImpl;
import com.belnovia.marduk.databinding.ActivityItemGroupsBindingImpl;
import com.belnovia.marduk.databinding.ActivityItemsBindingImpl;
import com.belnovia.marduk.databinding.ActivityLocationsBindingImpl;
import com.belnovia.marduk.databinding.ActivityPartnerOrderDetailBindingImpl;
import com.belnovia.marduk.databinding.ActivityPartnerOrdersBindingImpl;
import com.belnovia.marduk.databinding.ActivityPartnersBindingImpl;
import com.belnovia.marduk.databinding.ActivityScannerEditTextBindingImpl;
import com.belnovia.marduk.databinding.ActivityWizardBindingImpl;
import com.belnovia.marduk.databinding.DialogAccountExpiredBindingImpl;
import com.belnovia.marduk.databinding.DialogAddEditAuditBindingImpl;
import com.belnovia.marduk.databinding.DialogAddEditCategoryBindingImpl;
import com.belnovia.marduk.databinding.DialogAddEditCustomFieldBindingImpl;
import com.belnovia.marduk.databinding.DialogAddEditItemFieldBindingImpl;
import com.belnovia.marduk.databinding.DialogAddEditItemGroupBindingImpl;
import com.belnovia.marduk.databinding.DialogAddEditItemGroupItemBindingImpl;
import com.belnovia.marduk.databinding.DialogAddEditLocationBindingImpl;
import com.belnovia.marduk.databinding.DialogAddEditLocationFieldBindingImpl;
import com.belnovia.marduk.databinding.DialogAddEditPartnerBindingImpl;
import com.belnovia.marduk.databinding.DialogAddEditPartnerOrderItemBindingImpl;
import com.belnovia.marduk.databinding.DialogAddEditStateBindingImpl;
import com.belnovia.marduk.databinding.DialogAddInoutEntryBindingImpl;
import com.belnovia.marduk.databinding.DialogAddInoutItemgroupBindingImpl;
import com.belnovia.marduk.databinding.DialogAppRaterBindingImpl;
import com.belnovia.marduk.databinding.DialogChooseAccountBindingImpl;
import com.belnovia.marduk.databinding.DialogChooseItemForPartnerOrderBindingImpl;
import com.belnovia.marduk.databinding.DialogChooseItems2BindingImpl;
import com.belnovia.marduk.databinding.DialogChooseItemsBindingImpl;
import com.belnovia.marduk.databinding.DialogChooseScanningFieldsBindingImpl;
import com.belnovia.marduk.databinding.DialogDeleteItemsBindingImpl;
import com.belnovia.marduk.databinding.DialogGeneralErrorBindingImpl;
import com.belnovia.marduk.databinding.DialogImportExcelBindingImpl;
import com.belnovia.marduk.databinding.DialogItemsFilterBindingImpl;
import com.belnovia.marduk.databinding.DialogModeItemGroupItemsBindingImpl;
import com.belnovia.marduk.databinding.DialogSameItemDiffFieldBindingImpl;
import com.belnovia.marduk.databinding.DialogSetAuditItemCountBindingImpl;
import com.belnovia.marduk.databinding.DialogSyncFailedBindingImpl;
import com.belnovia.marduk.databinding.DialogUpdateNotificationBindingImpl;
import com.belnovia.marduk.databinding.FragmentAppFeaturesBindingImpl;
import com.belnovia.marduk.databinding.FragmentItemGroupDetailBindingImpl;
import com.belnovia.marduk.databinding.FragmentItemGroupItemsBindingImpl;
import com.belnovia.marduk.databinding.FragmentItemGroupLocationsBindingImpl;
import com.belnovia.marduk.databinding.FragmentItemsListBindingImpl;
import com.belnovia.marduk.databinding.FragmentItemsMapBindingImpl;
import com.belnovia.marduk.databinding.FragmentLocationsListBindingImpl;
import com.belnovia.marduk.databinding.FragmentLocationsMapBindingImpl;
import com.belnovia.marduk.databinding.FragmentPartnerOrderDetailBindingImpl;
import com.belnovia.marduk.databinding.FragmentPartnerOrderInOutEntriesBindingImpl;
import com.belnovia.marduk.databinding.FragmentPartnerOrderItemsBindingImpl;
import com.belnovia.marduk.databinding.FragmentStartupChooseVersionBindingImpl;
import com.belnovia.marduk.databinding.FragmentStartupLoginLayoutBindingImpl;
import com.belnovia.marduk.databinding.FragmentStartupMainMenuBindingImpl;
import com.belnovia.marduk.databinding.FragmentStartupRegisterLayoutBindingImpl;
import com.belnovia.marduk.databinding.FragmentStartupTryAgainBindingImpl;
import com.belnovia.marduk.databinding.FragmentWizard01WelcomeBindingImpl;
import com.belnovia.marduk.databinding.FragmentWizard02FeaturesBindingImpl;
import com.belnovia.marduk.databinding.FragmentWizard03CustomFieldsBindingImpl;
import com.belnovia.marduk.databinding.FragmentWizard04FinishBindingImpl;
import com.belnovia.marduk.databinding.IntroPagerItem1BindingImpl;
import com.belnovia.marduk.databinding.IntroPagerItem2BindingImpl;
import com.belnovia.marduk.databinding.IntroPagerItem3BindingImpl;
import com.belnovia.marduk.databinding.ListViewAuditBindingImpl;
import com.belnovia.marduk.databinding.ListViewAuditItemBindingImpl;
import com.belnovia.marduk.databinding.ListViewBottomsheetMapLocationBindingImpl;
import com.belnovia.marduk.databinding.ListViewCustomFieldBindingImpl;
import com.belnovia.marduk.databinding.ListViewInoutEntryBindingImpl;
import com.belnovia.marduk.databinding.ListViewItemGroupItemBindingImpl;
import com.belnovia.marduk.databinding.ListViewLocationBindingImpl;
import com.belnovia.marduk.databinding.ListViewLocationItemBindingImpl;
import com.belnovia.marduk.databinding.ListViewMapLocationItemsBindingImpl;
import com.belnovia.marduk.databinding.ListViewOrderItemBindingImpl;
import com.belnovia.marduk.databinding.ListViewPartnerOrderBindingImpl;
import com.belnovia.marduk.databinding.ListViewPartnerOrderItemBindingImpl;
import com.belnovia.marduk.databinding.TabAuditDetailBindingImpl;
import com.belnovia.marduk.databinding.TabAuditItemsBindingImpl;
import com.belnovia.marduk.databinding.TabInoutEntriesItemsBindingImpl;
import com.belnovia.marduk.databinding.TabItemDetailBindingImpl;
import com.belnovia.marduk.databinding.TabItemDetailMapBindingImpl;
import com.belnovia.marduk.databinding.TabItemLocationsBindingImpl;
import com.belnovia.marduk.databinding.TipOfDayDialogGeneralBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and answers four kinds of query: a binding for one root
 * view, a binding for a group of root views, a layout id for a tag string, and a variable name for
 * a variable id. Every table it reads is static, filled once during class initialization and never
 * written again in this class. Instances therefore carry no state of their own, and any number of
 * them give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder treats 0 as meaning the layout is not one of this mapper's, so a constant
   * with the value 0 could never be reached. Each value only has to be unique and positive and to
   * appear in three places: as a constant here, as a value in INTERNAL_LAYOUT_ID_LOOKUP and as a
   * case label in one of the two switches.
   */
  private static final int LAYOUT_ACTIVITYADDEDITITEM = 1;

  private static final int LAYOUT_ACTIVITYAPPFEATURES = 2;

  private static final int LAYOUT_ACTIVITYBATCHPROCESSING = 3;

  private static final int LAYOUT_ACTIVITYCUSTOMFIELDS = 4;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 5;

  private static final int LAYOUT_ACTIVITYITEMDETAIL = 6;

  private static final int LAYOUT_ACTIVITYITEMGROUPDETAIL = 7;

  private static final int LAYOUT_ACTIVITYITEMGROUPS = 8;

  private static final int LAYOUT_ACTIVITYITEMS = 9;

  private static final int LAYOUT_ACTIVITYLOCATIONS = 10;

  private static final int LAYOUT_ACTIVITYPARTNERORDERDETAIL = 11;

  private static final int LAYOUT_ACTIVITYPARTNERORDERS = 12;

  private static final int LAYOUT_ACTIVITYPARTNERS = 13;

  private static final int LAYOUT_ACTIVITYSCANNEREDITTEXT = 14;

  private static final int LAYOUT_ACTIVITYWIZARD = 15;

  private static final int LAYOUT_DIALOGACCOUNTEXPIRED = 16;

  private static final int LAYOUT_DIALOGADDEDITAUDIT = 17;

  private static final int LAYOUT_DIALOGADDEDITCATEGORY = 18;

  private static final int LAYOUT_DIALOGADDEDITCUSTOMFIELD = 19;

  private static final int LAYOUT_DIALOGADDEDITITEMFIELD = 20;

  private static final int LAYOUT_DIALOGADDEDITITEMGROUP = 21;

  private static final int LAYOUT_DIALOGADDEDITITEMGROUPITEM = 22;

  private static final int LAYOUT_DIALOGADDEDITLOCATION = 23;

  private static final int LAYOUT_DIALOGADDEDITLOCATIONFIELD = 24;

  private static final int LAYOUT_DIALOGADDEDITPARTNER = 25;

  private static final int LAYOUT_DIALOGADDEDITPARTNERORDERITEM = 26;

  private static final int LAYOUT_DIALOGADDEDITSTATE = 27;

  private static final int LAYOUT_DIALOGADDINOUTENTRY = 28;

  private static final int LAYOUT_DIALOGADDINOUTITEMGROUP = 29;

  private static final int LAYOUT_DIALOGAPPRATER = 30;

  private static final int LAYOUT_DIALOGCHOOSEACCOUNT = 31;

  private static final int LAYOUT_DIALOGCHOOSEITEMFORPARTNERORDER = 32;

  /**
   * The numbers follow the alphabetical order of the layout names. That is why dialog_choose_items
   * gets 33 and dialog_choose_items2 gets 34, and why dialog_choose_item_for_partner_order, whose
   * name sorts before both, gets 32. The constants are private and referenced only by name, so
   * inserting a new layout in the middle shifts the later numbers without affecting any code
   * outside this class.
   */
  private static final int LAYOUT_DIALOGCHOOSEITEMS = 33;

  private static final int LAYOUT_DIALOGCHOOSEITEMS2 = 34;

  private static final int LAYOUT_DIALOGCHOOSESCANNINGFIELDS = 35;

  private static final int LAYOUT_DIALOGDELETEITEMS = 36;

  private static final int LAYOUT_DIALOGGENERALERROR = 37;

  private static final int LAYOUT_DIALOGIMPORTEXCEL = 38;

  private static final int LAYOUT_DIALOGITEMSFILTER = 39;

  private static final int LAYOUT_DIALOGMODEITEMGROUPITEMS = 40;

  private static final int LAYOUT_DIALOGSAMEITEMDIFFFIELD = 41;

  private static final int LAYOUT_DIALOGSETAUDITITEMCOUNT = 42;

  private static final int LAYOUT_DIALOGSYNCFAILED = 43;

  private static final int LAYOUT_DIALOGUPDATENOTIFICATION = 44;

  private static final int LAYOUT_FRAGMENTAPPFEATURES = 45;

  private static final int LAYOUT_FRAGMENTITEMGROUPDETAIL = 46;

  private static final int LAYOUT_FRAGMENTITEMGROUPITEMS = 47;

  private static final int LAYOUT_FRAGMENTITEMGROUPLOCATIONS = 48;

  private static final int LAYOUT_FRAGMENTITEMSLIST = 49;

  /**
   * 50 is the last value that the first switch in getDataBinder handles itself; every larger value
   * falls through its default branch into internalGetViewDataBinding0. A new layout numbered 50 or
   * below therefore needs its case in getDataBinder, and one numbered above 50 needs its case in
   * the helper method.
   */
  private static final int LAYOUT_FRAGMENTITEMSMAP = 50;

  /**
   * 51 is the first number resolved by internalGetViewDataBinding0. For example,
   * R.layout.fragment_locations_list is stored as 51 in the lookup table. It misses every case
   * from 1 to 50, reaches the default branch and is matched by the first case of the helper.
   */
  private static final int LAYOUT_FRAGMENTLOCATIONSLIST = 51;

  private static final int LAYOUT_FRAGMENTLOCATIONSMAP = 52;

  private static final int LAYOUT_FRAGMENTPARTNERORDERDETAIL = 53;

  private static final int LAYOUT_FRAGMENTPARTNERORDERINOUTENTRIES = 54;

  private static final int LAYOUT_FRAGMENTPARTNERORDERITEMS = 55;

  private static final int LAYOUT_FRAGMENTSTARTUPCHOOSEVERSION = 56;

  private static final int LAYOUT_FRAGMENTSTARTUPLOGINLAYOUT = 57;

  private static final int LAYOUT_FRAGMENTSTARTUPMAINMENU = 58;

  private static final int LAYOUT_FRAGMENTSTARTUPREGISTERLAYOUT = 59;

  private static final int LAYOUT_FRAGMENTSTARTUPTRYAGAIN = 60;

  private static final int LAYOUT_FRAGMENTWIZARD01WELCOME = 61;

  private static final int LAYOUT_FRAGMENTWIZARD02FEATURES = 62;

  private static final int LAYOUT_FRAGMENTWIZARD03CUSTOMFIELDS = 63;

  private static final int LAYOUT_FRAGMENTWIZARD04FINISH = 64;

  private static final int LAYOUT_INTROPAGERITEM1 = 65;

  private static final int LAYOUT_INTROPAGERITEM2 = 66;

  private static final int LAYOUT_INTROPAGERITEM3 = 67;

  private static final int LAYOUT_LISTVIEWAUDIT = 68;

  private static final int LAYOUT_LISTVIEWAUDITITEM = 69;

  private static final int LAYOUT_LISTVIEWBOTTOMSHEETMAPLOCATION = 70;

  private static final int LAYOUT_LISTVIEWCUSTOMFIELD = 71;

  private static final int LAYOUT_LISTVIEWINOUTENTRY = 72;

  private static final int LAYOUT_LISTVIEWITEMGROUPITEM = 73;

  private static final int LAYOUT_LISTVIEWLOCATION = 74;

  private static final int LAYOUT_LISTVIEWLOCATIONITEM = 75;

  private static final int LAYOUT_LISTVIEWMAPLOCATIONITEMS = 76;

  private static final int LAYOUT_LISTVIEWORDERITEM = 77;

  private static final int LAYOUT_LISTVIEWPARTNERORDER = 78;

  private static final int LAYOUT_LISTVIEWPARTNERORDERITEM = 79;

  private static final int LAYOUT_TABAUDITDETAIL = 80;

  private static final int LAYOUT_TABAUDITITEMS = 81;

  private static final int LAYOUT_TABINOUTENTRIESITEMS = 82;

  private static final int LAYOUT_TABITEMDETAIL = 83;

  private static final int LAYOUT_TABITEMDETAILMAP = 84;

  private static final int LAYOUT_TABITEMLOCATIONS = 85;

  /**
   * 86 is the highest number and also the count of layouts this mapper knows. It matches the
   * initial capacities given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_TIPOFDAYDIALOGGENERAL = 86;

  /**
   * Maps each R.layout resource id to its private number from 1 to 86. SparseIntArray keeps its
   * keys sorted and finds them by binary search, so with 86 entries a lookup takes at most seven
   * comparisons. The capacity of 86 gives at least 86 slots, so the static block inserts every
   * entry without growing the backing arrays. Unknown keys come back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(86);

  static {
    // Each put pairs a resource id with its constant. A layout that has a constant and a switch
    // case but no entry here is never reached: the lookup yields 0, and getDataBinder returns null
    // for it instead of throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.activity_add_edit_item, LAYOUT_ACTIVITYADDEDITITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.activity_app_features, LAYOUT_ACTIVITYAPPFEATURES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.activity_batch_processing, LAYOUT_ACTIVITYBATCHPROCESSING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.activity_custom_fields, LAYOUT_ACTIVITYCUSTOMFIELDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.activity_item_detail, LAYOUT_ACTIVITYITEMDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.activity_item_group_detail, LAYOUT_ACTIVITYITEMGROUPDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.activity_item_groups, LAYOUT_ACTIVITYITEMGROUPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.activity_items, LAYOUT_ACTIVITYITEMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.activity_locations, LAYOUT_ACTIVITYLOCATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.activity_partner_order_detail, LAYOUT_ACTIVITYPARTNERORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.activity_partner_orders, LAYOUT_ACTIVITYPARTNERORDERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.activity_partners, LAYOUT_ACTIVITYPARTNERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.activity_scanner_edit_text, LAYOUT_ACTIVITYSCANNEREDITTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.activity_wizard, LAYOUT_ACTIVITYWIZARD);
        // Dialog entries begin here with 16. The puts are written in the order of the constant
        // numbers, but SparseIntArray places each entry by its resource id, so the written order
        // has no effect on lookups.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.dialog_account_expired, LAYOUT_DIALOGACCOUNTEXPIRED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.dialog_add_edit_audit, LAYOUT_DIALOGADDEDITAUDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.dialog_add_edit_category, LAYOUT_DIALOGADDEDITCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.dialog_add_edit_custom_field, LAYOUT_DIALOGADDEDITCUSTOMFIELD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.dialog_add_edit_item_field, LAYOUT_DIALOGADDEDITITEMFIELD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.dialog_add_edit_item_group, LAYOUT_DIALOGADDEDITITEMGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.dialog_add_edit_item_group_item, LAYOUT_DIALOGADDEDITITEMGROUPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.dialog_add_edit_location, LAYOUT_DIALOGADDEDITLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.dialog_add_edit_location_field, LAYOUT_DIALOGADDEDITLOCATIONFIELD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.dialog_add_edit_partner, LAYOUT_DIALOGADDEDITPARTNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.dialog_add_edit_partner_order_item, LAYOUT_DIALOGADDEDITPARTNERORDERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.dialog_add_edit_state, LAYOUT_DIALOGADDEDITSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.dialog_add_inout_entry, LAYOUT_DIALOGADDINOUTENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.dialog_add_inout_itemgroup, LAYOUT_DIALOGADDINOUTITEMGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.dialog_app_rater, LAYOUT_DIALOGAPPRATER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.dialog_choose_account, LAYOUT_DIALOGCHOOSEACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.dialog_choose_item_for_partner_order, LAYOUT_DIALOGCHOOSEITEMFORPARTNERORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.dialog_choose_items, LAYOUT_DIALOGCHOOSEITEMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.dialog_choose_items2, LAYOUT_DIALOGCHOOSEITEMS2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.dialog_choose_scanning_fields, LAYOUT_DIALOGCHOOSESCANNINGFIELDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.dialog_delete_items, LAYOUT_DIALOGDELETEITEMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.dialog_general_error, LAYOUT_DIALOGGENERALERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.dialog_import_excel, LAYOUT_DIALOGIMPORTEXCEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.dialog_items_filter, LAYOUT_DIALOGITEMSFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.dialog_mode_item_group_items, LAYOUT_DIALOGMODEITEMGROUPITEMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.dialog_same_item_diff_field, LAYOUT_DIALOGSAMEITEMDIFFFIELD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.dialog_set_audit_item_count, LAYOUT_DIALOGSETAUDITITEMCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.dialog_sync_failed, LAYOUT_DIALOGSYNCFAILED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.dialog_update_notification, LAYOUT_DIALOGUPDATENOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.fragment_app_features, LAYOUT_FRAGMENTAPPFEATURES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.fragment_item_group_detail, LAYOUT_FRAGMENTITEMGROUPDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.fragment_item_group_items, LAYOUT_FRAGMENTITEMGROUPITEMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.fragment_item_group_locations, LAYOUT_FRAGMENTITEMGROUPLOCATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.fragment_items_list, LAYOUT_FRAGMENTITEMSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.fragment_items_map, LAYOUT_FRAGMENTITEMSMAP);
        // From this entry on the values exceed 50, so these layouts are resolved in the helper
        // method rather than in the first switch of getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.fragment_locations_list, LAYOUT_FRAGMENTLOCATIONSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.fragment_locations_map, LAYOUT_FRAGMENTLOCATIONSMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.fragment_partner_order_detail, LAYOUT_FRAGMENTPARTNERORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.fragment_partner_order_in_out_entries, LAYOUT_FRAGMENTPARTNERORDERINOUTENTRIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.fragment_partner_order_items, LAYOUT_FRAGMENTPARTNERORDERITEMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.fragment_startup_choose_version, LAYOUT_FRAGMENTSTARTUPCHOOSEVERSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.fragment_startup_login_layout, LAYOUT_FRAGMENTSTARTUPLOGINLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.fragment_startup_main_menu, LAYOUT_FRAGMENTSTARTUPMAINMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.fragment_startup_register_layout, LAYOUT_FRAGMENTSTARTUPREGISTERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.fragment_startup_try_again, LAYOUT_FRAGMENTSTARTUPTRYAGAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.fragment_wizard_01_welcome, LAYOUT_FRAGMENTWIZARD01WELCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.fragment_wizard_02_features, LAYOUT_FRAGMENTWIZARD02FEATURES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.fragment_wizard_03_custom_fields, LAYOUT_FRAGMENTWIZARD03CUSTOMFIELDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.fragment_wizard_04_finish, LAYOUT_FRAGMENTWIZARD04FINISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.intro_pager_item_1, LAYOUT_INTROPAGERITEM1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.intro_pager_item_2, LAYOUT_INTROPAGERITEM2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.intro_pager_item_3, LAYOUT_INTROPAGERITEM3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.list_view_audit, LAYOUT_LISTVIEWAUDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.list_view_audit_item, LAYOUT_LISTVIEWAUDITITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.list_view_bottomsheet_map_location, LAYOUT_LISTVIEWBOTTOMSHEETMAPLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.list_view_custom_field, LAYOUT_LISTVIEWCUSTOMFIELD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.list_view_inout_entry, LAYOUT_LISTVIEWINOUTENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.list_view_item_group_item, LAYOUT_LISTVIEWITEMGROUPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.list_view_location, LAYOUT_LISTVIEWLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.list_view_location_item, LAYOUT_LISTVIEWLOCATIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.list_view_map_location_items, LAYOUT_LISTVIEWMAPLOCATIONITEMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.list_view_order_item, LAYOUT_LISTVIEWORDERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.list_view_partner_order, LAYOUT_LISTVIEWPARTNERORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.list_view_partner_order_item, LAYOUT_LISTVIEWPARTNERORDERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.tab_audit_detail, LAYOUT_TABAUDITDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.tab_audit_items, LAYOUT_TABAUDITITEMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.tab_inout_entries_items, LAYOUT_TABINOUTENTRIESITEMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.tab_item_detail, LAYOUT_TABITEMDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.tab_item_detail_map, LAYOUT_TABITEMDETAILMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.tab_item_locations, LAYOUT_TABITEMLOCATIONS);
        // This is the last of the 86 puts. After this block finishes the table is only read, by
        // both getDataBinder overloads.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnovia.marduk.R.layout.tip_of_day_dialog_general, LAYOUT_TIPOFDAYDIALOGGENERAL);
  }

  /**
   * Builds the binding for a layout whose single root view has already been inflated. It returns
   * null for a layout id that is not in INTERNAL_LAYOUT_ID_LOOKUP, and throws RuntimeException for
   * a known layout whose view has no tag. It throws IllegalArgumentException when the tag is not
   * the exact string expected for that layout. Otherwise it returns a new binding object
   * constructed from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Worked example: a layoutId equal to R.layout.dialog_sync_failed yields 43, which selects the
    // LAYOUT_DIALOGSYNCFAILED case. An id from another module, or any other integer not in the
    // table, yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are layouts of this mapper. For 0 the whole block is skipped and the
    // view is not inspected at all. The method then ends with null, telling the caller that this
    // mapper has no binding for the layout.
    if(localizedLayoutId > 0) {
      // The tag is read once and checked for null before the switch. A missing tag therefore fails
      // with the same RuntimeException for all 86 layouts, rather than with the per-layout
      // IllegalArgumentException below. For layouts above 50, the same tag object is passed on to
      // internalGetViewDataBinding0 instead of being read again.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows one pattern: compare the tag with the layout's expected string, return a
      // new binding on a match, and throw otherwise. No case falls through, since every branch
      // either returns or throws.
      switch(localizedLayoutId) {
        // Trace: R.layout.activity_add_edit_item maps to 1 and lands here. A view tagged
        // "layout/activity_add_edit_item_0" produces an ActivityAddEditItemBindingImpl. A view
        // tagged "layout/activity_items_0" throws, because a tag belonging to another layout is
        // never accepted.
        case  LAYOUT_ACTIVITYADDEDITITEM: {
          // The call is made on the string literal, so a tag that is not a String, such as an
          // Integer, simply compares unequal. That leads to the exception below rather than a
          // ClassCastException. The comparison is exact and case-sensitive.
          if ("layout/activity_add_edit_item_0".equals(tag)) {
            return new ActivityAddEditItemBindingImpl(component, view);
          }
          // The message names the expected layout and appends the tag's string form, so a mismatch
          // between the requested layout id and the inflated view can be read directly from the
          // exception.
          throw new IllegalArgumentException("The tag for activity_add_edit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPFEATURES: {
          if ("layout/activity_app_features_0".equals(tag)) {
            return new ActivityAppFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_features is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATCHPROCESSING: {
          if ("layout/activity_batch_processing_0".equals(tag)) {
            return new ActivityBatchProcessingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_batch_processing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMFIELDS: {
          if ("layout/activity_custom_fields_0".equals(tag)) {
            return new ActivityCustomFieldsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_fields is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYITEMDETAIL: {
          if ("layout/activity_item_detail_0".equals(tag)) {
            return new ActivityItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYITEMGROUPDETAIL: {
          if ("layout/activity_item_group_detail_0".equals(tag)) {
            return new ActivityItemGroupDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_item_group_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYITEMGROUPS: {
          if ("layout/activity_item_groups_0".equals(tag)) {
            return new ActivityItemGroupsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_item_groups is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYITEMS: {
          if ("layout/activity_items_0".equals(tag)) {
            return new ActivityItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONS: {
          if ("layout/activity_locations_0".equals(tag)) {
            return new ActivityLocationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_locations is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTNERORDERDETAIL: {
          if ("layout/activity_partner_order_detail_0".equals(tag)) {
            return new ActivityPartnerOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTNERORDERS: {
          if ("layout/activity_partner_orders_0".equals(tag)) {
            return new ActivityPartnerOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTNERS: {
          if ("layout/activity_partners_0".equals(tag)) {
            return new ActivityPartnersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partners is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANNEREDITTEXT: {
          if ("layout/activity_scanner_edit_text_0".equals(tag)) {
            return new ActivityScannerEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanner_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIZARD: {
          if ("layout/activity_wizard_0".equals(tag)) {
            return new ActivityWizardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wizard is invalid. Received: " + tag);
        }
        // Dialog layouts occupy numbers 16 to 44 and are resolved exactly like the activities.
        // Every dialog binding class here is constructed with the same component and view
        // arguments.
        case  LAYOUT_DIALOGACCOUNTEXPIRED: {
          if ("layout/dialog_account_expired_0".equals(tag)) {
            return new DialogAccountExpiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_account_expired is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDEDITAUDIT: {
          if ("layout/dialog_add_edit_audit_0".equals(tag)) {
            return new DialogAddEditAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_edit_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDEDITCATEGORY: {
          if ("layout/dialog_add_edit_category_0".equals(tag)) {
            return new DialogAddEditCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_edit_category is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDEDITCUSTOMFIELD: {
          if ("layout/dialog_add_edit_custom_field_0".equals(tag)) {
            return new DialogAddEditCustomFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_edit_custom_field is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDEDITITEMFIELD: {
          if ("layout/dialog_add_edit_item_field_0".equals(tag)) {
            return new DialogAddEditItemFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_edit_item_field is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDEDITITEMGROUP: {
          if ("layout/dialog_add_edit_item_group_0".equals(tag)) {
            return new DialogAddEditItemGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_edit_item_group is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDEDITITEMGROUPITEM: {
          if ("layout/dialog_add_edit_item_group_item_0".equals(tag)) {
            return new DialogAddEditItemGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_edit_item_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDEDITLOCATION: {
          if ("layout/dialog_add_edit_location_0".equals(tag)) {
            return new DialogAddEditLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_edit_location is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDEDITLOCATIONFIELD: {
          if ("layout/dialog_add_edit_location_field_0".equals(tag)) {
            return new DialogAddEditLocationFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_edit_location_field is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDEDITPARTNER: {
          if ("layout/dialog_add_edit_partner_0".equals(tag)) {
            return new DialogAddEditPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_edit_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDEDITPARTNERORDERITEM: {
          if ("layout/dialog_add_edit_partner_order_item_0".equals(tag)) {
            return new DialogAddEditPartnerOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_edit_partner_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDEDITSTATE: {
          if ("layout/dialog_add_edit_state_0".equals(tag)) {
            return new DialogAddEditStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_edit_state is invalid. Received: " + tag);
        }
        // The two inout dialog layouts sit at 28 and 29. Their tags share the same leading text,
        // but only the full string for the entry layout matches here, and the item group layout
        // has its own case below.
        case  LAYOUT_DIALOGADDINOUTENTRY: {
          if ("layout/dialog_add_inout_entry_0".equals(tag)) {
            return new DialogAddInoutEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_inout_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDINOUTITEMGROUP: {
          if ("layout/dialog_add_inout_itemgroup_0".equals(tag)) {
            return new DialogAddInoutItemgroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_inout_itemgroup is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPRATER: {
          if ("layout/dialog_app_rater_0".equals(tag)) {
            return new DialogAppRaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_rater is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSEACCOUNT: {
          if ("layout/dialog_choose_account_0".equals(tag)) {
            return new DialogChooseAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_account is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSEITEMFORPARTNERORDER: {
          if ("layout/dialog_choose_item_for_partner_order_0".equals(tag)) {
            return new DialogChooseItemForPartnerOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_item_for_partner_order is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSEITEMS: {
          if ("layout/dialog_choose_items_0".equals(tag)) {
            return new DialogChooseItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_items is invalid. Received: " + tag);
        }
        // dialog_choose_items2 has its own tag string and binding class. The tag for
        // dialog_choose_items does not match here even though one name is a prefix of the other,
        // because equals compares whole strings.
        case  LAYOUT_DIALOGCHOOSEITEMS2: {
          if ("layout/dialog_choose_items2_0".equals(tag)) {
            return new DialogChooseItems2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_items2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSESCANNINGFIELDS: {
          if ("layout/dialog_choose_scanning_fields_0".equals(tag)) {
            return new DialogChooseScanningFieldsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_scanning_fields is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEITEMS: {
          if ("layout/dialog_delete_items_0".equals(tag)) {
            return new DialogDeleteItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_items is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGENERALERROR: {
          if ("layout/dialog_general_error_0".equals(tag)) {
            return new DialogGeneralErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_general_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMPORTEXCEL: {
          if ("layout/dialog_import_excel_0".equals(tag)) {
            return new DialogImportExcelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_import_excel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGITEMSFILTER: {
          if ("layout/dialog_items_filter_0".equals(tag)) {
            return new DialogItemsFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_items_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMODEITEMGROUPITEMS: {
          if ("layout/dialog_mode_item_group_items_0".equals(tag)) {
            return new DialogModeItemGroupItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mode_item_group_items is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAMEITEMDIFFFIELD: {
          if ("layout/dialog_same_item_diff_field_0".equals(tag)) {
            return new DialogSameItemDiffFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_same_item_diff_field is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETAUDITITEMCOUNT: {
          if ("layout/dialog_set_audit_item_count_0".equals(tag)) {
            return new DialogSetAuditItemCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_audit_item_count is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSYNCFAILED: {
          if ("layout/dialog_sync_failed_0".equals(tag)) {
            return new DialogSyncFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sync_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATENOTIFICATION: {
          if ("layout/dialog_update_notification_0".equals(tag)) {
            return new DialogUpdateNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_notification is invalid. Received: " + tag);
        }
        // Fragment layouts start at 45 and are split across both switches: 45 to 50 are handled in
        // this method, and 51 to 64 in internalGetViewDataBinding0.
        case  LAYOUT_FRAGMENTAPPFEATURES: {
          if ("layout/fragment_app_features_0".equals(tag)) {
            return new FragmentAppFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_features is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMGROUPDETAIL: {
          if ("layout/fragment_item_group_detail_0".equals(tag)) {
            return new FragmentItemGroupDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_group_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMGROUPITEMS: {
          if ("layout/fragment_item_group_items_0".equals(tag)) {
            return new FragmentItemGroupItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_group_items is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMGROUPLOCATIONS: {
          if ("layout/fragment_item_group_locations_0".equals(tag)) {
            return new FragmentItemGroupLocationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_group_locations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMSLIST: {
          if ("layout/fragment_items_list_0".equals(tag)) {
            return new FragmentItemsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_items_list is invalid. Received: " + tag);
        }
        // Case 50 is the last one in this switch. It follows the same compare, construct or throw
        // steps as the cases above.
        case  LAYOUT_FRAGMENTITEMSMAP: {
          if ("layout/fragment_items_map_0".equals(tag)) {
            return new FragmentItemsMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_items_map is invalid. Received: " + tag);
        }
        // Any number from 51 to 86 reaches this branch, and the tag already read goes along with
        // it. The null check above therefore also covers the helper's layouts.
        default:
          // layouts after the first 50 are resolved in a separate method
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only when the lookup gave 0, that is, for a layout id unknown to this mapper. Unlike
    // the known-layout path, no exception is possible here, whatever the view's tag.
    return null;
  }

  /**
   * Second half of the dispatch from getDataBinder, holding the cases for the numbers 51 to 86
   * with the same compare, construct or throw steps. Its precondition is a non-null tag, which the
   * caller has already checked. A null tag would fail every equals call and throw
   * IllegalArgumentException, not return a binding.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
          // Trace: a view inflated from fragment_locations_list and tagged
          // "layout/fragment_locations_list_0" arrives with number 51 and returns a
          // FragmentLocationsListBindingImpl here. Any other tag throws, with that tag in the
          // message.
          case  LAYOUT_FRAGMENTLOCATIONSLIST: {
            if ("layout/fragment_locations_list_0".equals(tag)) {
              return new FragmentLocationsListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_locations_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLOCATIONSMAP: {
            if ("layout/fragment_locations_map_0".equals(tag)) {
              return new FragmentLocationsMapBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_locations_map is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPARTNERORDERDETAIL: {
            if ("layout/fragment_partner_order_detail_0".equals(tag)) {
              return new FragmentPartnerOrderDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_partner_order_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPARTNERORDERINOUTENTRIES: {
            if ("layout/fragment_partner_order_in_out_entries_0".equals(tag)) {
              return new FragmentPartnerOrderInOutEntriesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_partner_order_in_out_entries is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPARTNERORDERITEMS: {
            if ("layout/fragment_partner_order_items_0".equals(tag)) {
              return new FragmentPartnerOrderItemsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_partner_order_items is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTARTUPCHOOSEVERSION: {
            if ("layout/fragment_startup_choose_version_0".equals(tag)) {
              return new FragmentStartupChooseVersionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_startup_choose_version is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTARTUPLOGINLAYOUT: {
            if ("layout/fragment_startup_login_layout_0".equals(tag)) {
              return new FragmentStartupLoginLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_startup_login_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTARTUPMAINMENU: {
            if ("layout/fragment_startup_main_menu_0".equals(tag)) {
              return new FragmentStartupMainMenuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_startup_main_menu is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTARTUPREGISTERLAYOUT: {
            if ("layout/fragment_startup_register_layout_0".equals(tag)) {
              return new FragmentStartupRegisterLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_startup_register_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTARTUPTRYAGAIN: {
            if ("layout/fragment_startup_try_again_0".equals(tag)) {
              return new FragmentStartupTryAgainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_startup_try_again is invalid. Received: " + tag);
          }
          // The four wizard fragments, 61 to 64, carry their step digits in both the layout names
          // and the tag strings. Each maps to its own binding class.
          case  LAYOUT_FRAGMENTWIZARD01WELCOME: {
            if ("layout/fragment_wizard_01_welcome_0".equals(tag)) {
              return new FragmentWizard01WelcomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wizard_01_welcome is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWIZARD02FEATURES: {
            if ("layout/fragment_wizard_02_features_0".equals(tag)) {
              return new FragmentWizard02FeaturesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wizard_02_features is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWIZARD03CUSTOMFIELDS: {
            if ("layout/fragment_wizard_03_custom_fields_0".equals(tag)) {
              return new FragmentWizard03CustomFieldsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wizard_03_custom_fields is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWIZARD04FINISH: {
            if ("layout/fragment_wizard_04_finish_0".equals(tag)) {
              return new FragmentWizard04FinishBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wizard_04_finish is invalid. Received: " + tag);
          }
          // The three intro pager layouts differ only in their digit, and each tag string carries
          // that digit. A view from intro_pager_item_2 passed with the id of intro_pager_item_1 is
          // therefore rejected rather than bound to the wrong class.
          case  LAYOUT_INTROPAGERITEM1: {
            if ("layout/intro_pager_item_1_0".equals(tag)) {
              return new IntroPagerItem1BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for intro_pager_item_1 is invalid. Received: " + tag);
          }
          case  LAYOUT_INTROPAGERITEM2: {
            if ("layout/intro_pager_item_2_0".equals(tag)) {
              return new IntroPagerItem2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for intro_pager_item_2 is invalid. Received: " + tag);
          }
          case  LAYOUT_INTROPAGERITEM3: {
            if ("layout/intro_pager_item_3_0".equals(tag)) {
              return new IntroPagerItem3BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for intro_pager_item_3 is invalid. Received: " + tag);
          }
          // List row layouts run from 68 to 79. Each row view inflated for one of them must carry
          // that row layout's own tag, or the call throws.
          case  LAYOUT_LISTVIEWAUDIT: {
            if ("layout/list_view_audit_0".equals(tag)) {
              return new ListViewAuditBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_view_audit is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTVIEWAUDITITEM: {
            if ("layout/list_view_audit_item_0".equals(tag)) {
              return new ListViewAuditItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_view_audit_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTVIEWBOTTOMSHEETMAPLOCATION: {
            if ("layout/list_view_bottomsheet_map_location_0".equals(tag)) {
              return new ListViewBottomsheetMapLocationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_view_bottomsheet_map_location is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTVIEWCUSTOMFIELD: {
            if ("layout/list_view_custom_field_0".equals(tag)) {
              return new ListViewCustomFieldBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_view_custom_field is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTVIEWINOUTENTRY: {
            if ("layout/list_view_inout_entry_0".equals(tag)) {
              return new ListViewInoutEntryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_view_inout_entry is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTVIEWITEMGROUPITEM: {
            if ("layout/list_view_item_group_item_0".equals(tag)) {
              return new ListViewItemGroupItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_view_item_group_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTVIEWLOCATION: {
            if ("layout/list_view_location_0".equals(tag)) {
              return new ListViewLocationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_view_location is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTVIEWLOCATIONITEM: {
            if ("layout/list_view_location_item_0".equals(tag)) {
              return new ListViewLocationItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_view_location_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTVIEWMAPLOCATIONITEMS: {
            if ("layout/list_view_map_location_items_0".equals(tag)) {
              return new ListViewMapLocationItemsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_view_map_location_items is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTVIEWORDERITEM: {
            if ("layout/list_view_order_item_0".equals(tag)) {
              return new ListViewOrderItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_view_order_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTVIEWPARTNERORDER: {
            if ("layout/list_view_partner_order_0".equals(tag)) {
              return new ListViewPartnerOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_view_partner_order is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTVIEWPARTNERORDERITEM: {
            if ("layout/list_view_partner_order_item_0".equals(tag)) {
              return new ListViewPartnerOrderItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_view_partner_order_item is invalid. Received: " + tag);
          }
          // The tab layouts, 80 to 85, are ordinary single-root layouts handled exactly like the
          // activities and dialogs; nothing in this mapper treats them differently.
          case  LAYOUT_TABAUDITDETAIL: {
            if ("layout/tab_audit_detail_0".equals(tag)) {
              return new TabAuditDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for tab_audit_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_TABAUDITITEMS: {
            if ("layout/tab_audit_items_0".equals(tag)) {
              return new TabAuditItemsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for tab_audit_items is invalid. Received: " + tag);
          }
          case  LAYOUT_TABINOUTENTRIESITEMS: {
            if ("layout/tab_inout_entries_items_0".equals(tag)) {
              return new TabInoutEntriesItemsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for tab_inout_entries_items is invalid. Received: " + tag);
          }
          case  LAYOUT_TABITEMDETAIL: {
            if ("layout/tab_item_detail_0".equals(tag)) {
              return new TabItemDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for tab_item_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_TABITEMDETAILMAP: {
            if ("layout/tab_item_detail_map_0".equals(tag)) {
              return new TabItemDetailMapBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for tab_item_detail_map is invalid. Received: " + tag);
          }
          case  LAYOUT_TABITEMLOCATIONS: {
            if ("layout/tab_item_locations_0".equals(tag)) {
              return new TabItemLocationsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for tab_item_locations is invalid. Received: " + tag);
          }
          // 86 is the last case and the highest number in the lookup table.
          case  LAYOUT_TIPOFDAYDIALOGGENERAL: {
            if ("layout/tip_of_day_dialog_general_0".equals(tag)) {
              return new TipOfDayDialogGeneralBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for tip_of_day_dialog_general is invalid. Received: " + tag);
          }
    }
    // Every number from 51 to 86 has a case above, and every number from 1 to 50 is handled in
    // getDataBinder. With the table as it stands, this return is reached only for a number that
    // has a constant and a lookup entry but no case. Such a layout would come back as null with no
    // exception, so adding a layout needs all three pieces.
    return null;
  }

  /**
   * Variant for layouts whose inflation yields several root views. It returns null for a null or
   * empty array and for any layout id unknown to this mapper. For a known layout it requires the
   * first view to carry a tag, and then still returns null, because no layout in the table is
   * matched in this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checking both null and length 0 before indexing keeps views[0] below from throwing
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view overload, so the same rule applies: 0
    // means the layout is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the other views in the array are not examined.
      // A null tag here throws the same RuntimeException as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both remaining paths end here: an unknown layout, and a known layout whose first view has a
    // tag. This overload never creates a binding object.
    return null;
  }

  /**
   * Translates a tag string such as "layout/tab_item_detail_0" into the resource id
   * R.layout.tab_item_detail, the reverse of the tag check in getDataBinder. It returns 0 both for
   * a null tag and for a string not in the table. That makes 0 the only not-found answer callers
   * can test for.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. Without this check, HashMap.get(null) would also return null
    // and give 0. The guard therefore changes only one thing: for a null tag the table is not
    // touched and its holder class is not initialized.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class and runs its
    // static block. The 86-entry map is therefore built on the first call rather than when
    // DataBinderMapperImpl loads. The Integer is compared with null before unboxing, because
    // unboxing a missing entry directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/tab_item_detail_0" returns R.layout.tab_item_detail, while
    // "layout/tab_item_detail_1" or a bare "tab_item_detail" is absent from the map and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name recorded for a numeric variable id, reading InnerBrLookup, whose
   * holder class is initialized on the first call. Ids 0 to 3 are known. Any other id, including a
   * negative one, yields null, because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 2 returns "viewPagerAdapter" and 4 returns null. The result is returned unchecked,
    // so callers must handle null themselves.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on, so that a caller combining mappers can also search
   * them. A new one-element list is created on every call, so a caller may modify it without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The only dependency is the mapper from the data binding library's baseAdapters package. A
    // fresh instance is created for each call rather than shared.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table of variable names by numeric id. As a private static nested class, it is
   * initialized only on first use of sKeys, so the table costs nothing until convertBrIdToString
   * is first called.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 4 matches the four puts below, so the table is filled without resizing.
     * Keys are the variable ids and values are their names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is "_all", the name the data binding library uses when all properties of an
      // observable are reported as changed, rather than a variable declared in a layout.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "viewPagerAdapter");
      // "viewModel" at 1 and "viewmodel" at 3 differ only in case and sit under different int
      // keys, so they are separate variables. A name used with the wrong case refers to the other
      // variable or to nothing.
      sKeys.put(3, "viewmodel");
    }
  }

  /**
   * Holds the map from tag strings to layout resource ids used by getLayoutId. Like InnerBrLookup,
   * it is a nested class initialized on first use, so its 86 string keys are built only when
   * getLayoutId first reads the map with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 86 makes HashMap use a table of 128 buckets, whose resize threshold is 0.75 times
     * 128, that is 96. The 86 entries stay below 96, so the static block fills the map without
     * rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(86);

    static {
      // Each key must be the same string that the matching case in getDataBinder or
      // internalGetViewDataBinding0 compares with the view's tag. Each value must be the same
      // resource id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. Otherwise getLayoutId and
      // getDataBinder disagree about the same layout. Keys are unique, so no put overwrites an
      // earlier one.
      sKeys.put("layout/activity_add_edit_item_0", com.belnovia.marduk.R.layout.activity_add_edit_item);
      sKeys.put("layout/activity_app_features_0", com.belnovia.marduk.R.layout.activity_app_features);
      sKeys.put("layout/activity_batch_processing_0", com.belnovia.marduk.R.layout.activity_batch_processing);
      sKeys.put("layout/activity_custom_fields_0", com.belnovia.marduk.R.layout.activity_custom_fields);
      sKeys.put("layout/activity_dashboard_0", com.belnovia.marduk.R.layout.activity_dashboard);
      sKeys.put("layout/activity_item_detail_0", com.belnovia.marduk.R.layout.activity_item_detail);
      sKeys.put("layout/activity_item_group_detail_0", com.belnovia.marduk.R.layout.activity_item_group_detail);
      sKeys.put("layout/activity_item_groups_0", com.belnovia.marduk.R.layout.activity_item_groups);
      sKeys.put("layout/activity_items_0", com.belnovia.marduk.R.layout.activity_items);
      sKeys.put("layout/activity_locations_0", com.belnovia.marduk.R.layout.activity_locations);
      sKeys.put("layout/activity_partner_order_detail_0", com.belnovia.marduk.R.layout.activity_partner_order_detail);
      sKeys.put("layout/activity_partner_orders_0", com.belnovia.marduk.R.layout.activity_partner_orders);
      sKeys.put("layout/activity_partners_0", com.belnovia.marduk.R.layout.activity_partners);
      sKeys.put("layout/activity_scanner_edit_text_0", com.belnovia.marduk.R.layout.activity_scanner_edit_text);
      sKeys.put("layout/activity_wizard_0", com.belnovia.marduk.R.layout.activity_wizard);
      sKeys.put("layout/dialog_account_expired_0", com.belnovia.marduk.R.layout.dialog_account_expired);
      sKeys.put("layout/dialog_add_edit_audit_0", com.belnovia.marduk.R.layout.dialog_add_edit_audit);
      sKeys.put("layout/dialog_add_edit_category_0", com.belnovia.marduk.R.layout.dialog_add_edit_category);
      sKeys.put("layout/dialog_add_edit_custom_field_0", com.belnovia.marduk.R.layout.dialog_add_edit_custom_field);
      sKeys.put("layout/dialog_add_edit_item_field_0", com.belnovia.marduk.R.layout.dialog_add_edit_item_field);
      sKeys.put("layout/dialog_add_edit_item_group_0", com.belnovia.marduk.R.layout.dialog_add_edit_item_group);
      sKeys.put("layout/dialog_add_edit_item_group_item_0", com.belnovia.marduk.R.layout.dialog_add_edit_item_group_item);
      sKeys.put("layout/dialog_add_edit_location_0", com.belnovia.marduk.R.layout.dialog_add_edit_location);
      sKeys.put("layout/dialog_add_edit_location_field_0", com.belnovia.marduk.R.layout.dialog_add_edit_location_field);
      sKeys.put("layout/dialog_add_edit_partner_0", com.belnovia.marduk.R.layout.dialog_add_edit_partner);
      sKeys.put("layout/dialog_add_edit_partner_order_item_0", com.belnovia.marduk.R.layout.dialog_add_edit_partner_order_item);
      sKeys.put("layout/dialog_add_edit_state_0", com.belnovia.marduk.R.layout.dialog_add_edit_state);
      sKeys.put("layout/dialog_add_inout_entry_0", com.belnovia.marduk.R.layout.dialog_add_inout_entry);
      sKeys.put("layout/dialog_add_inout_itemgroup_0", com.belnovia.marduk.R.layout.dialog_add_inout_itemgroup);
      sKeys.put("layout/dialog_app_rater_0", com.belnovia.marduk.R.layout.dialog_app_rater);
      sKeys.put("layout/dialog_choose_account_0", com.belnovia.marduk.R.layout.dialog_choose_account);
      sKeys.put("layout/dialog_choose_item_for_partner_order_0", com.belnovia.marduk.R.layout.dialog_choose_item_for_partner_order);
      sKeys.put("layout/dialog_choose_items_0", com.belnovia.marduk.R.layout.dialog_choose_items);
      sKeys.put("layout/dialog_choose_items2_0", com.belnovia.marduk.R.layout.dialog_choose_items2);
      sKeys.put("layout/dialog_choose_scanning_fields_0", com.belnovia.marduk.R.layout.dialog_choose_scanning_fields);
      sKeys.put("layout/dialog_delete_items_0", com.belnovia.marduk.R.layout.dialog_delete_items);
      sKeys.put("layout/dialog_general_error_0", com.belnovia.marduk.R.layout.dialog_general_error);
      sKeys.put("layout/dialog_import_excel_0", com.belnovia.marduk.R.layout.dialog_import_excel);
      sKeys.put("layout/dialog_items_filter_0", com.belnovia.marduk.R.layout.dialog_items_filter);
      sKeys.put("layout/dialog_mode_item_group_items_0", com.belnovia.marduk.R.layout.dialog_mode_item_group_items);
      sKeys.put("layout/dialog_same_item_diff_field_0", com.belnovia.marduk.R.layout.dialog_same_item_diff_field);
      sKeys.put("layout/dialog_set_audit_item_count_0", com.belnovia.marduk.R.layout.dialog_set_audit_item_count);
      sKeys.put("layout/dialog_sync_failed_0", com.belnovia.marduk.R.layout.dialog_sync_failed);
      sKeys.put("layout/dialog_update_notification_0", com.belnovia.marduk.R.layout.dialog_update_notification);
      sKeys.put("layout/fragment_app_features_0", com.belnovia.marduk.R.layout.fragment_app_features);
      sKeys.put("layout/fragment_item_group_detail_0", com.belnovia.marduk.R.layout.fragment_item_group_detail);
      sKeys.put("layout/fragment_item_group_items_0", com.belnovia.marduk.R.layout.fragment_item_group_items);
      sKeys.put("layout/fragment_item_group_locations_0", com.belnovia.marduk.R.layout.fragment_item_group_locations);
      sKeys.put("layout/fragment_items_list_0", com.belnovia.marduk.R.layout.fragment_items_list);
      sKeys.put("layout/fragment_items_map_0", com.belnovia.marduk.R.layout.fragment_items_map);
      sKeys.put("layout/fragment_locations_list_0", com.belnovia.marduk.R.layout.fragment_locations_list);
      sKeys.put("layout/fragment_locations_map_0", com.belnovia.marduk.R.layout.fragment_locations_map);
      sKeys.put("layout/fragment_partner_order_detail_0", com.belnovia.marduk.R.layout.fragment_partner_order_detail);
      sKeys.put("layout/fragment_partner_order_in_out_entries_0", com.belnovia.marduk.R.layout.fragment_partner_order_in_out_entries);
      sKeys.put("layout/fragment_partner_order_items_0", com.belnovia.marduk.R.layout.fragment_partner_order_items);
      sKeys.put("layout/fragment_startup_choose_version_0", com.belnovia.marduk.R.layout.fragment_startup_choose_version);
      sKeys.put("layout/fragment_startup_login_layout_0", com.belnovia.marduk.R.layout.fragment_startup_login_layout);
      sKeys.put("layout/fragment_startup_main_menu_0", com.belnovia.marduk.R.layout.fragment_startup_main_menu);
      sKeys.put("layout/fragment_startup_register_layout_0", com.belnovia.marduk.R.layout.fragment_startup_register_layout);
      sKeys.put("layout/fragment_startup_try_again_0", com.belnovia.marduk.R.layout.fragment_startup_try_again);
      sKeys.put("layout/fragment_wizard_01_welcome_0", com.belnovia.marduk.R.layout.fragment_wizard_01_welcome);
      sKeys.put("layout/fragment_wizard_02_features_0", com.belnovia.marduk.R.layout.fragment_wizard_02_features);
      sKeys.put("layout/fragment_wizard_03_custom_fields_0", com.belnovia.marduk.R.layout.fragment_wizard_03_custom_fields);
      sKeys.put("layout/fragment_wizard_04_finish_0", com.belnovia.marduk.R.layout.fragment_wizard_04_finish);
      sKeys.put("layout/intro_pager_item_1_0", com.belnovia.marduk.R.layout.intro_pager_item_1);
      sKeys.put("layout/intro_pager_item_2_0", com.belnovia.marduk.R.layout.intro_pager_item_2);
      sKeys.put("layout/intro_pager_item_3_0", com.belnovia.marduk.R.layout.intro_pager_item_3);
      sKeys.put("layout/list_view_audit_0", com.belnovia.marduk.R.layout.list_view_audit);
      sKeys.put("layout/list_view_audit_item_0", com.belnovia.marduk.R.layout.list_view_audit_item);
      sKeys.put("layout/list_view_bottomsheet_map_location_0", com.belnovia.marduk.R.layout.list_view_bottomsheet_map_location);
      sKeys.put("layout/list_view_custom_field_0", com.belnovia.marduk.R.layout.list_view_custom_field);
      sKeys.put("layout/list_view_inout_entry_0", com.belnovia.marduk.R.layout.list_view_inout_entry);
      sKeys.put("layout/list_view_item_group_item_0", com.belnovia.marduk.R.layout.list_view_item_group_item);
      sKeys.put("layout/list_view_location_0", com.belnovia.marduk.R.layout.list_view_location);
      sKeys.put("layout/list_view_location_item_0", com.belnovia.marduk.R.layout.list_view_location_item);
      sKeys.put("layout/list_view_map_location_items_0", com.belnovia.marduk.R.layout.list_view_map_location_items);
      sKeys.put("layout/list_view_order_item_0", com.belnovia.marduk.R.layout.list_view_order_item);
      sKeys.put("layout/list_view_partner_order_0", com.belnovia.marduk.R.layout.list_view_partner_order);
      sKeys.put("layout/list_view_partner_order_item_0", com.belnovia.marduk.R.layout.list_view_partner_order_item);
      sKeys.put("layout/tab_audit_detail_0", com.belnovia.marduk.R.layout.tab_audit_detail);
      sKeys.put("layout/tab_audit_items_0", com.belnovia.marduk.R.layout.tab_audit_items);
      sKeys.put("layout/tab_inout_entries_items_0", com.belnovia.marduk.R.layout.tab_inout_entries_items);
      sKeys.put("layout/tab_item_detail_0", com.belnovia.marduk.R.layout.tab_item_detail);
      sKeys.put("layout/tab_item_detail_map_0", com.belnovia.marduk.R.layout.tab_item_detail_map);
      sKeys.put("layout/tab_item_locations_0", com.belnovia.marduk.R.layout.tab_item_locations);
      // This is the last of the 86 entries; with it the map holds exactly as many keys as
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/tip_of_day_dialog_general_0", com.belnovia.marduk.R.layout.tip_of_day_dialog_general);
    }
  }
}
