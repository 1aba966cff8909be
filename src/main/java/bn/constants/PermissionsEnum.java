/*
 * Integer permission ids, grouped by area into blocks whose thousands part marks the area, such as
 * items 1001-1008, in/out entries 2001-2005 and locations 3001-3004. The admin block runs on from
 * 12001 through 12038 and also covers customers, suppliers, orders, prices and audit opening.
 * Every value shown is distinct, so each id names exactly one permission.
 */
package bn.constants;

public class PermissionsEnum {

    /**
     * In/out entry rights sit in the 2000 block. Adding is split into in, out and move, the same
     * three directions DirectionEnum codes as 1, 2 and 3.
     */
    public static int InOutEntries_View = 2001;
    public static int InOutEntries_Add_In = 2002;
    public static int InOutEntries_Add_Out = 2003;
    public static int InOutEntries_Add_Move = 2004;
    public static int InOutEntries_Delete = 2005;

    public static int Items_View = 1001;
    public static int Items_Add = 1002;
    public static int Items_Edit = 1003;
    public static int Items_Delete = 1004;
    /**
     * Unlike the action ids 1001-1004, ids 1005-1008 are named as restrictions on which items are
     * shown.
     */
    public static int Items_DontShowItemsWithoutLocations = 1005;
    public static int Items_DontShowItemsWithoutCategories = 1006;
    public static int Items_DontShowItemsWithoutTags = 1007;
    public static int Items_DontShowItemsWithoutStates = 1008;

    public static int ItemGroups_View = 10001;
    public static int ItemGroups_Edit = 10002;

    public static int Audits_View = 9001;
    public static int Audits_Edit = 9002;

    public static int Orders_View = 8001;
    public static int Orders_Edit = 8002;

    /**
     * Categories, tags, states, locations and location groups share one layout: x001 All, x002 the
     * single entry, x003 View, x004 Edit. Here x is the thousands digit, so categories run
     * 5001-5004 and tags 6001-6004.
     */
    public static int Categories_All = 5001;
    public static int Categories_Category = 5002;
    public static int Categories_View = 5003;
    public static int Categories_Edit = 5004;

    public static int Tags_All = 6001;
    public static int Tags_Tag = 6002;
    public static int Tags_View = 6003;
    public static int Tags_Edit = 6004;

    public static int States_All = 7001;
    public static int States_State = 7002;
    public static int States_View = 7003;
    public static int States_Edit = 7004;

    public static int Locations_All = 3001;
    public static int Locations_Location =3002;
    public static int Locations_View = 3003;
    public static int Locations_Edit = 3004;

    public static int LocationGroups_All=4001;
    public static int LocationGroups_LocationGroup=4002;
    public static int LocationGroups_View=4003;
    public static int LocationGroups_Edit=4004;

    public static int Reports_View=11001;

    /**
     * Admin ids start at 12001 and count up by one. Later customer, supplier, order and price
     * blocks keep counting from 12015 instead of opening a new thousands block.
     */
    public static int Admin_Set_ItemFields=12001;
    public static int Admin_Set_LocationFields=12002;
    public static int Admin_Account_Settings=12003;
    public static int Admin_User_Groups_View=12004;
    public static int Admin_User_Groups_Edit=12005;
    public static int Admin_User_Groups_Delete=12006;
    public static int Admin_Users_View=12007;
    public static int Admin_Users_Edit=12008;
    public static int Admin_Users_Delete=12009;
    public static int Admin_Permissions=12010;
    public static int Admin_Invoices=12011;
    public static int Admin_Rules=12012;
    public static int Admin_Set_CustomerFields=12013;
    public static int Admin_Set_SupplierFields=12014;
    /**
     * Admin_Set_ItemGroupFields has an id of its own, apart from Customers_View (12015).
     */
    public static int Admin_Set_ItemGroupFields=9999915;

    public static int Customers_View=12015;
    public static int Customers_Add=12016;
    public static int Customers_Edit=12017;
    public static int Customers_Delete=12018;

    public static int Suppliers_View=12019;
    public static int Suppliers_Add=12020;
    public static int Suppliers_Edit=12021;
    public static int Suppliers_Delete=12022;

    public static int SupplierOrders_View=12023;
    public static int SupplierOrders_Add=12024;
    public static int SupplierOrders_Edit=12025;
    public static int SupplierOrders_Delete=12026;

    /**
     * Admin field-setting ids resume here at 12027 after the supplier order block. As a result,
     * the Admin_Set_ ids are not contiguous.
     */
    public static int Admin_Set_SupplierOrderFields=12027;
    public static int Admin_Set_CustomerOrderFields=12028;
    public static int Admin_Set_InOutEntriesFields=12029;

    public static int Item_Prices_View = 12030;
    public static int Item_Prices_Edit = 12031;
    public static int InOut_Prices_View = 12032;
    public static int InOut_Prices_Edit = 12033;

    /**
     * Audits_Open lives in the 12000 run, not beside Audits_View and Audits_Edit in the 9000
     * block.
     */
    public static int Audits_Open = 12034;

    /**
     * Customer order ids come last, 12035-12038, and mirror the View, Add, Edit and Delete order
     * of supplier orders at 12023-12026.
     */
    public static int CustomerOrders_View=12035;
    public static int CustomerOrders_Add=12036;
    public static int CustomerOrders_Edit=12037;
    public static int CustomerOrders_Delete=12038;
}
