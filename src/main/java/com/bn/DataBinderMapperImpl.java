/*
 * Resolves data-binding objects for the app's layouts. getDataBinder turns a layout id into a
 * dense internal number from 1 to 165 through INTERNAL_LAYOUT_ID_LOOKUP, then divides that number
 * by 50 to pick one of four switch helpers. The chosen helper builds the matching *BindingImpl
 * only when the root view's tag is exactly the expected "layout/..._0" string, and throws
 * otherwise. getLayoutId runs the other way, turning such a tag back into a layout id through
 * InnerLayoutIdLookup, while convertBrIdToString names the four variable ids held in
 * InnerBrLookup. All three tables are static and filled once in static initializers, and nothing
 * in the class writes to them afterward.
 */
package com.bn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bn.databinding.ActivityAddEditItemBindingImpl;
import com.bn.databinding.ActivityAddEditParentItemBindingImpl;
import com.bn.databinding.ActivityAddEditPartnerOrderBindingImpl;
import com.bn.databinding.ActivityAppFeaturesBindingImpl;
import com.bn.databinding.ActivityAuditBindingImpl;
import com.bn.databinding.ActivityAuditDetailBindingImpl;
import com.bn.databinding.ActivityAuditTemplateBindingImpl;
import com.bn.databinding.ActivityAuditTemplateDetailBindingImpl;
import com.bn.databinding.ActivityBatchProcessingBindingImpl;
import com.bn.databinding.ActivityCustomFieldsBindingImpl;
import com.bn.databinding.ActivityDashboard2BindingImpl;
import com.bn.databinding.ActivityDashboardBindingImpl;
import com.bn.databinding.ActivityItemDetailBindingImpl;
import com.bn.databinding.ActivityItemsBindingImpl;
import com.bn.databinding.ActivityLocationsBindingImpl;
import com.bn.databinding.ActivityMoveItemsBetweenLocationsBindingImpl;
import com.bn.databinding.ActivityParentItemDetailBindingImpl;
import com.bn.databinding.ActivityParentItemsBindingImpl;
import com.bn.databinding.ActivityPartnerOrderDetailBindingImpl;
import com.bn.databinding.ActivityPartnerOrdersBindingImpl;
import com.bn.databinding.ActivityPartnersBindingImpl;
import com.bn.databinding.ActivityScannerBarcodeBindingImpl;
import com.bn.databinding.ActivityScannerBarcodeSimpleBindingImpl;
import com.bn.databinding.ActivityScannerEditTextBindingImpl;
import com.bn.databinding.ActivityStartupBindingImpl;
import com.bn.databinding.ActivityTransferItemsBindingImpl;
import com.bn.databinding.ActivityWizardBindingImpl;
import com.bn.databinding.ControlEditBarcodeBindingImpl;
import com.bn.databinding.ControlEditBitBindingImpl;
import com.bn.databinding.ControlEditDateBindingImpl;
import com.bn.databinding.ControlEditDateTimeBindingImpl;
import com.bn.databinding.ControlEditEnumBindingImpl;
import com.bn.databinding.ControlEditGpsBindingImpl;
import com.bn.databinding.ControlEditNfcBindingImpl;
import com.bn.databinding.ControlEditNumberBindingImpl;
import com.bn.databinding.ControlEditTextBindingImpl;
import com.bn.databinding.ControlViewCardContainerBindingImpl;
import com.bn.databinding.ControlViewCheckboxBindingImpl;
import com.bn.databinding.ControlViewCheckboxSlimBindingImpl;
import com.bn.databinding.ControlViewDashboardItemBindingImpl;
import com.bn.databinding.ControlViewHeaderBindingImpl;
import com.bn.databinding.ControlViewHorizontalLineBindingImpl;
import com.bn.databinding.ControlViewImagesBindingImpl;
import com.bn.databinding.ControlViewProgressBindingImpl;
import com.bn.databinding.ControlViewProgressSlimBindingImpl;
import com.bn.databinding.ControlViewSpaceBindingImpl;
import com.bn.databinding.ControlViewStateBindingImpl;
import com.bn.databinding.ControlViewStateSlimBindingImpl;
import com.bn.databinding.ControlViewStatisticTextBindingImpl;
import com.bn.databinding.ControlViewTextBindingImpl;
import com.bn.databinding.ControlViewTextSlimBindingImpl;
import com.bn.databinding.DialogAccountExpiredBindingImpl;
import com.bn.databinding.DialogAddEditAuditBindingImpl;
import com.bn.databinding.DialogAddEditAuditItemBindingImpl;
import com.bn.databinding.DialogAddEditAuditScannedItemBindingImpl;
import com.bn.databinding.DialogAddEditAuditTemplateBindingImpl;
import com.bn.databinding.DialogAddEditAuditTemplateItemBindingImpl;
import com.bn.databinding.DialogAddEditCategoryBindingImpl;
import com.bn.databinding.DialogAddEditCustomFieldBindingImpl;
import com.bn.databinding.DialogAddEditLocationBindingImpl;
import com.bn.databinding.DialogAddEditPartnerBindingImpl;
import com.bn.databinding.DialogAddEditPartnerOrderItemBindingImpl;
import com.bn.databinding.DialogAddEditPartnerOrderParentItemBindingImpl;
import com.bn.databinding.DialogAddEditStateBindingImpl;
import com.bn.databinding.DialogAddEditTagBindingImpl;
import com.bn.databinding.DialogAddInoutEntryBindingImpl;
import com.bn.databinding.DialogAlertGs1ScannedBindingImpl;
import com.bn.databinding.DialogAppRaterBindingImpl;
import com.bn.databinding.DialogAuditScannedExtraItemChooseWhatToDoBindingImpl;
import com.bn.databinding.DialogChooseAccountBindingImpl;
import com.bn.databinding.DialogChooseGpsBindingImpl;
import com.bn.databinding.DialogChooseItemForPartnerOrderBindingImpl;
import com.bn.databinding.DialogChooseItems2BindingImpl;
import com.bn.databinding.DialogChooseItems3BindingImpl;
import com.bn.databinding.DialogChooseItemsBindingImpl;
import com.bn.databinding.DialogChooseScanningFieldsNewBindingImpl;
import com.bn.databinding.DialogChooseScanningFieldsOldBindingImpl;
import com.bn.databinding.DialogChooseScanningModeBindingImpl;
import com.bn.databinding.DialogDeleteItemsBindingImpl;
import com.bn.databinding.DialogDetailAuditItemBindingImpl;
import com.bn.databinding.DialogDetailAuditScannedItemBindingImpl;
import com.bn.databinding.DialogExportExcelOptionsBindingImpl;
import com.bn.databinding.DialogFilterItemsBindingImpl;
import com.bn.databinding.DialogFilterParentItemsBindingImpl;
import com.bn.databinding.DialogGeneralErrorBindingImpl;
import com.bn.databinding.DialogGeneralFilterBindingImpl;
import com.bn.databinding.DialogImportExcelBindingImpl;
import com.bn.databinding.DialogPrintBarcodeSettingsBindingImpl;
import com.bn.databinding.DialogSameItemDiffFieldBindingImpl;
import com.bn.databinding.DialogSortBindingImpl;
import com.bn.databinding.DialogSyncFailedBindingImpl;
import com.bn.databinding.DialogUpdateNotificationBindingImpl;
import com.bn.databinding.DialogWaitBindingImpl;
import com.bn.databinding.DialogYesNoBindingImpl;
import com.bn.databinding.FragmentAppFeaturesBindingImpl;
import com.bn.databinding.FragmentAuditBindingImpl;
import com.bn.databinding.FragmentAuditDetailBindingImpl;
import com.bn.databinding.FragmentAuditItemsBindingImpl;
import com.bn.databinding.FragmentAuditScannedItemsBindingImpl;
import com.bn.databinding.FragmentAuditTemplateBindingImpl;
import com.bn.databinding.FragmentAuditTemplateDetailBindingImpl;
import com.bn.databinding.FragmentAuditTemplateItemsBindingImpl;
import com.bn.databinding.FragmentItemDetailBindingImpl;
import com.bn.databinding.FragmentItemDetailMapBindingImpl;
import com.bn.databinding.FragmentItemLocationsBindingImpl;
import com.bn.databinding.FragmentItemsListBindingImpl;
import com.bn.databinding.FragmentListParentItemsBindingImpl;
import com.bn.databinding.FragmentLocationsListBindingImpl;
import com.bn.databinding.FragmentLocationsMapBindingImpl;
import com.bn.databinding.FragmentParentItemDetailBindingImpl;
import com.bn.databinding.FragmentParentItemItemsBindingImpl;
import com.bn.databinding.FragmentParentItemLocationsBindingImpl;
import com.bn.databinding.FragmentPartnerOrderDetailBindingImpl;
import com.bn.databinding.FragmentPartnerOrderInOutEntriesBindingImpl;
import com.bn.databinding.FragmentPartnerOrderItemsBindingImpl;
import com.bn.databinding.FragmentPartnerOrderParentItemsBindingImpl;
import com.bn.databinding.FragmentScannerHistoryBindingImpl;
import com.bn.databinding.FragmentScannerListItemsBindingImpl;
import com.bn.databinding.FragmentScannerScannedItemsBindingImpl;
import com.bn.databinding.FragmentStartupChooseVersionBindingImpl;
import com.bn.databinding.FragmentStartupLoginBindingImpl;
import com.bn.databinding.FragmentStartupLoginMenuBindingImpl;
import com.bn.databinding.FragmentStartupRegisterBindingImpl;
import com.bn.databinding.FragmentWizard01WelcomeBindingImpl;
import com.bn.databinding.FragmentWizard02FeaturesBindingImpl;
import com.bn.databinding.FragmentWizard03CustomFieldsBindingImpl;
import com.bn.databinding.FragmentWizard04FinishBindingImpl;
import com.bn.databinding.IntroPagerItem1BindingImpl;
import com.bn.databinding.IntroPagerItem2BindingImpl;
import com.bn.databinding.IntroPagerItem3BindingImpl;
import com.bn.databinding.ListViewAuditBindingImpl;
import com.bn.databinding.ListViewAuditItemBindingImpl;
import com.bn.databinding.ListViewAuditScannedItemBindingImpl;
import com.bn.databinding.ListViewAuditTemplateBindingImpl;
import com.bn.databinding.ListViewAuditTemplateItemBindingImpl;
import com.bn.databinding.ListViewBarcodeBatchHistoryItemBindingImpl;
import com.bn.databinding.ListViewBottomsheetMapLocationBindingImpl;
import com.bn.databinding.ListViewCategoryStateTagBindingImpl;
import com.bn.databinding.ListViewChooseItem3BindingImpl;
import com.bn.databinding.ListViewChooseScanningFieldBindingImpl;
import com.bn.databinding.ListViewChooseScanningHeaderBindingImpl;
import com.bn.databinding.ListViewCustomFieldBindingImpl;
import com.bn.databinding.ListViewInoutEntryBindingImpl;
import com.bn.databinding.ListViewItemBindingImpl;
import com.bn.databinding.ListViewLocationBindingImpl;
import com.bn.databinding.ListViewLocationItemBindingImpl;
import com.bn.databinding.ListViewMapLocationItemsBindingImpl;
import com.bn.databinding.ListViewParentItemBindingImpl;
import com.bn.databinding.ListViewPartnerBindingImpl;
import com.bn.databinding.ListViewPartnerOrderBindingImpl;
import com.bn.databinding.ListViewPartnerOrderItemBindingImpl;
import com.bn.databinding.ListViewPartnerOrderParentItemBindingImpl;
import com.bn.databinding.ListViewSameItemDiffFieldItemBindingImpl;
import com.bn.databinding.ListViewScannerAuditItemBindingImpl;
import com.bn.databinding.ListViewScannerAuditScannedItemBindingImpl;
import com.bn.databinding.ListViewScannerHistoryItemBindingImpl;
import com.bn.databinding.ListViewSortItemBindingImpl;
import com.bn.databinding.MoveItemBetweenLocationControlBindingImpl;
import com.bn.databinding.PrintStickerTextFieldSettingControlBindingImpl;
import com.bn.databinding.ScannerBluetoothBindingImpl;
import com.bn.databinding.ScannerNfcBindingImpl;
import com.bn.databinding.ScannerScreenCameraBindingImpl;
import com.bn.databinding.TabInoutEntriesItemsBindingImpl;
import com.bn.databinding.TipOfDayDialogGeneralBindingImpl;
import com.bn.databinding.TransferItemInOutControlBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Two numbering schemes meet here: the layout ids callers pass in, and the private internal
 * numbers 1 to 165 declared below. Through getDataBinder, a layout works only when it has a
 * constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, and a case in the helper whose range of 50 covers
 * its number. getLayoutId also needs its tag in InnerLayoutIdLookup. Leaving out the put or the
 * case makes getDataBinder return null, and leaving out the tag entry makes getLayoutId return 0,
 * rather than either failing loudly.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers are consecutive from 1 in the alphabetical order of the layout names. 0 is
   * never assigned, because SparseIntArray.get returns 0 for a missing key and getDataBinder reads
   * 0 as not found. Example: (1 - 1) / 50 = 0, so this layout is served by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYADDEDITITEM = 1;

  private static final int LAYOUT_ACTIVITYADDEDITPARENTITEM = 2;

  private static final int LAYOUT_ACTIVITYADDEDITPARTNERORDER = 3;

  private static final int LAYOUT_ACTIVITYAPPFEATURES = 4;

  private static final int LAYOUT_ACTIVITYAUDIT = 5;

  private static final int LAYOUT_ACTIVITYAUDITDETAIL = 6;

  private static final int LAYOUT_ACTIVITYAUDITTEMPLATE = 7;

  private static final int LAYOUT_ACTIVITYAUDITTEMPLATEDETAIL = 8;

  private static final int LAYOUT_ACTIVITYBATCHPROCESSING = 9;

  private static final int LAYOUT_ACTIVITYCUSTOMFIELDS = 10;

  /**
   * activity_dashboard sorts before activity_dashboard2, which is why this is 11 and the next is
   * 12. Their tags differ only by the 2, and each case compares the full string, so a view tagged
   * for one of them is rejected by the other's case.
   */
  private static final int LAYOUT_ACTIVITYDASHBOARD = 11;

  private static final int LAYOUT_ACTIVITYDASHBOARD2 = 12;

  private static final int LAYOUT_ACTIVITYITEMDETAIL = 13;

  private static final int LAYOUT_ACTIVITYITEMS = 14;

  private static final int LAYOUT_ACTIVITYLOCATIONS = 15;

  private static final int LAYOUT_ACTIVITYMOVEITEMSBETWEENLOCATIONS = 16;

  private static final int LAYOUT_ACTIVITYPARENTITEMDETAIL = 17;

  private static final int LAYOUT_ACTIVITYPARENTITEMS = 18;

  private static final int LAYOUT_ACTIVITYPARTNERORDERDETAIL = 19;

  private static final int LAYOUT_ACTIVITYPARTNERORDERS = 20;

  private static final int LAYOUT_ACTIVITYPARTNERS = 21;

  private static final int LAYOUT_ACTIVITYSCANNERBARCODE = 22;

  private static final int LAYOUT_ACTIVITYSCANNERBARCODESIMPLE = 23;

  private static final int LAYOUT_ACTIVITYSCANNEREDITTEXT = 24;

  private static final int LAYOUT_ACTIVITYSTARTUP = 25;

  private static final int LAYOUT_ACTIVITYTRANSFERITEMS = 26;

  /**
   * 27 closes the activity group, and the control_edit layouts continue at 28 with no gap. That
   * density is what lets (id - 1) / 50 pick a helper without any further table.
   */
  private static final int LAYOUT_ACTIVITYWIZARD = 27;

  /**
   * Control edit layouts take 28 through 36. All of them fall in the first helper, from (28 - 1) /
   * 50 = 0 to (36 - 1) / 50 = 0.
   */
  private static final int LAYOUT_CONTROLEDITBARCODE = 28;

  private static final int LAYOUT_CONTROLEDITBIT = 29;

  private static final int LAYOUT_CONTROLEDITDATE = 30;

  private static final int LAYOUT_CONTROLEDITDATETIME = 31;

  private static final int LAYOUT_CONTROLEDITENUM = 32;

  private static final int LAYOUT_CONTROLEDITGPS = 33;

  private static final int LAYOUT_CONTROLEDITNFC = 34;

  private static final int LAYOUT_CONTROLEDITNUMBER = 35;

  private static final int LAYOUT_CONTROLEDITTEXT = 36;

  /**
   * Control view layouts take 37 through 51, and this is the group split between helpers: 37 to 50
   * go to internalGetViewDataBinding0 and 51 goes to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_CONTROLVIEWCARDCONTAINER = 37;

  private static final int LAYOUT_CONTROLVIEWCHECKBOX = 38;

  private static final int LAYOUT_CONTROLVIEWCHECKBOXSLIM = 39;

  private static final int LAYOUT_CONTROLVIEWDASHBOARDITEM = 40;

  private static final int LAYOUT_CONTROLVIEWHEADER = 41;

  private static final int LAYOUT_CONTROLVIEWHORIZONTALLINE = 42;

  private static final int LAYOUT_CONTROLVIEWIMAGES = 43;

  private static final int LAYOUT_CONTROLVIEWPROGRESS = 44;

  private static final int LAYOUT_CONTROLVIEWPROGRESSSLIM = 45;

  private static final int LAYOUT_CONTROLVIEWSPACE = 46;

  private static final int LAYOUT_CONTROLVIEWSTATE = 47;

  private static final int LAYOUT_CONTROLVIEWSTATESLIM = 48;

  private static final int LAYOUT_CONTROLVIEWSTATISTICTEXT = 49;

  /**
   * With integer division, (50 - 1) / 50 = 0, so 50 is the last number served by the first helper.
   * Subtracting 1 is what keeps 50 out of the next range, since 50 / 50 alone would give 1.
   */
  private static final int LAYOUT_CONTROLVIEWTEXT = 50;

  /**
   * (51 - 1) / 50 = 1, so control_view_text_slim is the first case of internalGetViewDataBinding1,
   * while its sibling control_view_text sits in the helper before it. The split follows the count
   * of 50, not the name prefix.
   */
  private static final int LAYOUT_CONTROLVIEWTEXTSLIM = 51;

  /**
   * Dialog layouts take 52 through 94, all inside the second helper's range of 51 to 100.
   */
  private static final int LAYOUT_DIALOGACCOUNTEXPIRED = 52;

  private static final int LAYOUT_DIALOGADDEDITAUDIT = 53;

  private static final int LAYOUT_DIALOGADDEDITAUDITITEM = 54;

  private static final int LAYOUT_DIALOGADDEDITAUDITSCANNEDITEM = 55;

  private static final int LAYOUT_DIALOGADDEDITAUDITTEMPLATE = 56;

  private static final int LAYOUT_DIALOGADDEDITAUDITTEMPLATEITEM = 57;

  private static final int LAYOUT_DIALOGADDEDITCATEGORY = 58;

  private static final int LAYOUT_DIALOGADDEDITCUSTOMFIELD = 59;

  private static final int LAYOUT_DIALOGADDEDITLOCATION = 60;

  private static final int LAYOUT_DIALOGADDEDITPARTNER = 61;

  private static final int LAYOUT_DIALOGADDEDITPARTNERORDERITEM = 62;

  private static final int LAYOUT_DIALOGADDEDITPARTNERORDERPARENTITEM = 63;

  private static final int LAYOUT_DIALOGADDEDITSTATE = 64;

  private static final int LAYOUT_DIALOGADDEDITTAG = 65;

  private static final int LAYOUT_DIALOGADDINOUTENTRY = 66;

  private static final int LAYOUT_DIALOGALERTGS1SCANNED = 67;

  private static final int LAYOUT_DIALOGAPPRATER = 68;

  private static final int LAYOUT_DIALOGAUDITSCANNEDEXTRAITEMCHOOSEWHATTODO = 69;

  private static final int LAYOUT_DIALOGCHOOSEACCOUNT = 70;

  private static final int LAYOUT_DIALOGCHOOSEGPS = 71;

  private static final int LAYOUT_DIALOGCHOOSEITEMFORPARTNERORDER = 72;

  /**
   * dialog_choose_items, dialog_choose_items2 and dialog_choose_items3 hold 73, 74 and 75 in
   * sorted order. Each has its own binding class and tag, so a mix-up between them surfaces as
   * IllegalArgumentException rather than as a binding of the wrong class.
   */
  private static final int LAYOUT_DIALOGCHOOSEITEMS = 73;

  private static final int LAYOUT_DIALOGCHOOSEITEMS2 = 74;

  private static final int LAYOUT_DIALOGCHOOSEITEMS3 = 75;

  /**
   * The _new variant sorts before _old, so these two hold 76 and 77 in name order.
   */
  private static final int LAYOUT_DIALOGCHOOSESCANNINGFIELDSNEW = 76;

  private static final int LAYOUT_DIALOGCHOOSESCANNINGFIELDSOLD = 77;

  private static final int LAYOUT_DIALOGCHOOSESCANNINGMODE = 78;

  private static final int LAYOUT_DIALOGDELETEITEMS = 79;

  private static final int LAYOUT_DIALOGDETAILAUDITITEM = 80;

  private static final int LAYOUT_DIALOGDETAILAUDITSCANNEDITEM = 81;

  private static final int LAYOUT_DIALOGEXPORTEXCELOPTIONS = 82;

  private static final int LAYOUT_DIALOGFILTERITEMS = 83;

  private static final int LAYOUT_DIALOGFILTERPARENTITEMS = 84;

  private static final int LAYOUT_DIALOGGENERALERROR = 85;

  private static final int LAYOUT_DIALOGGENERALFILTER = 86;

  private static final int LAYOUT_DIALOGIMPORTEXCEL = 87;

  private static final int LAYOUT_DIALOGPRINTBARCODESETTINGS = 88;

  private static final int LAYOUT_DIALOGSAMEITEMDIFFFIELD = 89;

  private static final int LAYOUT_DIALOGSORT = 90;

  private static final int LAYOUT_DIALOGSYNCFAILED = 91;

  private static final int LAYOUT_DIALOGUPDATENOTIFICATION = 92;

  private static final int LAYOUT_DIALOGWAIT = 93;

  /**
   * 94 closes the dialogs. Fragment layouts start at 95 and continue past the 100 boundary into
   * the third helper.
   */
  private static final int LAYOUT_DIALOGYESNO = 94;

  /**
   * Fragment layouts take 95 through 127. Numbers 95 to 100 are served by
   * internalGetViewDataBinding1, and 101 to 127 by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTAPPFEATURES = 95;

  private static final int LAYOUT_FRAGMENTAUDIT = 96;

  private static final int LAYOUT_FRAGMENTAUDITDETAIL = 97;

  private static final int LAYOUT_FRAGMENTAUDITITEMS = 98;

  private static final int LAYOUT_FRAGMENTAUDITSCANNEDITEMS = 99;

  /**
   * (100 - 1) / 50 = 1, so fragment_audit_template is the last case of the second helper. The next
   * name, fragment_audit_template_detail, moves to the third.
   */
  private static final int LAYOUT_FRAGMENTAUDITTEMPLATE = 100;

  /**
   * (101 - 1) / 50 = 2 selects internalGetViewDataBinding2, which begins with this layout.
   */
  private static final int LAYOUT_FRAGMENTAUDITTEMPLATEDETAIL = 101;

  private static final int LAYOUT_FRAGMENTAUDITTEMPLATEITEMS = 102;

  private static final int LAYOUT_FRAGMENTITEMDETAIL = 103;

  private static final int LAYOUT_FRAGMENTITEMDETAILMAP = 104;

  private static final int LAYOUT_FRAGMENTITEMLOCATIONS = 105;

  private static final int LAYOUT_FRAGMENTITEMSLIST = 106;

  private static final int LAYOUT_FRAGMENTLISTPARENTITEMS = 107;

  private static final int LAYOUT_FRAGMENTLOCATIONSLIST = 108;

  private static final int LAYOUT_FRAGMENTLOCATIONSMAP = 109;

  private static final int LAYOUT_FRAGMENTPARENTITEMDETAIL = 110;

  private static final int LAYOUT_FRAGMENTPARENTITEMITEMS = 111;

  private static final int LAYOUT_FRAGMENTPARENTITEMLOCATIONS = 112;

  private static final int LAYOUT_FRAGMENTPARTNERORDERDETAIL = 113;

  private static final int LAYOUT_FRAGMENTPARTNERORDERINOUTENTRIES = 114;

  private static final int LAYOUT_FRAGMENTPARTNERORDERITEMS = 115;

  private static final int LAYOUT_FRAGMENTPARTNERORDERPARENTITEMS = 116;

  private static final int LAYOUT_FRAGMENTSCANNERHISTORY = 117;

  private static final int LAYOUT_FRAGMENTSCANNERLISTITEMS = 118;

  private static final int LAYOUT_FRAGMENTSCANNERSCANNEDITEMS = 119;

  private static final int LAYOUT_FRAGMENTSTARTUPCHOOSEVERSION = 120;

  private static final int LAYOUT_FRAGMENTSTARTUPLOGIN = 121;

  private static final int LAYOUT_FRAGMENTSTARTUPLOGINMENU = 122;

  private static final int LAYOUT_FRAGMENTSTARTUPREGISTER = 123;

  /**
   * The wizard fragments carry zero-padded step numbers 01 to 04 in their names. Those sort in
   * step order, so the four layouts hold 124 to 127 consecutively.
   */
  private static final int LAYOUT_FRAGMENTWIZARD01WELCOME = 124;

  private static final int LAYOUT_FRAGMENTWIZARD02FEATURES = 125;

  private static final int LAYOUT_FRAGMENTWIZARD03CUSTOMFIELDS = 126;

  private static final int LAYOUT_FRAGMENTWIZARD04FINISH = 127;

  /**
   * The three intro pager layouts take 128, 129 and 130. The _1 to _3 suffix is part of each name
   * and of each tag, ahead of the trailing _0.
   */
  private static final int LAYOUT_INTROPAGERITEM1 = 128;

  private static final int LAYOUT_INTROPAGERITEM2 = 129;

  private static final int LAYOUT_INTROPAGERITEM3 = 130;

  /**
   * List view layouts take 131 through 157, crossing from the third helper into the fourth at 151.
   */
  private static final int LAYOUT_LISTVIEWAUDIT = 131;

  private static final int LAYOUT_LISTVIEWAUDITITEM = 132;

  private static final int LAYOUT_LISTVIEWAUDITSCANNEDITEM = 133;

  private static final int LAYOUT_LISTVIEWAUDITTEMPLATE = 134;

  private static final int LAYOUT_LISTVIEWAUDITTEMPLATEITEM = 135;

  private static final int LAYOUT_LISTVIEWBARCODEBATCHHISTORYITEM = 136;

  private static final int LAYOUT_LISTVIEWBOTTOMSHEETMAPLOCATION = 137;

  private static final int LAYOUT_LISTVIEWCATEGORYSTATETAG = 138;

  private static final int LAYOUT_LISTVIEWCHOOSEITEM3 = 139;

  private static final int LAYOUT_LISTVIEWCHOOSESCANNINGFIELD = 140;

  private static final int LAYOUT_LISTVIEWCHOOSESCANNINGHEADER = 141;

  private static final int LAYOUT_LISTVIEWCUSTOMFIELD = 142;

  private static final int LAYOUT_LISTVIEWINOUTENTRY = 143;

  private static final int LAYOUT_LISTVIEWITEM = 144;

  private static final int LAYOUT_LISTVIEWLOCATION = 145;

  private static final int LAYOUT_LISTVIEWLOCATIONITEM = 146;

  private static final int LAYOUT_LISTVIEWMAPLOCATIONITEMS = 147;

  private static final int LAYOUT_LISTVIEWPARENTITEM = 148;

  private static final int LAYOUT_LISTVIEWPARTNER = 149;

  /**
   * (150 - 1) / 50 = 2, so list_view_partner_order is the third helper's last case.
   */
  private static final int LAYOUT_LISTVIEWPARTNERORDER = 150;

  /**
   * (151 - 1) / 50 = 3, so list_view_partner_order_item opens internalGetViewDataBinding3, even
   * though list_view_partner_order sits in the helper before it.
   */
  private static final int LAYOUT_LISTVIEWPARTNERORDERITEM = 151;

  private static final int LAYOUT_LISTVIEWPARTNERORDERPARENTITEM = 152;

  private static final int LAYOUT_LISTVIEWSAMEITEMDIFFFIELDITEM = 153;

  private static final int LAYOUT_LISTVIEWSCANNERAUDITITEM = 154;

  private static final int LAYOUT_LISTVIEWSCANNERAUDITSCANNEDITEM = 155;

  private static final int LAYOUT_LISTVIEWSCANNERHISTORYITEM = 156;

  private static final int LAYOUT_LISTVIEWSORTITEM = 157;

  /**
   * From 158 onward the names share no group prefix. They still follow alphabetical order and
   * continue the same dense count up to 165.
   */
  private static final int LAYOUT_MOVEITEMBETWEENLOCATIONCONTROL = 158;

  private static final int LAYOUT_PRINTSTICKERTEXTFIELDSETTINGCONTROL = 159;

  private static final int LAYOUT_SCANNERBLUETOOTH = 160;

  private static final int LAYOUT_SCANNERNFC = 161;

  private static final int LAYOUT_SCANNERSCREENCAMERA = 162;

  private static final int LAYOUT_TABINOUTENTRIESITEMS = 163;

  private static final int LAYOUT_TIPOFDAYDIALOGGENERAL = 164;

  /**
   * 165 is the highest number, and (165 - 1) / 50 = 3, so the fourth helper covers 151 to 165 with
   * 15 cases. Numbers 166 to 200 would still map to 3. A number from 201 up would give 4, which
   * has no case in getDataBinder's switch, so that call would fall through to return null.
   */
  private static final int LAYOUT_TRANSFERITEMINOUTCONTROL = 165;

  /**
   * Keyed by the layoutId values callers pass to getDataBinder, and valued by the internal numbers
   * above. The initial capacity of 165 equals the number of puts in the static block, so the array
   * does not need to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(165);

  static {
    // This block runs once, when the class is initialized, before any method here can read the
    // table. SparseIntArray keeps its keys sorted and get uses a binary search, so lookups work
    // whatever order these puts appear in; the order only helps a reader match each line to its
    // constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_item, LAYOUT_ACTIVITYADDEDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_parent_item, LAYOUT_ACTIVITYADDEDITPARENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_partner_order, LAYOUT_ACTIVITYADDEDITPARTNERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_features, LAYOUT_ACTIVITYAPPFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audit, LAYOUT_ACTIVITYAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audit_detail, LAYOUT_ACTIVITYAUDITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audit_template, LAYOUT_ACTIVITYAUDITTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audit_template_detail, LAYOUT_ACTIVITYAUDITTEMPLATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch_processing, LAYOUT_ACTIVITYBATCHPROCESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_fields, LAYOUT_ACTIVITYCUSTOMFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard2, LAYOUT_ACTIVITYDASHBOARD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item_detail, LAYOUT_ACTIVITYITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_items, LAYOUT_ACTIVITYITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_locations, LAYOUT_ACTIVITYLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_move_items_between_locations, LAYOUT_ACTIVITYMOVEITEMSBETWEENLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parent_item_detail, LAYOUT_ACTIVITYPARENTITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parent_items, LAYOUT_ACTIVITYPARENTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partner_order_detail, LAYOUT_ACTIVITYPARTNERORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partner_orders, LAYOUT_ACTIVITYPARTNERORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partners, LAYOUT_ACTIVITYPARTNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanner_barcode, LAYOUT_ACTIVITYSCANNERBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanner_barcode_simple, LAYOUT_ACTIVITYSCANNERBARCODESIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanner_edit_text, LAYOUT_ACTIVITYSCANNEREDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_startup, LAYOUT_ACTIVITYSTARTUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_items, LAYOUT_ACTIVITYTRANSFERITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wizard, LAYOUT_ACTIVITYWIZARD);
    // Dropping any of these puts would not fail at startup. get would return 0 for that layout,
    // and getDataBinder would skip the tag check and return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_edit_barcode, LAYOUT_CONTROLEDITBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_edit_bit, LAYOUT_CONTROLEDITBIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_edit_date, LAYOUT_CONTROLEDITDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_edit_date_time, LAYOUT_CONTROLEDITDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_edit_enum, LAYOUT_CONTROLEDITENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_edit_gps, LAYOUT_CONTROLEDITGPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_edit_nfc, LAYOUT_CONTROLEDITNFC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_edit_number, LAYOUT_CONTROLEDITNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_edit_text, LAYOUT_CONTROLEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_view_card_container, LAYOUT_CONTROLVIEWCARDCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_view_checkbox, LAYOUT_CONTROLVIEWCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_view_checkbox_slim, LAYOUT_CONTROLVIEWCHECKBOXSLIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_view_dashboard_item, LAYOUT_CONTROLVIEWDASHBOARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_view_header, LAYOUT_CONTROLVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_view_horizontal_line, LAYOUT_CONTROLVIEWHORIZONTALLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_view_images, LAYOUT_CONTROLVIEWIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_view_progress, LAYOUT_CONTROLVIEWPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_view_progress_slim, LAYOUT_CONTROLVIEWPROGRESSSLIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_view_space, LAYOUT_CONTROLVIEWSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_view_state, LAYOUT_CONTROLVIEWSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_view_state_slim, LAYOUT_CONTROLVIEWSTATESLIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_view_statistic_text, LAYOUT_CONTROLVIEWSTATISTICTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_view_text, LAYOUT_CONTROLVIEWTEXT);
    // Number 51 sends getDataBinder to the second helper while the rest of the control_view group
    // goes to the first, so this layout's case lives in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_view_text_slim, LAYOUT_CONTROLVIEWTEXTSLIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_expired, LAYOUT_DIALOGACCOUNTEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_edit_audit, LAYOUT_DIALOGADDEDITAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_edit_audit_item, LAYOUT_DIALOGADDEDITAUDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_edit_audit_scanned_item, LAYOUT_DIALOGADDEDITAUDITSCANNEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_edit_audit_template, LAYOUT_DIALOGADDEDITAUDITTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_edit_audit_template_item, LAYOUT_DIALOGADDEDITAUDITTEMPLATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_edit_category, LAYOUT_DIALOGADDEDITCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_edit_custom_field, LAYOUT_DIALOGADDEDITCUSTOMFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_edit_location, LAYOUT_DIALOGADDEDITLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_edit_partner, LAYOUT_DIALOGADDEDITPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_edit_partner_order_item, LAYOUT_DIALOGADDEDITPARTNERORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_edit_partner_order_parent_item, LAYOUT_DIALOGADDEDITPARTNERORDERPARENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_edit_state, LAYOUT_DIALOGADDEDITSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_edit_tag, LAYOUT_DIALOGADDEDITTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_inout_entry, LAYOUT_DIALOGADDINOUTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_gs1_scanned, LAYOUT_DIALOGALERTGS1SCANNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_rater, LAYOUT_DIALOGAPPRATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audit_scanned_extra_item_choose_what_to_do, LAYOUT_DIALOGAUDITSCANNEDEXTRAITEMCHOOSEWHATTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_account, LAYOUT_DIALOGCHOOSEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_gps, LAYOUT_DIALOGCHOOSEGPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_item_for_partner_order, LAYOUT_DIALOGCHOOSEITEMFORPARTNERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_items, LAYOUT_DIALOGCHOOSEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_items2, LAYOUT_DIALOGCHOOSEITEMS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_items3, LAYOUT_DIALOGCHOOSEITEMS3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_scanning_fields_new, LAYOUT_DIALOGCHOOSESCANNINGFIELDSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_scanning_fields_old, LAYOUT_DIALOGCHOOSESCANNINGFIELDSOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_scanning_mode, LAYOUT_DIALOGCHOOSESCANNINGMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_items, LAYOUT_DIALOGDELETEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_detail_audit_item, LAYOUT_DIALOGDETAILAUDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_detail_audit_scanned_item, LAYOUT_DIALOGDETAILAUDITSCANNEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_export_excel_options, LAYOUT_DIALOGEXPORTEXCELOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter_items, LAYOUT_DIALOGFILTERITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter_parent_items, LAYOUT_DIALOGFILTERPARENTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_general_error, LAYOUT_DIALOGGENERALERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_general_filter, LAYOUT_DIALOGGENERALFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_import_excel, LAYOUT_DIALOGIMPORTEXCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_print_barcode_settings, LAYOUT_DIALOGPRINTBARCODESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_same_item_diff_field, LAYOUT_DIALOGSAMEITEMDIFFFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sort, LAYOUT_DIALOGSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sync_failed, LAYOUT_DIALOGSYNCFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_notification, LAYOUT_DIALOGUPDATENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wait, LAYOUT_DIALOGWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yes_no, LAYOUT_DIALOGYESNO);
    // The values in this group are what getDataBinder divides by 50. Giving one of these layouts a
    // different constant without moving its case to the matching helper would make the selected
    // helper miss it and return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_features, LAYOUT_FRAGMENTAPPFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audit, LAYOUT_FRAGMENTAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audit_detail, LAYOUT_FRAGMENTAUDITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audit_items, LAYOUT_FRAGMENTAUDITITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audit_scanned_items, LAYOUT_FRAGMENTAUDITSCANNEDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audit_template, LAYOUT_FRAGMENTAUDITTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audit_template_detail, LAYOUT_FRAGMENTAUDITTEMPLATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audit_template_items, LAYOUT_FRAGMENTAUDITTEMPLATEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_detail, LAYOUT_FRAGMENTITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_detail_map, LAYOUT_FRAGMENTITEMDETAILMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_locations, LAYOUT_FRAGMENTITEMLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_items_list, LAYOUT_FRAGMENTITEMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_parent_items, LAYOUT_FRAGMENTLISTPARENTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_locations_list, LAYOUT_FRAGMENTLOCATIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_locations_map, LAYOUT_FRAGMENTLOCATIONSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parent_item_detail, LAYOUT_FRAGMENTPARENTITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parent_item_items, LAYOUT_FRAGMENTPARENTITEMITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parent_item_locations, LAYOUT_FRAGMENTPARENTITEMLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partner_order_detail, LAYOUT_FRAGMENTPARTNERORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partner_order_in_out_entries, LAYOUT_FRAGMENTPARTNERORDERINOUTENTRIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partner_order_items, LAYOUT_FRAGMENTPARTNERORDERITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partner_order_parent_items, LAYOUT_FRAGMENTPARTNERORDERPARENTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scanner_history, LAYOUT_FRAGMENTSCANNERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scanner_list_items, LAYOUT_FRAGMENTSCANNERLISTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scanner_scanned_items, LAYOUT_FRAGMENTSCANNERSCANNEDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_startup_choose_version, LAYOUT_FRAGMENTSTARTUPCHOOSEVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_startup_login, LAYOUT_FRAGMENTSTARTUPLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_startup_login_menu, LAYOUT_FRAGMENTSTARTUPLOGINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_startup_register, LAYOUT_FRAGMENTSTARTUPREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wizard_01_welcome, LAYOUT_FRAGMENTWIZARD01WELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wizard_02_features, LAYOUT_FRAGMENTWIZARD02FEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wizard_03_custom_fields, LAYOUT_FRAGMENTWIZARD03CUSTOMFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wizard_04_finish, LAYOUT_FRAGMENTWIZARD04FINISH);
    // Each intro pager layout gets its own number and its own binding class, even though the names
    // differ only by their last digit.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_pager_item_1, LAYOUT_INTROPAGERITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_pager_item_2, LAYOUT_INTROPAGERITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_pager_item_3, LAYOUT_INTROPAGERITEM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_audit, LAYOUT_LISTVIEWAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_audit_item, LAYOUT_LISTVIEWAUDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_audit_scanned_item, LAYOUT_LISTVIEWAUDITSCANNEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_audit_template, LAYOUT_LISTVIEWAUDITTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_audit_template_item, LAYOUT_LISTVIEWAUDITTEMPLATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_barcode_batch_history_item, LAYOUT_LISTVIEWBARCODEBATCHHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_bottomsheet_map_location, LAYOUT_LISTVIEWBOTTOMSHEETMAPLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_category_state_tag, LAYOUT_LISTVIEWCATEGORYSTATETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_choose_item_3, LAYOUT_LISTVIEWCHOOSEITEM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_choose_scanning_field, LAYOUT_LISTVIEWCHOOSESCANNINGFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_choose_scanning_header, LAYOUT_LISTVIEWCHOOSESCANNINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_custom_field, LAYOUT_LISTVIEWCUSTOMFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_inout_entry, LAYOUT_LISTVIEWINOUTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_item, LAYOUT_LISTVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_location, LAYOUT_LISTVIEWLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_location_item, LAYOUT_LISTVIEWLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_map_location_items, LAYOUT_LISTVIEWMAPLOCATIONITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_parent_item, LAYOUT_LISTVIEWPARENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_partner, LAYOUT_LISTVIEWPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_partner_order, LAYOUT_LISTVIEWPARTNERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_partner_order_item, LAYOUT_LISTVIEWPARTNERORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_partner_order_parent_item, LAYOUT_LISTVIEWPARTNERORDERPARENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_same_item_diff_field_item, LAYOUT_LISTVIEWSAMEITEMDIFFFIELDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_scanner_audit_item, LAYOUT_LISTVIEWSCANNERAUDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_scanner_audit_scanned_item, LAYOUT_LISTVIEWSCANNERAUDITSCANNEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_scanner_history_item, LAYOUT_LISTVIEWSCANNERHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_sort_item, LAYOUT_LISTVIEWSORTITEM);
    // The last eight entries, 158 to 165, cover the layouts without a shared prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.move_item_between_location_control, LAYOUT_MOVEITEMBETWEENLOCATIONCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.print_sticker_text_field_setting_control, LAYOUT_PRINTSTICKERTEXTFIELDSETTINGCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scanner_bluetooth, LAYOUT_SCANNERBLUETOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scanner_nfc, LAYOUT_SCANNERNFC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scanner_screen_camera, LAYOUT_SCANNERSCREENCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_inout_entries_items, LAYOUT_TABINOUTENTRIESITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tip_of_day_dialog_general, LAYOUT_TIPOFDAYDIALOGGENERAL);
    // This is the last of 165 puts. After it the table is complete, and nothing in this class
    // writes to it again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transfer_item_in_out_control, LAYOUT_TRANSFERITEMINOUTCONTROL);
  }

  /**
   * Serves internal numbers 1 through 50, which is the only range getDataBinder sends here. Each
   * case builds its *BindingImpl from the given component and view only when the tag is the exact
   * string for that layout. Any other tag, including another layout's tag or a non-String object,
   * throws IllegalArgumentException naming the expected layout and echoing what was received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId chooses the layout, and the tag only confirms it; the tag never picks a case. A
    // view inflated from one layout but looked up with another's id is therefore caught by the
    // mismatch check rather than bound to the wrong class.
    switch(internalId) {
      // Traced: the layoutId for activity_add_edit_item maps to 1, (1 - 1) / 50 = 0 routes here,
      // and a view tagged "layout/activity_add_edit_item_0" yields ActivityAddEditItemBindingImpl.
      case  LAYOUT_ACTIVITYADDEDITITEM: {
        // The literal sits on the left of equals, so a tag of another type simply compares false.
        // String.equals accepts only a String with the same characters, so even a StringBuilder
        // holding that text fails.
        if ("layout/activity_add_edit_item_0".equals(tag)) {
          return new ActivityAddEditItemBindingImpl(component, view);
        }
        // Reached on any tag mismatch. String concatenation renders the non-null tag through its
        // toString, so the message shows whatever object the view carried.
        throw new IllegalArgumentException("The tag for activity_add_edit_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDEDITPARENTITEM: {
        if ("layout/activity_add_edit_parent_item_0".equals(tag)) {
          return new ActivityAddEditParentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_edit_parent_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDEDITPARTNERORDER: {
        if ("layout/activity_add_edit_partner_order_0".equals(tag)) {
          return new ActivityAddEditPartnerOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_edit_partner_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPFEATURES: {
        if ("layout/activity_app_features_0".equals(tag)) {
          return new ActivityAppFeaturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_features is invalid. Received: " + tag);
      }
      // activity_audit, activity_audit_detail, activity_audit_template and
      // activity_audit_template_detail take 5 to 8. Their tags share leading text, but equals
      // compares whole strings, so a matching prefix is not enough.
      case  LAYOUT_ACTIVITYAUDIT: {
        if ("layout/activity_audit_0".equals(tag)) {
          return new ActivityAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDITDETAIL: {
        if ("layout/activity_audit_detail_0".equals(tag)) {
          return new ActivityAuditDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audit_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDITTEMPLATE: {
        if ("layout/activity_audit_template_0".equals(tag)) {
          return new ActivityAuditTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audit_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDITTEMPLATEDETAIL: {
        if ("layout/activity_audit_template_detail_0".equals(tag)) {
          return new ActivityAuditTemplateDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audit_template_detail is invalid. Received: " + tag);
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
      // Number 11; the next case, 12, is activity_dashboard2. The two tags differ by one
      // character, and each case accepts only its own.
      case  LAYOUT_ACTIVITYDASHBOARD: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new ActivityDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDASHBOARD2: {
        if ("layout/activity_dashboard2_0".equals(tag)) {
          return new ActivityDashboard2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYITEMDETAIL: {
        if ("layout/activity_item_detail_0".equals(tag)) {
          return new ActivityItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_item_detail is invalid. Received: " + tag);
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
      // Number 16, and (16 - 1) / 50 = 0 keeps it in this helper, like every activity layout,
      // since the activities end at 27.
      case  LAYOUT_ACTIVITYMOVEITEMSBETWEENLOCATIONS: {
        if ("layout/activity_move_items_between_locations_0".equals(tag)) {
          return new ActivityMoveItemsBetweenLocationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_move_items_between_locations is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARENTITEMDETAIL: {
        if ("layout/activity_parent_item_detail_0".equals(tag)) {
          return new ActivityParentItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parent_item_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARENTITEMS: {
        if ("layout/activity_parent_items_0".equals(tag)) {
          return new ActivityParentItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parent_items is invalid. Received: " + tag);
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
      // activity_scanner_barcode and activity_scanner_barcode_simple are 22 and 23. The longer
      // name's tag is rejected here because equals needs the whole string.
      case  LAYOUT_ACTIVITYSCANNERBARCODE: {
        if ("layout/activity_scanner_barcode_0".equals(tag)) {
          return new ActivityScannerBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scanner_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANNERBARCODESIMPLE: {
        if ("layout/activity_scanner_barcode_simple_0".equals(tag)) {
          return new ActivityScannerBarcodeSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scanner_barcode_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANNEREDITTEXT: {
        if ("layout/activity_scanner_edit_text_0".equals(tag)) {
          return new ActivityScannerEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scanner_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTARTUP: {
        if ("layout/activity_startup_0".equals(tag)) {
          return new ActivityStartupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_startup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERITEMS: {
        if ("layout/activity_transfer_items_0".equals(tag)) {
          return new ActivityTransferItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWIZARD: {
        if ("layout/activity_wizard_0".equals(tag)) {
          return new ActivityWizardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wizard is invalid. Received: " + tag);
      }
      // From here to number 36 the cases cover the control_edit layouts. Once the tag check
      // passes, the returned object's concrete class is fixed by internalId alone.
      case  LAYOUT_CONTROLEDITBARCODE: {
        if ("layout/control_edit_barcode_0".equals(tag)) {
          return new ControlEditBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_edit_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLEDITBIT: {
        if ("layout/control_edit_bit_0".equals(tag)) {
          return new ControlEditBitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_edit_bit is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLEDITDATE: {
        if ("layout/control_edit_date_0".equals(tag)) {
          return new ControlEditDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_edit_date is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLEDITDATETIME: {
        if ("layout/control_edit_date_time_0".equals(tag)) {
          return new ControlEditDateTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_edit_date_time is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLEDITENUM: {
        if ("layout/control_edit_enum_0".equals(tag)) {
          return new ControlEditEnumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_edit_enum is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLEDITGPS: {
        if ("layout/control_edit_gps_0".equals(tag)) {
          return new ControlEditGpsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_edit_gps is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLEDITNFC: {
        if ("layout/control_edit_nfc_0".equals(tag)) {
          return new ControlEditNfcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_edit_nfc is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLEDITNUMBER: {
        if ("layout/control_edit_number_0".equals(tag)) {
          return new ControlEditNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_edit_number is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLEDITTEXT: {
        if ("layout/control_edit_text_0".equals(tag)) {
          return new ControlEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_edit_text is invalid. Received: " + tag);
      }
      // Control view cases start at 37 and run to the end of this switch at 50. Slim variants,
      // such as checkbox_slim at 39, are separate layouts with their own numbers and tags.
      case  LAYOUT_CONTROLVIEWCARDCONTAINER: {
        if ("layout/control_view_card_container_0".equals(tag)) {
          return new ControlViewCardContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_view_card_container is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLVIEWCHECKBOX: {
        if ("layout/control_view_checkbox_0".equals(tag)) {
          return new ControlViewCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_view_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLVIEWCHECKBOXSLIM: {
        if ("layout/control_view_checkbox_slim_0".equals(tag)) {
          return new ControlViewCheckboxSlimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_view_checkbox_slim is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLVIEWDASHBOARDITEM: {
        if ("layout/control_view_dashboard_item_0".equals(tag)) {
          return new ControlViewDashboardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_view_dashboard_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLVIEWHEADER: {
        if ("layout/control_view_header_0".equals(tag)) {
          return new ControlViewHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_view_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLVIEWHORIZONTALLINE: {
        if ("layout/control_view_horizontal_line_0".equals(tag)) {
          return new ControlViewHorizontalLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_view_horizontal_line is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLVIEWIMAGES: {
        if ("layout/control_view_images_0".equals(tag)) {
          return new ControlViewImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_view_images is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLVIEWPROGRESS: {
        if ("layout/control_view_progress_0".equals(tag)) {
          return new ControlViewProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_view_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLVIEWPROGRESSSLIM: {
        if ("layout/control_view_progress_slim_0".equals(tag)) {
          return new ControlViewProgressSlimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_view_progress_slim is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLVIEWSPACE: {
        if ("layout/control_view_space_0".equals(tag)) {
          return new ControlViewSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_view_space is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLVIEWSTATE: {
        if ("layout/control_view_state_0".equals(tag)) {
          return new ControlViewStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_view_state is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLVIEWSTATESLIM: {
        if ("layout/control_view_state_slim_0".equals(tag)) {
          return new ControlViewStateSlimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_view_state_slim is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLVIEWSTATISTICTEXT: {
        if ("layout/control_view_statistic_text_0".equals(tag)) {
          return new ControlViewStatisticTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_view_statistic_text is invalid. Received: " + tag);
      }
      // Number 50 is the last case here. Its sibling control_view_text_slim is 51 and is handled
      // in internalGetViewDataBinding1, so this switch has no case for it.
      case  LAYOUT_CONTROLVIEWTEXT: {
        if ("layout/control_view_text_0".equals(tag)) {
          return new ControlViewTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_view_text is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case above. getDataBinder passes 1 to 50 here, and
    // each of those has a case, so on that path every call ends in a return or a throw inside the
    // switch.
    return null;
  }

  /**
   * Serves 51 through 100: the last control view layout, every dialog layout (52 to 94) and the
   * first six fragment layouts (95 to 100). Cases follow the first helper's pattern: build on an
   * exact tag match, throw on a mismatch.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // (51 - 1) / 50 = 1 is how control_view_text_slim reaches this switch rather than the first
      // one.
      case  LAYOUT_CONTROLVIEWTEXTSLIM: {
        if ("layout/control_view_text_slim_0".equals(tag)) {
          return new ControlViewTextSlimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_view_text_slim is invalid. Received: " + tag);
      }
      // Dialog cases begin here at 52 and end at 94.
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
      case  LAYOUT_DIALOGADDEDITAUDITITEM: {
        if ("layout/dialog_add_edit_audit_item_0".equals(tag)) {
          return new DialogAddEditAuditItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_edit_audit_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDEDITAUDITSCANNEDITEM: {
        if ("layout/dialog_add_edit_audit_scanned_item_0".equals(tag)) {
          return new DialogAddEditAuditScannedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_edit_audit_scanned_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDEDITAUDITTEMPLATE: {
        if ("layout/dialog_add_edit_audit_template_0".equals(tag)) {
          return new DialogAddEditAuditTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_edit_audit_template is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDEDITAUDITTEMPLATEITEM: {
        if ("layout/dialog_add_edit_audit_template_item_0".equals(tag)) {
          return new DialogAddEditAuditTemplateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_edit_audit_template_item is invalid. Received: " + tag);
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
      case  LAYOUT_DIALOGADDEDITLOCATION: {
        if ("layout/dialog_add_edit_location_0".equals(tag)) {
          return new DialogAddEditLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_edit_location is invalid. Received: " + tag);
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
      case  LAYOUT_DIALOGADDEDITPARTNERORDERPARENTITEM: {
        if ("layout/dialog_add_edit_partner_order_parent_item_0".equals(tag)) {
          return new DialogAddEditPartnerOrderParentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_edit_partner_order_parent_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDEDITSTATE: {
        if ("layout/dialog_add_edit_state_0".equals(tag)) {
          return new DialogAddEditStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_edit_state is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDEDITTAG: {
        if ("layout/dialog_add_edit_tag_0".equals(tag)) {
          return new DialogAddEditTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_edit_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDINOUTENTRY: {
        if ("layout/dialog_add_inout_entry_0".equals(tag)) {
          return new DialogAddInoutEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_inout_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERTGS1SCANNED: {
        if ("layout/dialog_alert_gs1_scanned_0".equals(tag)) {
          return new DialogAlertGs1ScannedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_gs1_scanned is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPRATER: {
        if ("layout/dialog_app_rater_0".equals(tag)) {
          return new DialogAppRaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_rater is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUDITSCANNEDEXTRAITEMCHOOSEWHATTODO: {
        if ("layout/dialog_audit_scanned_extra_item_choose_what_to_do_0".equals(tag)) {
          return new DialogAuditScannedExtraItemChooseWhatToDoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audit_scanned_extra_item_choose_what_to_do is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEACCOUNT: {
        if ("layout/dialog_choose_account_0".equals(tag)) {
          return new DialogChooseAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_account is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEGPS: {
        if ("layout/dialog_choose_gps_0".equals(tag)) {
          return new DialogChooseGpsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_gps is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEITEMFORPARTNERORDER: {
        if ("layout/dialog_choose_item_for_partner_order_0".equals(tag)) {
          return new DialogChooseItemForPartnerOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_item_for_partner_order is invalid. Received: " + tag);
      }
      // Number 73, the first of three item-choosing dialogs at 73, 74 and 75. Each accepts only
      // its own tag.
      case  LAYOUT_DIALOGCHOOSEITEMS: {
        if ("layout/dialog_choose_items_0".equals(tag)) {
          return new DialogChooseItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_items is invalid. Received: " + tag);
      }
      // Number 74. Its tag carries the 2 before the trailing _0, so a view tagged for
      // dialog_choose_items or dialog_choose_items3 is rejected here.
      case  LAYOUT_DIALOGCHOOSEITEMS2: {
        if ("layout/dialog_choose_items2_0".equals(tag)) {
          return new DialogChooseItems2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_items2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEITEMS3: {
        if ("layout/dialog_choose_items3_0".equals(tag)) {
          return new DialogChooseItems3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_items3 is invalid. Received: " + tag);
      }
      // 76 and 77 are the _new and _old scanning-field dialogs. Each builds its own binding class,
      // and neither accepts the other's tag.
      case  LAYOUT_DIALOGCHOOSESCANNINGFIELDSNEW: {
        if ("layout/dialog_choose_scanning_fields_new_0".equals(tag)) {
          return new DialogChooseScanningFieldsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_scanning_fields_new is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSESCANNINGFIELDSOLD: {
        if ("layout/dialog_choose_scanning_fields_old_0".equals(tag)) {
          return new DialogChooseScanningFieldsOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_scanning_fields_old is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSESCANNINGMODE: {
        if ("layout/dialog_choose_scanning_mode_0".equals(tag)) {
          return new DialogChooseScanningModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_scanning_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETEITEMS: {
        if ("layout/dialog_delete_items_0".equals(tag)) {
          return new DialogDeleteItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_items is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDETAILAUDITITEM: {
        if ("layout/dialog_detail_audit_item_0".equals(tag)) {
          return new DialogDetailAuditItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_detail_audit_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDETAILAUDITSCANNEDITEM: {
        if ("layout/dialog_detail_audit_scanned_item_0".equals(tag)) {
          return new DialogDetailAuditScannedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_detail_audit_scanned_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXPORTEXCELOPTIONS: {
        if ("layout/dialog_export_excel_options_0".equals(tag)) {
          return new DialogExportExcelOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_export_excel_options is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILTERITEMS: {
        if ("layout/dialog_filter_items_0".equals(tag)) {
          return new DialogFilterItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_items is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILTERPARENTITEMS: {
        if ("layout/dialog_filter_parent_items_0".equals(tag)) {
          return new DialogFilterParentItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_parent_items is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGENERALERROR: {
        if ("layout/dialog_general_error_0".equals(tag)) {
          return new DialogGeneralErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_general_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGENERALFILTER: {
        if ("layout/dialog_general_filter_0".equals(tag)) {
          return new DialogGeneralFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_general_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIMPORTEXCEL: {
        if ("layout/dialog_import_excel_0".equals(tag)) {
          return new DialogImportExcelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_import_excel is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRINTBARCODESETTINGS: {
        if ("layout/dialog_print_barcode_settings_0".equals(tag)) {
          return new DialogPrintBarcodeSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_print_barcode_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSAMEITEMDIFFFIELD: {
        if ("layout/dialog_same_item_diff_field_0".equals(tag)) {
          return new DialogSameItemDiffFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_same_item_diff_field is invalid. Received: " + tag);
      }
      // Traced: the layoutId for dialog_sort maps to 90, (90 - 1) / 50 = 1 selects this helper,
      // this case matches 90, and a view tagged "layout/dialog_sort_0" returns a new
      // DialogSortBindingImpl. With the tag "layout/dialog_yes_no_0", the same call throws
      // instead.
      case  LAYOUT_DIALOGSORT: {
        if ("layout/dialog_sort_0".equals(tag)) {
          return new DialogSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sort is invalid. Received: " + tag);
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
      case  LAYOUT_DIALOGWAIT: {
        if ("layout/dialog_wait_0".equals(tag)) {
          return new DialogWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wait is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGYESNO: {
        if ("layout/dialog_yes_no_0".equals(tag)) {
          return new DialogYesNoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yes_no is invalid. Received: " + tag);
      }
      // Fragment cases start at 95, and only six of them, 95 to 100, fit in this helper before the
      // range ends.
      case  LAYOUT_FRAGMENTAPPFEATURES: {
        if ("layout/fragment_app_features_0".equals(tag)) {
          return new FragmentAppFeaturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_features is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDIT: {
        if ("layout/fragment_audit_0".equals(tag)) {
          return new FragmentAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDITDETAIL: {
        if ("layout/fragment_audit_detail_0".equals(tag)) {
          return new FragmentAuditDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audit_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDITITEMS: {
        if ("layout/fragment_audit_items_0".equals(tag)) {
          return new FragmentAuditItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audit_items is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDITSCANNEDITEMS: {
        if ("layout/fragment_audit_scanned_items_0".equals(tag)) {
          return new FragmentAuditScannedItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audit_scanned_items is invalid. Received: " + tag);
      }
      // Number 100 is the upper edge, since (100 - 1) / 50 = 1. The next fragment,
      // fragment_audit_template_detail at 101, is in internalGetViewDataBinding2.
      case  LAYOUT_FRAGMENTAUDITTEMPLATE: {
        if ("layout/fragment_audit_template_0".equals(tag)) {
          return new FragmentAuditTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audit_template is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case here. getDataBinder sends only 51 to 100, each
    // of which has a case above.
    return null;
  }

  /**
   * Serves 101 through 150: the remaining fragment layouts (101 to 127), the intro pager layouts
   * (128 to 130) and the list view layouts up to list_view_partner_order (131 to 150).
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // (101 - 1) / 50 = 2 routes the first number of this range here.
      case  LAYOUT_FRAGMENTAUDITTEMPLATEDETAIL: {
        if ("layout/fragment_audit_template_detail_0".equals(tag)) {
          return new FragmentAuditTemplateDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audit_template_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDITTEMPLATEITEMS: {
        if ("layout/fragment_audit_template_items_0".equals(tag)) {
          return new FragmentAuditTemplateItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audit_template_items is invalid. Received: " + tag);
      }
      // fragment_item_detail at 103 and fragment_item_detail_map at 104 are separate layouts.
      // Their tags differ only by the _map part, and the exact equals keeps them apart.
      case  LAYOUT_FRAGMENTITEMDETAIL: {
        if ("layout/fragment_item_detail_0".equals(tag)) {
          return new FragmentItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMDETAILMAP: {
        if ("layout/fragment_item_detail_map_0".equals(tag)) {
          return new FragmentItemDetailMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_detail_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMLOCATIONS: {
        if ("layout/fragment_item_locations_0".equals(tag)) {
          return new FragmentItemLocationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_locations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMSLIST: {
        if ("layout/fragment_items_list_0".equals(tag)) {
          return new FragmentItemsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_items_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTPARENTITEMS: {
        if ("layout/fragment_list_parent_items_0".equals(tag)) {
          return new FragmentListParentItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_parent_items is invalid. Received: " + tag);
      }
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
      case  LAYOUT_FRAGMENTPARENTITEMDETAIL: {
        if ("layout/fragment_parent_item_detail_0".equals(tag)) {
          return new FragmentParentItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_item_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARENTITEMITEMS: {
        if ("layout/fragment_parent_item_items_0".equals(tag)) {
          return new FragmentParentItemItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_item_items is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARENTITEMLOCATIONS: {
        if ("layout/fragment_parent_item_locations_0".equals(tag)) {
          return new FragmentParentItemLocationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_item_locations is invalid. Received: " + tag);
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
      case  LAYOUT_FRAGMENTPARTNERORDERPARENTITEMS: {
        if ("layout/fragment_partner_order_parent_items_0".equals(tag)) {
          return new FragmentPartnerOrderParentItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partner_order_parent_items is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANNERHISTORY: {
        if ("layout/fragment_scanner_history_0".equals(tag)) {
          return new FragmentScannerHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scanner_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANNERLISTITEMS: {
        if ("layout/fragment_scanner_list_items_0".equals(tag)) {
          return new FragmentScannerListItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scanner_list_items is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANNERSCANNEDITEMS: {
        if ("layout/fragment_scanner_scanned_items_0".equals(tag)) {
          return new FragmentScannerScannedItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scanner_scanned_items is invalid. Received: " + tag);
      }
      // The four startup fragments take 120 to 123. Each returns a different binding class, chosen
      // by number and confirmed by tag.
      case  LAYOUT_FRAGMENTSTARTUPCHOOSEVERSION: {
        if ("layout/fragment_startup_choose_version_0".equals(tag)) {
          return new FragmentStartupChooseVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_startup_choose_version is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTARTUPLOGIN: {
        if ("layout/fragment_startup_login_0".equals(tag)) {
          return new FragmentStartupLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_startup_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTARTUPLOGINMENU: {
        if ("layout/fragment_startup_login_menu_0".equals(tag)) {
          return new FragmentStartupLoginMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_startup_login_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTARTUPREGISTER: {
        if ("layout/fragment_startup_register_0".equals(tag)) {
          return new FragmentStartupRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_startup_register is invalid. Received: " + tag);
      }
      // Traced: 124 gives (124 - 1) / 50 = 2, so the wizard's welcome step is built here, as are
      // steps 02 to 04 at 125 to 127.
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
      // Intro pager cases, 128 to 130. Each tag keeps the layout's own digit before the shared _0
      // ending.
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
      // List view cases start at 131 and run through 150 in this switch. The rest, 151 to 157, are
      // in internalGetViewDataBinding3.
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
      case  LAYOUT_LISTVIEWAUDITSCANNEDITEM: {
        if ("layout/list_view_audit_scanned_item_0".equals(tag)) {
          return new ListViewAuditScannedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_view_audit_scanned_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTVIEWAUDITTEMPLATE: {
        if ("layout/list_view_audit_template_0".equals(tag)) {
          return new ListViewAuditTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_view_audit_template is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTVIEWAUDITTEMPLATEITEM: {
        if ("layout/list_view_audit_template_item_0".equals(tag)) {
          return new ListViewAuditTemplateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_view_audit_template_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTVIEWBARCODEBATCHHISTORYITEM: {
        if ("layout/list_view_barcode_batch_history_item_0".equals(tag)) {
          return new ListViewBarcodeBatchHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_view_barcode_batch_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTVIEWBOTTOMSHEETMAPLOCATION: {
        if ("layout/list_view_bottomsheet_map_location_0".equals(tag)) {
          return new ListViewBottomsheetMapLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_view_bottomsheet_map_location is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTVIEWCATEGORYSTATETAG: {
        if ("layout/list_view_category_state_tag_0".equals(tag)) {
          return new ListViewCategoryStateTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_view_category_state_tag is invalid. Received: " + tag);
      }
      // The tag for list_view_choose_item_3 ends in _3_0: the layout's own _3 followed by the _0
      // that every tag in this class carries. Dropping either suffix fails the check.
      case  LAYOUT_LISTVIEWCHOOSEITEM3: {
        if ("layout/list_view_choose_item_3_0".equals(tag)) {
          return new ListViewChooseItem3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_view_choose_item_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTVIEWCHOOSESCANNINGFIELD: {
        if ("layout/list_view_choose_scanning_field_0".equals(tag)) {
          return new ListViewChooseScanningFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_view_choose_scanning_field is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTVIEWCHOOSESCANNINGHEADER: {
        if ("layout/list_view_choose_scanning_header_0".equals(tag)) {
          return new ListViewChooseScanningHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_view_choose_scanning_header is invalid. Received: " + tag);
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
      case  LAYOUT_LISTVIEWITEM: {
        if ("layout/list_view_item_0".equals(tag)) {
          return new ListViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_view_item is invalid. Received: " + tag);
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
      case  LAYOUT_LISTVIEWPARENTITEM: {
        if ("layout/list_view_parent_item_0".equals(tag)) {
          return new ListViewParentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_view_parent_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTVIEWPARTNER: {
        if ("layout/list_view_partner_0".equals(tag)) {
          return new ListViewPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_view_partner is invalid. Received: " + tag);
      }
      // Number 150, since (150 - 1) / 50 = 2, is the last case here. list_view_partner_order_item,
      // whose name extends this one, is 151 and lives in the next helper.
      case  LAYOUT_LISTVIEWPARTNERORDER: {
        if ("layout/list_view_partner_order_0".equals(tag)) {
          return new ListViewPartnerOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_view_partner_order is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case here. getDataBinder sends only 101 to 150, each
    // of which has a case above.
    return null;
  }

  /**
   * Serves 151 through 165, the smallest range: seven list view layouts and the eight layouts
   * without a shared prefix, 15 cases in all.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // (151 - 1) / 50 = 3 is the route into this switch.
      case  LAYOUT_LISTVIEWPARTNERORDERITEM: {
        if ("layout/list_view_partner_order_item_0".equals(tag)) {
          return new ListViewPartnerOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_view_partner_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTVIEWPARTNERORDERPARENTITEM: {
        if ("layout/list_view_partner_order_parent_item_0".equals(tag)) {
          return new ListViewPartnerOrderParentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_view_partner_order_parent_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTVIEWSAMEITEMDIFFFIELDITEM: {
        if ("layout/list_view_same_item_diff_field_item_0".equals(tag)) {
          return new ListViewSameItemDiffFieldItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_view_same_item_diff_field_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTVIEWSCANNERAUDITITEM: {
        if ("layout/list_view_scanner_audit_item_0".equals(tag)) {
          return new ListViewScannerAuditItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_view_scanner_audit_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTVIEWSCANNERAUDITSCANNEDITEM: {
        if ("layout/list_view_scanner_audit_scanned_item_0".equals(tag)) {
          return new ListViewScannerAuditScannedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_view_scanner_audit_scanned_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTVIEWSCANNERHISTORYITEM: {
        if ("layout/list_view_scanner_history_item_0".equals(tag)) {
          return new ListViewScannerHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_view_scanner_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTVIEWSORTITEM: {
        if ("layout/list_view_sort_item_0".equals(tag)) {
          return new ListViewSortItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_view_sort_item is invalid. Received: " + tag);
      }
      // Number 158 begins the layouts without a group prefix, still in alphabetical order.
      case  LAYOUT_MOVEITEMBETWEENLOCATIONCONTROL: {
        if ("layout/move_item_between_location_control_0".equals(tag)) {
          return new MoveItemBetweenLocationControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for move_item_between_location_control is invalid. Received: " + tag);
      }
      case  LAYOUT_PRINTSTICKERTEXTFIELDSETTINGCONTROL: {
        if ("layout/print_sticker_text_field_setting_control_0".equals(tag)) {
          return new PrintStickerTextFieldSettingControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for print_sticker_text_field_setting_control is invalid. Received: " + tag);
      }
      // scanner_bluetooth, scanner_nfc and scanner_screen_camera take 160 to 162. Each returns its
      // own binding class and requires its own tag.
      case  LAYOUT_SCANNERBLUETOOTH: {
        if ("layout/scanner_bluetooth_0".equals(tag)) {
          return new ScannerBluetoothBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scanner_bluetooth is invalid. Received: " + tag);
      }
      case  LAYOUT_SCANNERNFC: {
        if ("layout/scanner_nfc_0".equals(tag)) {
          return new ScannerNfcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scanner_nfc is invalid. Received: " + tag);
      }
      case  LAYOUT_SCANNERSCREENCAMERA: {
        if ("layout/scanner_screen_camera_0".equals(tag)) {
          return new ScannerScreenCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scanner_screen_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_TABINOUTENTRIESITEMS: {
        if ("layout/tab_inout_entries_items_0".equals(tag)) {
          return new TabInoutEntriesItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_inout_entries_items is invalid. Received: " + tag);
      }
      case  LAYOUT_TIPOFDAYDIALOGGENERAL: {
        if ("layout/tip_of_day_dialog_general_0".equals(tag)) {
          return new TipOfDayDialogGeneralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tip_of_day_dialog_general is invalid. Received: " + tag);
      }
      // Number 165 is the highest, and (165 - 1) / 50 = 3.
      case  LAYOUT_TRANSFERITEMINOUTCONTROL: {
        if ("layout/transfer_item_in_out_control_0".equals(tag)) {
          return new TransferItemInOutControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transfer_item_in_out_control is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case here. getDataBinder sends only 151 to 165, each
    // of which has a case above.
    return null;
  }

  /**
   * Entry point for a single root view. It translates layoutId to an internal number, insists on a
   * non-null tag, then hands off to the helper whose range covers the number. It returns null only
   * when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; for a listed layout it returns a binding or
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so any layoutId missing from the
    // static block comes back as 0.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means unknown, since internal numbers start at 1. An unknown layout skips the tag read
    // entirely and gets null, so view is never touched in that case.
    if(internalId > 0) {
      // Each case compares this value against its expected string. A null view with a known
      // layoutId throws NullPointerException here, before any check.
      Object tag = view.getTag();
      // A missing tag is reported separately from a wrong one. Null gives this RuntimeException,
      // while a non-null but different tag reaches a helper and gives IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division maps 1–50 to 0, 51–100 to 1, 101–150 to 2 and 151–165 to 3. For example,
      // 90 gives 89 / 50 = 1, and 127 gives 126 / 50 = 2. Subtracting 1 first keeps each multiple
      // of 50 in the lower range.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
      }
    }
    // Reached when layoutId is unknown. A known number ends inside a helper, in a return or a
    // throw, because each of 1 to 165 has a case in the helper its bucket selects.
    return null;
  }

  /**
   * Variant for a layout inflated with several root views. This method has no construction cases,
   * so every path ends in null, except that a listed layout whose first view has no tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so the read of views[0] below never
    // indexes an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view method; 0 means the layout is not listed, and no tag is
    // read for it.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // check for tag for the first view
      Object tag = views[0].getTag();
      // A null tag on a listed layout throws the same RuntimeException as the single-view method.
      // The views after the first are never read.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, for listed and unlisted layouts alike.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string such as "layout/dialog_sort_0" into the layout id
   * stored for it. 0 stands for not found, both for a null tag and for a tag that is not in the
   * map.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered before the map is touched, so a null query does not trigger
    // InnerLayoutIdLookup's initialization.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initializer, so
    // the 165-entry map is built on first use rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for an unknown tag, which becomes 0 here, and a found value is
    // unboxed to int. The lookup is exact and case-sensitive, so "layout/dialog_sort_1" and
    // "Layout/dialog_sort_0" both yield 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a variable id from InnerBrLookup: ids 0 to 3 give "_all", "viewModel",
   * "viewPagerAdapter" and "viewmodel". Any other number gives null, because SparseArray.get
   * returns null for a missing key and the result is passed on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like the layout map, InnerBrLookup is initialized on the first read of its sKeys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call, holding one mapper: the base-adapters DataBinderMapperImpl
   * from the data binding library. The capacity of 1 matches that single element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call; nothing here caches it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table used only by convertBrIdToString. As a static nested class, its
   * table is built the first time sKeys is read.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 matches the four puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is "_all". Ids 1 to 3 follow the alphabetical order of their names, with "viewModel"
      // before "viewPagerAdapter" before "viewmodel", because uppercase letters sort ahead of
      // lowercase ones.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "viewPagerAdapter");
      // Ids 3 and 1 differ only in letter case. They are separate entries, and convertBrIdToString
      // returns exactly the stored spelling for each.
      sKeys.put(3, "viewmodel");
    }
  }

  /**
   * Holds the tag-to-layout-id map used only by getLayoutId. It mirrors INTERNAL_LAYOUT_ID_LOOKUP
   * in the opposite direction, keyed by the same tag strings the helper switches test.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 165 rounds up to 256 buckets
     * with a resize threshold of 192, so all 165 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(165);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same literal the matching helper
      // case compares against. If a key and a case literal drifted apart, getLayoutId could return
      // an id whose getDataBinder call then throws for that same tag.
      sKeys.put("layout/activity_add_edit_item_0", com.bn.R.layout.activity_add_edit_item);
      sKeys.put("layout/activity_add_edit_parent_item_0", com.bn.R.layout.activity_add_edit_parent_item);
      sKeys.put("layout/activity_add_edit_partner_order_0", com.bn.R.layout.activity_add_edit_partner_order);
      sKeys.put("layout/activity_app_features_0", com.bn.R.layout.activity_app_features);
      sKeys.put("layout/activity_audit_0", com.bn.R.layout.activity_audit);
      sKeys.put("layout/activity_audit_detail_0", com.bn.R.layout.activity_audit_detail);
      sKeys.put("layout/activity_audit_template_0", com.bn.R.layout.activity_audit_template);
      sKeys.put("layout/activity_audit_template_detail_0", com.bn.R.layout.activity_audit_template_detail);
      sKeys.put("layout/activity_batch_processing_0", com.bn.R.layout.activity_batch_processing);
      sKeys.put("layout/activity_custom_fields_0", com.bn.R.layout.activity_custom_fields);
      sKeys.put("layout/activity_dashboard_0", com.bn.R.layout.activity_dashboard);
      // activity_dashboard2 gets its own key next to activity_dashboard. The two keys differ by
      // one character, and HashMap keeps both, since they are distinct strings.
      sKeys.put("layout/activity_dashboard2_0", com.bn.R.layout.activity_dashboard2);
      sKeys.put("layout/activity_item_detail_0", com.bn.R.layout.activity_item_detail);
      sKeys.put("layout/activity_items_0", com.bn.R.layout.activity_items);
      sKeys.put("layout/activity_locations_0", com.bn.R.layout.activity_locations);
      sKeys.put("layout/activity_move_items_between_locations_0", com.bn.R.layout.activity_move_items_between_locations);
      sKeys.put("layout/activity_parent_item_detail_0", com.bn.R.layout.activity_parent_item_detail);
      sKeys.put("layout/activity_parent_items_0", com.bn.R.layout.activity_parent_items);
      sKeys.put("layout/activity_partner_order_detail_0", com.bn.R.layout.activity_partner_order_detail);
      sKeys.put("layout/activity_partner_orders_0", com.bn.R.layout.activity_partner_orders);
      sKeys.put("layout/activity_partners_0", com.bn.R.layout.activity_partners);
      sKeys.put("layout/activity_scanner_barcode_0", com.bn.R.layout.activity_scanner_barcode);
      sKeys.put("layout/activity_scanner_barcode_simple_0", com.bn.R.layout.activity_scanner_barcode_simple);
      sKeys.put("layout/activity_scanner_edit_text_0", com.bn.R.layout.activity_scanner_edit_text);
      sKeys.put("layout/activity_startup_0", com.bn.R.layout.activity_startup);
      sKeys.put("layout/activity_transfer_items_0", com.bn.R.layout.activity_transfer_items);
      sKeys.put("layout/activity_wizard_0", com.bn.R.layout.activity_wizard);
      // Control edit tags; each value is the same layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to
      // 28 through 36.
      sKeys.put("layout/control_edit_barcode_0", com.bn.R.layout.control_edit_barcode);
      sKeys.put("layout/control_edit_bit_0", com.bn.R.layout.control_edit_bit);
      sKeys.put("layout/control_edit_date_0", com.bn.R.layout.control_edit_date);
      sKeys.put("layout/control_edit_date_time_0", com.bn.R.layout.control_edit_date_time);
      sKeys.put("layout/control_edit_enum_0", com.bn.R.layout.control_edit_enum);
      sKeys.put("layout/control_edit_gps_0", com.bn.R.layout.control_edit_gps);
      sKeys.put("layout/control_edit_nfc_0", com.bn.R.layout.control_edit_nfc);
      sKeys.put("layout/control_edit_number_0", com.bn.R.layout.control_edit_number);
      sKeys.put("layout/control_edit_text_0", com.bn.R.layout.control_edit_text);
      sKeys.put("layout/control_view_card_container_0", com.bn.R.layout.control_view_card_container);
      sKeys.put("layout/control_view_checkbox_0", com.bn.R.layout.control_view_checkbox);
      sKeys.put("layout/control_view_checkbox_slim_0", com.bn.R.layout.control_view_checkbox_slim);
      sKeys.put("layout/control_view_dashboard_item_0", com.bn.R.layout.control_view_dashboard_item);
      sKeys.put("layout/control_view_header_0", com.bn.R.layout.control_view_header);
      sKeys.put("layout/control_view_horizontal_line_0", com.bn.R.layout.control_view_horizontal_line);
      sKeys.put("layout/control_view_images_0", com.bn.R.layout.control_view_images);
      sKeys.put("layout/control_view_progress_0", com.bn.R.layout.control_view_progress);
      sKeys.put("layout/control_view_progress_slim_0", com.bn.R.layout.control_view_progress_slim);
      sKeys.put("layout/control_view_space_0", com.bn.R.layout.control_view_space);
      sKeys.put("layout/control_view_state_0", com.bn.R.layout.control_view_state);
      sKeys.put("layout/control_view_state_slim_0", com.bn.R.layout.control_view_state_slim);
      sKeys.put("layout/control_view_statistic_text_0", com.bn.R.layout.control_view_statistic_text);
      sKeys.put("layout/control_view_text_0", com.bn.R.layout.control_view_text);
      // The control_view_text_slim tag maps back to the layout whose internal number, 51, is
      // handled by the second helper.
      sKeys.put("layout/control_view_text_slim_0", com.bn.R.layout.control_view_text_slim);
      // Dialog tags run from here through dialog_yes_no. Each value is the key
      // INTERNAL_LAYOUT_ID_LOOKUP uses, so getLayoutId followed by getDataBinder reaches that
      // dialog's case.
      sKeys.put("layout/dialog_account_expired_0", com.bn.R.layout.dialog_account_expired);
      sKeys.put("layout/dialog_add_edit_audit_0", com.bn.R.layout.dialog_add_edit_audit);
      sKeys.put("layout/dialog_add_edit_audit_item_0", com.bn.R.layout.dialog_add_edit_audit_item);
      sKeys.put("layout/dialog_add_edit_audit_scanned_item_0", com.bn.R.layout.dialog_add_edit_audit_scanned_item);
      sKeys.put("layout/dialog_add_edit_audit_template_0", com.bn.R.layout.dialog_add_edit_audit_template);
      sKeys.put("layout/dialog_add_edit_audit_template_item_0", com.bn.R.layout.dialog_add_edit_audit_template_item);
      sKeys.put("layout/dialog_add_edit_category_0", com.bn.R.layout.dialog_add_edit_category);
      sKeys.put("layout/dialog_add_edit_custom_field_0", com.bn.R.layout.dialog_add_edit_custom_field);
      sKeys.put("layout/dialog_add_edit_location_0", com.bn.R.layout.dialog_add_edit_location);
      sKeys.put("layout/dialog_add_edit_partner_0", com.bn.R.layout.dialog_add_edit_partner);
      sKeys.put("layout/dialog_add_edit_partner_order_item_0", com.bn.R.layout.dialog_add_edit_partner_order_item);
      sKeys.put("layout/dialog_add_edit_partner_order_parent_item_0", com.bn.R.layout.dialog_add_edit_partner_order_parent_item);
      sKeys.put("layout/dialog_add_edit_state_0", com.bn.R.layout.dialog_add_edit_state);
      sKeys.put("layout/dialog_add_edit_tag_0", com.bn.R.layout.dialog_add_edit_tag);
      sKeys.put("layout/dialog_add_inout_entry_0", com.bn.R.layout.dialog_add_inout_entry);
      sKeys.put("layout/dialog_alert_gs1_scanned_0", com.bn.R.layout.dialog_alert_gs1_scanned);
      sKeys.put("layout/dialog_app_rater_0", com.bn.R.layout.dialog_app_rater);
      sKeys.put("layout/dialog_audit_scanned_extra_item_choose_what_to_do_0", com.bn.R.layout.dialog_audit_scanned_extra_item_choose_what_to_do);
      sKeys.put("layout/dialog_choose_account_0", com.bn.R.layout.dialog_choose_account);
      sKeys.put("layout/dialog_choose_gps_0", com.bn.R.layout.dialog_choose_gps);
      sKeys.put("layout/dialog_choose_item_for_partner_order_0", com.bn.R.layout.dialog_choose_item_for_partner_order);
      sKeys.put("layout/dialog_choose_items_0", com.bn.R.layout.dialog_choose_items);
      sKeys.put("layout/dialog_choose_items2_0", com.bn.R.layout.dialog_choose_items2);
      sKeys.put("layout/dialog_choose_items3_0", com.bn.R.layout.dialog_choose_items3);
      sKeys.put("layout/dialog_choose_scanning_fields_new_0", com.bn.R.layout.dialog_choose_scanning_fields_new);
      sKeys.put("layout/dialog_choose_scanning_fields_old_0", com.bn.R.layout.dialog_choose_scanning_fields_old);
      sKeys.put("layout/dialog_choose_scanning_mode_0", com.bn.R.layout.dialog_choose_scanning_mode);
      sKeys.put("layout/dialog_delete_items_0", com.bn.R.layout.dialog_delete_items);
      sKeys.put("layout/dialog_detail_audit_item_0", com.bn.R.layout.dialog_detail_audit_item);
      sKeys.put("layout/dialog_detail_audit_scanned_item_0", com.bn.R.layout.dialog_detail_audit_scanned_item);
      sKeys.put("layout/dialog_export_excel_options_0", com.bn.R.layout.dialog_export_excel_options);
      sKeys.put("layout/dialog_filter_items_0", com.bn.R.layout.dialog_filter_items);
      sKeys.put("layout/dialog_filter_parent_items_0", com.bn.R.layout.dialog_filter_parent_items);
      sKeys.put("layout/dialog_general_error_0", com.bn.R.layout.dialog_general_error);
      sKeys.put("layout/dialog_general_filter_0", com.bn.R.layout.dialog_general_filter);
      sKeys.put("layout/dialog_import_excel_0", com.bn.R.layout.dialog_import_excel);
      sKeys.put("layout/dialog_print_barcode_settings_0", com.bn.R.layout.dialog_print_barcode_settings);
      sKeys.put("layout/dialog_same_item_diff_field_0", com.bn.R.layout.dialog_same_item_diff_field);
      sKeys.put("layout/dialog_sort_0", com.bn.R.layout.dialog_sort);
      sKeys.put("layout/dialog_sync_failed_0", com.bn.R.layout.dialog_sync_failed);
      sKeys.put("layout/dialog_update_notification_0", com.bn.R.layout.dialog_update_notification);
      sKeys.put("layout/dialog_wait_0", com.bn.R.layout.dialog_wait);
      sKeys.put("layout/dialog_yes_no_0", com.bn.R.layout.dialog_yes_no);
      // Fragment tags start here. Passing the returned id back to getDataBinder routes to the
      // second helper for 95 to 100 and the third for 101 to 127.
      sKeys.put("layout/fragment_app_features_0", com.bn.R.layout.fragment_app_features);
      sKeys.put("layout/fragment_audit_0", com.bn.R.layout.fragment_audit);
      sKeys.put("layout/fragment_audit_detail_0", com.bn.R.layout.fragment_audit_detail);
      sKeys.put("layout/fragment_audit_items_0", com.bn.R.layout.fragment_audit_items);
      sKeys.put("layout/fragment_audit_scanned_items_0", com.bn.R.layout.fragment_audit_scanned_items);
      sKeys.put("layout/fragment_audit_template_0", com.bn.R.layout.fragment_audit_template);
      sKeys.put("layout/fragment_audit_template_detail_0", com.bn.R.layout.fragment_audit_template_detail);
      sKeys.put("layout/fragment_audit_template_items_0", com.bn.R.layout.fragment_audit_template_items);
      sKeys.put("layout/fragment_item_detail_0", com.bn.R.layout.fragment_item_detail);
      sKeys.put("layout/fragment_item_detail_map_0", com.bn.R.layout.fragment_item_detail_map);
      sKeys.put("layout/fragment_item_locations_0", com.bn.R.layout.fragment_item_locations);
      sKeys.put("layout/fragment_items_list_0", com.bn.R.layout.fragment_items_list);
      sKeys.put("layout/fragment_list_parent_items_0", com.bn.R.layout.fragment_list_parent_items);
      sKeys.put("layout/fragment_locations_list_0", com.bn.R.layout.fragment_locations_list);
      sKeys.put("layout/fragment_locations_map_0", com.bn.R.layout.fragment_locations_map);
      sKeys.put("layout/fragment_parent_item_detail_0", com.bn.R.layout.fragment_parent_item_detail);
      sKeys.put("layout/fragment_parent_item_items_0", com.bn.R.layout.fragment_parent_item_items);
      sKeys.put("layout/fragment_parent_item_locations_0", com.bn.R.layout.fragment_parent_item_locations);
      sKeys.put("layout/fragment_partner_order_detail_0", com.bn.R.layout.fragment_partner_order_detail);
      sKeys.put("layout/fragment_partner_order_in_out_entries_0", com.bn.R.layout.fragment_partner_order_in_out_entries);
      sKeys.put("layout/fragment_partner_order_items_0", com.bn.R.layout.fragment_partner_order_items);
      sKeys.put("layout/fragment_partner_order_parent_items_0", com.bn.R.layout.fragment_partner_order_parent_items);
      sKeys.put("layout/fragment_scanner_history_0", com.bn.R.layout.fragment_scanner_history);
      sKeys.put("layout/fragment_scanner_list_items_0", com.bn.R.layout.fragment_scanner_list_items);
      sKeys.put("layout/fragment_scanner_scanned_items_0", com.bn.R.layout.fragment_scanner_scanned_items);
      sKeys.put("layout/fragment_startup_choose_version_0", com.bn.R.layout.fragment_startup_choose_version);
      sKeys.put("layout/fragment_startup_login_0", com.bn.R.layout.fragment_startup_login);
      sKeys.put("layout/fragment_startup_login_menu_0", com.bn.R.layout.fragment_startup_login_menu);
      sKeys.put("layout/fragment_startup_register_0", com.bn.R.layout.fragment_startup_register);
      sKeys.put("layout/fragment_wizard_01_welcome_0", com.bn.R.layout.fragment_wizard_01_welcome);
      sKeys.put("layout/fragment_wizard_02_features_0", com.bn.R.layout.fragment_wizard_02_features);
      sKeys.put("layout/fragment_wizard_03_custom_fields_0", com.bn.R.layout.fragment_wizard_03_custom_fields);
      sKeys.put("layout/fragment_wizard_04_finish_0", com.bn.R.layout.fragment_wizard_04_finish);
      // Intro pager keys keep the layout's own digit before the shared _0 ending.
      sKeys.put("layout/intro_pager_item_1_0", com.bn.R.layout.intro_pager_item_1);
      sKeys.put("layout/intro_pager_item_2_0", com.bn.R.layout.intro_pager_item_2);
      sKeys.put("layout/intro_pager_item_3_0", com.bn.R.layout.intro_pager_item_3);
      // List view tags start here and map to layouts numbered 131 to 157 internally.
      sKeys.put("layout/list_view_audit_0", com.bn.R.layout.list_view_audit);
      sKeys.put("layout/list_view_audit_item_0", com.bn.R.layout.list_view_audit_item);
      sKeys.put("layout/list_view_audit_scanned_item_0", com.bn.R.layout.list_view_audit_scanned_item);
      sKeys.put("layout/list_view_audit_template_0", com.bn.R.layout.list_view_audit_template);
      sKeys.put("layout/list_view_audit_template_item_0", com.bn.R.layout.list_view_audit_template_item);
      sKeys.put("layout/list_view_barcode_batch_history_item_0", com.bn.R.layout.list_view_barcode_batch_history_item);
      sKeys.put("layout/list_view_bottomsheet_map_location_0", com.bn.R.layout.list_view_bottomsheet_map_location);
      sKeys.put("layout/list_view_category_state_tag_0", com.bn.R.layout.list_view_category_state_tag);
      // The key ends in "_3_0", so a lookup with "layout/list_view_choose_item_3" and no trailing
      // _0 gives 0.
      sKeys.put("layout/list_view_choose_item_3_0", com.bn.R.layout.list_view_choose_item_3);
      sKeys.put("layout/list_view_choose_scanning_field_0", com.bn.R.layout.list_view_choose_scanning_field);
      sKeys.put("layout/list_view_choose_scanning_header_0", com.bn.R.layout.list_view_choose_scanning_header);
      sKeys.put("layout/list_view_custom_field_0", com.bn.R.layout.list_view_custom_field);
      sKeys.put("layout/list_view_inout_entry_0", com.bn.R.layout.list_view_inout_entry);
      sKeys.put("layout/list_view_item_0", com.bn.R.layout.list_view_item);
      sKeys.put("layout/list_view_location_0", com.bn.R.layout.list_view_location);
      sKeys.put("layout/list_view_location_item_0", com.bn.R.layout.list_view_location_item);
      sKeys.put("layout/list_view_map_location_items_0", com.bn.R.layout.list_view_map_location_items);
      sKeys.put("layout/list_view_parent_item_0", com.bn.R.layout.list_view_parent_item);
      sKeys.put("layout/list_view_partner_0", com.bn.R.layout.list_view_partner);
      sKeys.put("layout/list_view_partner_order_0", com.bn.R.layout.list_view_partner_order);
      sKeys.put("layout/list_view_partner_order_item_0", com.bn.R.layout.list_view_partner_order_item);
      sKeys.put("layout/list_view_partner_order_parent_item_0", com.bn.R.layout.list_view_partner_order_parent_item);
      sKeys.put("layout/list_view_same_item_diff_field_item_0", com.bn.R.layout.list_view_same_item_diff_field_item);
      sKeys.put("layout/list_view_scanner_audit_item_0", com.bn.R.layout.list_view_scanner_audit_item);
      sKeys.put("layout/list_view_scanner_audit_scanned_item_0", com.bn.R.layout.list_view_scanner_audit_scanned_item);
      sKeys.put("layout/list_view_scanner_history_item_0", com.bn.R.layout.list_view_scanner_history_item);
      sKeys.put("layout/list_view_sort_item_0", com.bn.R.layout.list_view_sort_item);
      // Tags for the layouts without a shared prefix, numbered 158 to 165 internally.
      sKeys.put("layout/move_item_between_location_control_0", com.bn.R.layout.move_item_between_location_control);
      sKeys.put("layout/print_sticker_text_field_setting_control_0", com.bn.R.layout.print_sticker_text_field_setting_control);
      sKeys.put("layout/scanner_bluetooth_0", com.bn.R.layout.scanner_bluetooth);
      sKeys.put("layout/scanner_nfc_0", com.bn.R.layout.scanner_nfc);
      sKeys.put("layout/scanner_screen_camera_0", com.bn.R.layout.scanner_screen_camera);
      sKeys.put("layout/tab_inout_entries_items_0", com.bn.R.layout.tab_inout_entries_items);
      sKeys.put("layout/tip_of_day_dialog_general_0", com.bn.R.layout.tip_of_day_dialog_general);
      // With this 165th entry, the map holds one key for each internal number from 1 to 165.
      sKeys.put("layout/transfer_item_in_out_control_0", com.bn.R.layout.transfer_item_in_out_control);
    }
  }
}
