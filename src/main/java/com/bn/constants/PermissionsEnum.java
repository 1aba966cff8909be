/*
 * Names numeric permission codes, grouped by area, mostly in thousand-blocks per area, such as
 * 1xxx for items and 2xxx for in/out entries. Admin, partner, order and price rights share one
 * 12xxx run. The fields are static but not final, so they are not compile-time constants and
 * cannot be used as switch case labels.
 */
package com.bn.constants;

public class PermissionsEnum {
  
  //Items
  public static int Items_View                                      = 1001;
  /**
   * Item rights run from 1001 to 1009. The view-by rights that follow continue as 10010 to 10016,
   * next to ItemGroups_View and ItemGroups_Edit (10001, 10002) without clashing with them.
   */
  public static int Items_Add                                       = 1002;
  public static int Items_Edit                                      = 1003;
  public static int Items_Delete                                    = 1004;
  public static int Items_DontShowItemsWithoutLocations             = 1005;
  public static int Items_DontShowItemsWithoutCategories            = 1006;
  public static int Items_DontShowItemsWithoutTags                  = 1007;
  public static int Items_DontShowItemsWithoutStates                = 1008;
  public static int Items_ViewByCategoriesAll                       = 1009;
  public static int Items_ViewByCategory_Category                   = 10010;
  public static int Items_ViewByTagsAll                             = 10011;
  public static int Items_ViewByTag_Tag                             = 10012;
  public static int Items_ViewByLocationsAll                        = 10013;
  public static int Items_ViewByLocation_Location                   = 10014;
  public static int Items_ViewByStatesAll                           = 10015;
  public static int Items_ViewByState_State                         = 10016;
  
  //In/Out prices
  public static int InOut_Prices_View                               = 12032;
  public static int InOut_Prices_Edit                               = 12033;
  
  /**
   * At 18005, this value lies outside both the 12xxx admin run and the price block it follows.
   */
  public static int Admin_Set_InvoiceFields = 18005;
  
  //InOut entries
  public static int InOutEntries_View = 2001;
  /**
   * The three add rights are each 2001 above DirectionEnum's IN_ENTRY, OUT_ENTRY and MOVE, in the
   * same order.
   */
  public static int InOutEntries_Add_In = 2002;
  public static int InOutEntries_Add_Out = 2003;
  public static int InOutEntries_Add_Move = 2004;
  public static int InOutEntries_Delete = 2005;
  
  //Locations
  public static int Locations_All = 3001;
  /**
   * Locations, LocationGroups, Categories, Tags and States share one layout: base+1 for all,
   * base+2 for a single entity, base+3 for view and base+4 for edit. Tags, for example, runs 6001
   * to 6004.
   */
  public static int Locations_Location = 3002;
  public static int Locations_View = 3003;
  public static int Locations_Edit = 3004;
  
  //Location groups
  public static int LocationGroups_All = 4001;
  public static int LocationGroups_LocationGroup = 4002;
  public static int LocationGroups_View = 4003;
  public static int LocationGroups_Edit = 4004;
  
  //Categories
  public static int Categories_All = 5001;
  public static int Categories_Category = 5002;
  /**
   * Edit is declared before View here, but the numbers still follow the shared layout.
   */
  public static int Categories_Edit = 5004;
  public static int Categories_View = 5003;
  
  //Tags
  public static int Tags_All = 6001;
  public static int Tags_Tag = 6002;
  public static int Tags_View = 6003;
  public static int Tags_Edit = 6004;
  
  //States
  public static int States_All = 7001;
  public static int States_State = 7002;
  public static int States_View = 7003;
  public static int States_Edit = 7004;
  
  //Orders
  public static int Orders_View = 8001;
  public static int Orders_Edit = 8002;
  
  //item groups
  public static int ItemGroups_View = 10001;
  public static int ItemGroups_Edit = 10002;
  
  //suppliers
  public static int Suppliers_Add = 12020;
  public static int Suppliers_Delete = 12022;
  public static int Suppliers_Edit = 12021;
  public static int Suppliers_View = 12019;
  /**
   * The all and per-entity rights for suppliers and customers sit apart, at 12500 to 12503.
   */
  public static int Suppliers_All = 12502;
  public static int Suppliers_Supplier = 12503;

  //customers
  public static int Customers_Add = 12016;
  public static int Customers_Delete = 12018;
  public static int Customers_Edit = 12017;
  public static int Customers_View = 12015;
  public static int Customers_Customer = 12501;
  public static int Customers_All = 12500;

  //admin

  public static int Admin_Account_Settings = 12003;
  /**
   * The admin rights in this block fill 12001 to 12014 (12011 is not used in this class) and 12027
   * to 12029. Admin_Set_ItemGroupFields stands alone at 9999915.
   */
  public static int Admin_Permissions = 12010;
  public static int Admin_Rules = 12012;
  public static int Admin_Set_CustomerFields = 12013;
  public static int Admin_Set_CustomerOrderFields = 12028;
  public static int Admin_Set_InOutEntriesFields = 12029;
  public static int Admin_Set_ItemFields = 12001;
  public static int Admin_Set_ItemGroupFields = 9999915;
  public static int Admin_Set_LocationFields = 12002;
  public static int Admin_Set_SupplierFields = 12014;
  public static int Admin_Set_SupplierOrderFields = 12027;
  public static int Admin_User_Groups_Delete = 12006;
  public static int Admin_User_Groups_Edit = 12005;
  public static int Admin_User_Groups_View = 12004;
  public static int Admin_Users_Delete = 12009;
  public static int Admin_Users_Edit = 12008;
  public static int Admin_Users_View = 12007;

  //customer orders
  public static int CustomerOrders_Add = 12036;
  public static int CustomerOrders_Delete = 12038;
  public static int CustomerOrders_Edit = 12037;
  public static int CustomerOrders_View = 12035;

  //Supplier Orders
  
  public static int SupplierOrders_Add = 12024;
  public static int SupplierOrders_Delete = 12026;
  public static int SupplierOrders_Edit = 12025;
  public static int SupplierOrders_View = 12023;
  
  //Item prices
  public static int Item_Prices_View = 12030;
  /**
   * Item prices (12030, 12031) and in/out prices (12032, 12033) have adjacent numbers even though
   * they are declared apart.
   */
  public static int Item_Prices_Edit = 12031;
  
  //Reports
  public static int Reports_View = 11001;
  
  //Audit
  public static int Audit_All = 14000;
  /**
   * Audit_View and Audit_Edit use 9001 and 9002, while the rest of the audit block lies in 14000
   * to 14005.
   */
  public static int Audit_List = 14001;
  public static int Audit_View = 9001;
  public static int Audit_Edit = 9002;
  public static int Audit_Add = 14003;
  public static int Audit_Delete = 14005;
  
  //Audit Template
  public static int AuditTemplate_All = 16000;
  /**
   * Audit template rights run from 16000 as All, List, View, Add, Edit, Delete. Audit items and
   * template items use Add, Edit, Delete from 15000 and 17000.
   */
  public static int AuditTemplate_List = 16001;
  public static int AuditTemplate_View = 16002;
  public static int AuditTemplate_Add = 16003;
  public static int AuditTemplate_Edit = 16004;
  public static int AuditTemplate_Delete = 16005;
  
  //Audit Item
  public static int AuditItem_Add = 15000;
  public static int AuditItem_Edit = 15001;
  public static int AuditItem_Delete = 15002;
  
  //Audit Template Item
  public static int AuditTemplateItem_Add = 17000;
  public static int AuditTemplateItem_Edit = 17001;
  public static int AuditTemplateItem_Delete = 17002;
  
  //Custom enums
  public static int CustomEnum_All = 13055;
  /**
   * By number the order is View 13053, Edit 13054, All 13055 and CustomEnum 13056, the reverse of
   * the declaration order for the first three.
   */
  public static int CustomEnum_Edit = 13054;
  public static int CustomEnum_View = 13053;
  public static int CustomEnum_CustomEnum = 13056;

}
