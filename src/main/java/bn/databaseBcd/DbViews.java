/*
 * Holds CREATE VIEW statements for four views, and recreateViews rebuilds them on a given database
 * by dropping each one if present and then creating all four. Each view joins related rows by
 * either the remote id or the local id, with each side guarded so a zero id never matches, and
 * keeps only driving rows whose [delete] flag is 0. Three of the views also copy the location
 * columns n_1 to n_10, deletedDate and the location group name.
 */
package bn.databaseBcd;

import android.database.sqlite.SQLiteDatabase;

public class DbViews
{
    /**
     * One row per location and item, grouped on the remote id when it is positive and otherwise on
     * the local id. count adds entries with direction 1 and subtracts entries with any other
     * direction, so 10 in and 4 out give 6. totalPrice signs unitPrice the same way before
     * multiplying by count, so 10 in at 2.0 and 4 out at 2.5 give 20 - 10 = 10. The in and out
     * totals add only direction 1 or only direction 2 entries, unsigned.
     */
    private static String ItemLocationView =
            "\n CREATE VIEW ItemLocationView AS \n" +
                    " SELECT  InOutEntry.itemId, \n" +
                    "         InOutEntry.localItemId, \n" +
                    "         InOutEntry.locationId,\n" +
                    "         InOutEntry.localLocationId,\n" +
                    "         Sum(( CASE WHEN ( InOutEntry.direction = 1 ) THEN InOutEntry.count\n" +
                    "                    ELSE ( InOutEntry.count  *(- 1 ) )\n" +
                    "              END ))        AS count,\n" +
                    " \n" +
                    "         Sum( (CASE WHEN ( InOutEntry.direction  = 1 ) THEN InOutEntry.unitPrice        ELSE ( InOutEntry.unitPrice  * (- 1 ) ) END) * InOutEntry.count) AS totalPrice,\n" +
                    "         Sum( (CASE WHEN ( InOutEntry.direction  = 1 ) THEN InOutEntry.unitPriceWithTax ELSE ( InOutEntry.unitPriceWithTax * (- 1 ) ) END) * InOutEntry.count) AS totalPriceWithTax,\n" +
                    "         Sum( CASE WHEN ( InOutEntry.direction  = 1 ) THEN (InOutEntry.unitPrice * InOutEntry.count) ELSE 0 END) AS inTotalPrice,\n" +
                    "         Sum( CASE WHEN ( InOutEntry.direction  = 1 ) THEN (InOutEntry.unitPriceWithTax * InOutEntry.count) ELSE 0 END) AS inTotalPriceWithTax,\n" +
                    "         Sum( CASE WHEN ( InOutEntry.direction  = 2 ) THEN (InOutEntry.unitPrice * InOutEntry.count) ELSE 0 END) AS outTotalPrice,\n" +
                    "         Sum( CASE WHEN ( InOutEntry.direction  = 2 ) THEN (InOutEntry.unitPriceWithTax * InOutEntry.count) ELSE 0 END) AS outTotalPriceWithTax,\n" +
                    "         Location.n_1 AS n_1 ,\n" +
                    "         Location.n_2 AS n_2 ,\n" +
                    "         Location.n_3 AS n_3 ,\n" +
                    "         Location.n_4 AS n_4 ,\n" +
                    "         Location.n_5 AS n_5 ,\n" +
                    "         Location.n_6 AS n_6 ,\n" +
                    "         Location.n_7 AS n_7 ,\n" +
                    "         Location.n_8 AS n_8 ,\n" +
                    "         Location.n_9 AS n_9 ,\n" +
                    "         Location.n_10 AS n_10 ,\n" +
                    "         Location.deletedDate AS deletedDate,\n" +
                    "         LocationGroup.name AS locationGroupName\n" +
                    " FROM  InOutEntry\n" +
                    " LEFT JOIN Location       ON (Location.locationId = InOutEntry.locationId AND Location.locationId  > 0) OR (Location.localId = InOutEntry.localLocationId AND Location.localId  > 0)\n" +
                    " LEFT JOIN LocationGroup ON (LocationGroup.locationGroupId = Location.locationGroupId  AND LocationGroup.locationGroupId  > 0) OR (LocationGroup.localId = Location.localLocationGroupId  AND LocationGroup.localId  > 0)\n" +
                    "  WHERE InOutEntry.[delete] = 0 \n" +
                    " GROUP BY \n" +
                    "   CASE WHEN Location.locationId IS NOT NULL AND Location.locationId >0  THEN Location.locationId ELSE Location.localId END\n" +
                    " , CASE WHEN InOutEntry.itemId IS NOT NULL AND InOutEntry.itemId >0  THEN InOutEntry.itemId  ELSE InOutEntry.localItemId END";


    /**
     * Every Audit column plus display names from Category, Tag, State and LocationGroup. All joins
     * are LEFT JOINs, so an audit row with no matching location or category still appears with
     * NULL in those columns. SQLite column names are case-insensitive, so the mixed casing in
     * names such as localcategoryId does not affect matching.
     */
    private static String AuditView =
            "\n CREATE VIEW AuditView AS \n" +
                    " SELECT Audit.* \n" +
                    "  \n" +
                    "     ,Category.name AS categoryName \n" +
                    "     ,Tag.name AS tagName \n" +
                    "     ,State.name AS stateName \n" +
                    "     ,LocationGroup.name AS locationGroupName \n" +
                "     ,Location.n_1 AS n_1 \n" +
                "     ,Location.n_2 AS n_2 \n" +
                "     ,Location.n_3 AS n_3 \n" +
                "     ,Location.n_4 AS n_4 \n" +
                "     ,Location.n_5 AS n_5 \n" +
                "     ,Location.n_6 AS n_6 \n" +
                "     ,Location.n_7 AS n_7 \n" +
                "     ,Location.n_8 AS n_8 \n" +
                "     ,Location.n_9 AS n_9 \n" +
                "     ,Location.n_10 AS n_10 \n" +
                "     ,Location.deletedDate AS deletedDate\n" +
                "     ,LocationGroup.name AS locationGroupName \n" +
                    "      \n" +
                    " FROM Audit \n" +
                    " LEFT JOIN Location ON (Location.locationId = Audit.locationId AND Location.locationId  > 0) OR (Location.localId = Audit.localLocationId AND Location.localId >0) \n" +
                    " LEFT JOIN LocationGroup ON (LocationGroup.locationGroupId = Location.locationGroupId AND LocationGroup.locationGroupId  > 0) OR (LocationGroup.localId = Location.localLocationGroupId AND LocationGroup.localId >0) \n" +
                    " LEFT JOIN Category ON (Category.categoryId = Audit.categoryId AND Category.categoryId  > 0) OR (Category.localId = Audit.localcategoryId AND Category.localId >0) \n" +
                    " LEFT JOIN Tag ON (Tag.tagId = Audit.tagId AND Tag.tagId  > 0) OR (Tag.localId = Audit.localtagId AND Tag.localId >0) \n" +
                    " LEFT JOIN State ON (State.stateId = Audit.stateId AND State.stateId  > 0) OR (State.localId = Audit.localstateId AND State.localId >0) \n"+
                    "  WHERE Audit.[delete] = 0"
        ;

    /**
     * One row per live item, grouped on its remote itemId when that is positive and otherwise on
     * its localId, and sorted by that key descending. Link rows and targets with [delete] = 1 are
     * excluded inside the ON clauses rather than in WHERE, so an item with no live categories,
     * tags or states still appears with NULL lists. GROUP_CONCAT with DISTINCT joins values with
     * commas, so an item linked twice to category A and once to category B gets categories A,B.
     */
    private static String ItemView =
        "\n CREATE VIEW ItemView AS \n" +
                    " SELECT\n" +
                    " Item.*\n" +
                    " ,GROUP_CONCAT( DISTINCT Category.name) AS categories\n" +
                    " ,GROUP_CONCAT( DISTINCT Category.localId) AS categoryLocalIds\n" +
                    " ,GROUP_CONCAT( DISTINCT Tag.name) AS tags\n" +
                    " ,GROUP_CONCAT( DISTINCT Tag.localId) AS tagLocalIds\n" +
                    " ,GROUP_CONCAT( DISTINCT State.localId) AS statesLocalIds\n" +
                    " ,GROUP_CONCAT( DISTINCT State.name) AS states\n" +
                    " ,GROUP_CONCAT( DISTINCT State.color) AS stateColors\n" +
                    " \n" +
                    " FROM\n" +
                    " \n" +
                    " Item\n" +
                    " LEFT OUTER JOIN ItemCategory     ON ItemCategory.[delete] = 0 AND( (ItemCategory.itemId = Item.itemId AND ItemCategory.itemId > 0) OR (ItemCategory.localItemId = Item.localId AND ItemCategory.localItemId > 0))\n" +
                    " LEFT OUTER JOIN Category         ON Category.[delete] = 0 AND( (Category.categoryId = ItemCategory.categoryId AND Category.categoryId > 0) OR (Category.localId = ItemCategory.localcategoryId AND Category.localId > 0))\n" +
                    " LEFT OUTER JOIN ItemTag          ON ItemTag.[delete] = 0 AND( (ItemTag.itemId = Item.itemId AND ItemTag.itemId > 0) OR (ItemTag.localItemId = Item.localId AND ItemTag.localItemId > 0))\n" +
                    " LEFT OUTER JOIN Tag              ON Tag.[delete] = 0 AND( (Tag.tagId = ItemTag.tagId AND Tag.tagId > 0) OR (Tag.localId = ItemTag.localtagId AND Tag.localId > 0))\n" +
                    " LEFT OUTER JOIN ItemState        ON ItemState.[delete] = 0 AND( (ItemState.itemId = Item.itemId AND ItemState.itemId > 0) OR (ItemState.localItemId = Item.localId AND ItemState.localItemId > 0))\n" +
                    " LEFT OUTER JOIN State            ON State.[delete] = 0 AND( (State.stateId = ItemState.stateId AND State.stateId > 0) OR (State.localId = ItemState.localStateId AND State.localId > 0))\n" +
                    "  WHERE Item.[delete] = 0\n" +
                    "   GROUP BY \n" +
                    "         CASE WHEN Item.itemId IS NOT NULL AND Item.itemId >0  THEN Item.itemId ELSE Item.localId END\n" +
                    "   ORDER BY CASE WHEN Item.itemId IS NOT NULL AND Item.itemId >0  THEN Item.itemId ELSE Item.localId END DESC";

    /**
     * Each live entry, newest createdDateTime first, with count_text such as '+ 5' for direction 1
     * or '- 5' for direction 2 and type IN or OUT; any other direction gives NULL in both. Its
     * joins test the id columns bare, so any non-zero id passes, including negative ids that the >
     * 0 guards in the other views reject.
     */
    private static String InOutEntryView =

        "\n CREATE VIEW InOutEntryView AS \n" +
                " SELECT InOutEntry.*\n" +
                "         ,(case\n" +
                "     WHEN (InOutEntry.direction = 1) THEN '+ ' || InOutEntry.count \n" +
                "     WHEN (InOutEntry.direction = 2) THEN '- ' || InOutEntry.count \n" +
                "     ELSE NULL end) AS count_text\n" +
                "     ,(case WHEN (InOutEntry.direction = 1) THEN 'IN'\n" +
                "            WHEN (InOutEntry.direction = 2) THEN 'OUT'\n" +
                "       ELSE NULL end) AS type,\n" +
                "       \n" +
            "         Location.n_1 AS n_1 ,\n" +
            "         Location.n_2 AS n_2 ,\n" +
            "         Location.n_3 AS n_3 ,\n" +
            "         Location.n_4 AS n_4 ,\n" +
            "         Location.n_5 AS n_5 ,\n" +
            "         Location.n_6 AS n_6 ,\n" +
            "         Location.n_7 AS n_7 ,\n" +
            "         Location.n_8 AS n_8 ,\n" +
            "         Location.n_9 AS n_9 ,\n" +
            "         Location.n_10 AS n_10 ,\n" +
            "         Location.deletedDate AS deletedDate,\n" +
            "         LocationGroup.name AS locationGroupName\n" +
                " FROM InOutEntry\n" +
                " LEFT JOIN Location ON (Location.locationId = InOutEntry.locationId AND Location.locationId ) OR (Location.localId = InOutEntry.localLocationId AND Location.localId)\n" +
                " LEFT JOIN LocationGroup ON (LocationGroup.locationGroupId = Location.locationGroupId AND LocationGroup.locationGroupId ) OR (LocationGroup.localId = Location.localLocationGroupId AND LocationGroup.localId )\n" +
                "  WHERE InOutEntry.[delete] = 0\n" +
                " ORDER BY  InOutEntry.createdDateTime DESC ";

	/**
	 * Drops come before creates because CREATE VIEW without IF NOT EXISTS fails when the view
	 * already exists. No transaction is opened here and nothing is caught, so a failing execSQL
	 * throws SQLException and leaves the earlier statements applied.
	 */
	public static void recreateViews(SQLiteDatabase db) {

        // IF EXISTS lets the first run on a fresh database pass when there are no views to drop.
        String[] dropViews = DbViews.getDropViewsScript();
		for(String dropView : dropViews){
            db.execSQL(dropView);
        }

		String[] createViews = DbViews.getCreateViews();
		for (String createView : createViews){
            db.execSQL(createView);
        }
	}

	/**
	 * No view selects from another view, so the creation order does not affect success.
	 */
	private static String[] getCreateViews() {

		return new String[] {

                ItemLocationView,
                AuditView,
                InOutEntryView,
                ItemView
			};
	}

    /**
     * Lists the same four names as getCreateViews; a view added there but not here would fail to
     * be created on any later recreateViews, because it would still exist.
     */
    private static String[] getDropViewsScript() {
        return new String[] {
                "DROP VIEW IF EXISTS AuditView ;",
                "DROP VIEW IF EXISTS InOutEntryView ;",
                "DROP VIEW IF EXISTS ItemLocationView ;",
                "DROP VIEW IF EXISTS ItemView ;"
        };
    }
}
