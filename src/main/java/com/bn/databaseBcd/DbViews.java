/*
 * Holds SQL for five SQLite views and rebuilds them on a given database: recreateViews runs every
 * DROP VIEW IF EXISTS, then every CREATE VIEW. ItemLocationView and ParentItemLocationView sum
 * InOutEntry movements per location and per item or parent item, InOutEntryView lists entries with
 * in/out labels and location columns, and ItemView and ParentItemView attach comma-joined
 * category, tag and state data. Rows are linked by remote id when positive, otherwise by local id,
 * and each view keeps only main-table rows whose [delete] is 0; the brackets quote the keyword
 * delete.
 */
package com.bn.databaseBcd;

import android.database.sqlite.SQLiteDatabase;

public class DbViews {

    /**
     * Works on the caller's database without a transaction of its own, so an execSQL that throws
     * SQLException stops the rebuild with the remaining views dropped or not yet created. The
     * drops must come first because the CREATE VIEW texts lack IF NOT EXISTS and would fail on a
     * view that still exists.
     */
    public static void recreateViews(SQLiteDatabase db) {
        String[] drops = DbViews.getDropViewsScript();
        // IF EXISTS makes each drop a no-op on a database without that view, so this also serves
        // for first-time creation.
        for (String sql : drops) {
            db.execSQL(sql);
        }

        // create all views
        String[] alters = getCreateViews();
        // No view selects from another view, so the order of the array does not affect whether
        // creation succeeds.
        for (String sql : alters) {
            db.execSQL(sql);
        }
    }

    /**
     * The view strings are static fields assigned during class initialization, which finishes
     * before any outside call reaches here, so none is null; a new view needs its string here and
     * a matching DROP in getDropViewsScript.
     */
    private static String[] getCreateViews() {
        return new String[]{
                ItemLocationView,
                InOutEntryView,
                ItemView,
                ParentItemView,
                ParentItemLocationView
        };
    }

    /**
     * Names the same five views as getCreateViews; the different order is harmless because no view
     * depends on another.
     */
    private static String[] getDropViewsScript() {
        return new String[] {
                "DROP VIEW IF EXISTS InOutEntryView ;",
                "DROP VIEW IF EXISTS ItemLocationView ;",
                "DROP VIEW IF EXISTS ItemView ;",
                "DROP VIEW IF EXISTS ParentItemView ;",
                "DROP VIEW IF EXISTS ParentItemLocationView ;"
        };
    }

    /**
     * One row per location and parent item: each entry is mapped to its Item and then to that
     * item's ParentItem, so movements of all items under one parent are summed together, with
     * signs as in ItemLocationView. Columns neither aggregated nor grouped, such as itemId and
     * localItemId, are bare columns that SQLite fills from one row of the group, so with several
     * items under a parent they show just one. Entries whose item has no matching ParentItem get a
     * NULL parent key and share one group per location.
     */
    private static String ParentItemLocationView =
            "\n CREATE VIEW ParentItemLocationView AS \n " +
            "SELECT  InOutEntry.itemId, \n " +
            "ParentItem.parentItemId, \n " +
            "ParentItem.localId as localParentItemId, \n " +
            "        InOutEntry.localItemId, \n " +
            "        InOutEntry.locationId,\n " +
            "        InOutEntry.localLocationId,\n " +
            "        Sum(( CASE WHEN ( InOutEntry.direction = 1 ) THEN InOutEntry.count\n " +
            "                   ELSE ( InOutEntry.count  *(- 1 ) )\n " +
            "             END ))        AS count,\n "+
            "\n " +
            "        Sum( (CASE WHEN ( InOutEntry.direction  = 1 ) THEN InOutEntry.unitPrice        ELSE ( InOutEntry.unitPrice  * (- 1 ) ) END) * InOutEntry.count) AS totalPrice,\n " +
            "        Sum( (CASE WHEN ( InOutEntry.direction  = 1 ) THEN InOutEntry.unitPriceWithTax ELSE ( InOutEntry.unitPriceWithTax * (- 1 ) ) END) * InOutEntry.count) AS totalPriceWithTax,\n " +
            "        Sum( CASE WHEN ( InOutEntry.direction  = 1 ) THEN (InOutEntry.unitPrice * InOutEntry.count) ELSE 0 END) AS inTotalPrice,\n " +
            "        Sum( CASE WHEN ( InOutEntry.direction  = 1 ) THEN (InOutEntry.unitPriceWithTax * InOutEntry.count) ELSE 0 END) AS inTotalPriceWithTax,\n " +
            "        Sum( CASE WHEN ( InOutEntry.direction  = 2 ) THEN (InOutEntry.unitPrice * InOutEntry.count) ELSE 0 END) AS outTotalPrice,\n " +
            "        Sum( CASE WHEN ( InOutEntry.direction  = 2 ) THEN (InOutEntry.unitPriceWithTax * InOutEntry.count) ELSE 0 END) AS outTotalPriceWithTax,\n " +
            "        Location.n_1 AS n_1 ,\n " +
            "        Location.n_2 AS n_2 ,\n " +
            "        Location.n_3 AS n_3 ,\n " +
            "        Location.n_4 AS n_4 ,\n " +
            "        Location.n_5 AS n_5 ,\n " +
            "        Location.n_6 AS n_6 ,\n " +
            "        Location.n_7 AS n_7 ,\n " +
            "        Location.n_8 AS n_8 ,\n " +
            "        Location.n_9 AS n_9 ,\n " +
            "        Location.n_10 AS n_10 ,\n " +
            "        Location.deletedDate AS deletedDate \n " +
            "FROM  InOutEntry\n " +
            "LEFT JOIN Location       ON (Location.locationId = InOutEntry.locationId AND Location.locationId  > 0) OR (Location.localId = InOutEntry.localLocationId AND Location.localId  > 0)\n " +
             "LEFT JOIN Item       ON (Item.itemId = InOutEntry.itemId AND Item.itemId  > 0) OR (Item.localId = InOutEntry.localItemId AND Item.localId  > 0)\n " +
            "LEFT JOIN ParentItem       ON (ParentItem.ParentItemId = Item.ParentItemId AND ParentItem.ParentItemId  > 0) OR (ParentItem.localId = Item.localParentItemId AND ParentItem.localId  > 0)\n " +
            " WHERE InOutEntry.[delete] = 0 \n " +
            "GROUP BY \n " +
            "  CASE WHEN Location.locationId IS NOT NULL AND Location.locationId >0  THEN Location.locationId ELSE Location.localId END\n " +
            ", CASE WHEN ParentItem.parentItemId IS NOT NULL AND ParentItem.parentItemId >0  THEN ParentItem.parentItemId  ELSE ParentItem.localId END";

    /**
     * Lists each ParentItem whose [delete] is 0 once, with names, local ids and colors of its
     * non-deleted categories as comma-joined strings, or NULL when it has none. The [delete] tests
     * sit in the ON clauses so a parent with no such category still appears instead of being
     * dropped. Each GROUP_CONCAT removes duplicates on its own, so positions in categories and
     * categoryColors need not line up: two categories sharing one color give two names but one
     * color. Ordered by the group key descending, e.g. keys 42, 7, 3.
     */
    private static String ParentItemView =
            "\n CREATE VIEW ParentItemView AS \n " +
            "SELECT\n " +
            "ParentItem.*\n " +
            ",GROUP_CONCAT( DISTINCT Category.name) AS categories\n " +
            ",GROUP_CONCAT( DISTINCT Category.localId) AS categoryLocalIds\n " +
            ",GROUP_CONCAT( DISTINCT Category.color) AS categoryColors\n " +
            "\n " +
            "FROM\n " +
            "\n " +
            "ParentItem\n " +
            "LEFT OUTER JOIN ParentItemCategory     ON ParentItemCategory.[delete] = 0 AND( (ParentItemCategory.parentItemId = ParentItem.parentItemId AND ParentItemCategory.parentItemId > 0) OR (ParentItemCategory.localParentItemId = ParentItem.localId AND ParentItemCategory.localParentItemId > 0))\n " +
            "LEFT OUTER JOIN Category         ON Category.[delete] = 0 AND( (Category.categoryId = ParentItemCategory.categoryId AND Category.categoryId > 0) OR (Category.localId = ParentItemCategory.localcategoryId AND Category.localId > 0))\n " +
            " WHERE ParentItem.[delete] = 0\n " +
            "  GROUP BY \n " +
            "        CASE WHEN ParentItem.parentItemId IS NOT NULL AND ParentItem.parentItemId >0  THEN ParentItem.parentItemId ELSE ParentItem.localId END\n " +
            "  ORDER BY CASE WHEN ParentItem.parentItemId IS NOT NULL AND ParentItem.parentItemId >0  THEN ParentItem.parentItemId ELSE ParentItem.localId END DESC";


    /**
     * Lists each Item whose [delete] is 0 once, with comma-joined distinct names, local ids and
     * colors of its non-deleted categories, tags and states. Joining three link tables multiplies
     * rows: an item with two categories, three tags and no states yields six joined rows, and
     * DISTINCT keeps each category name from appearing three times. Each list is deduplicated
     * separately, so entries in different lists need not align by position. The key is itemId when
     * positive, else localId, so an item with itemId 0 and localId 7 is grouped and ordered under
     * 7.
     */
    private static String ItemView =
            "\n CREATE VIEW ItemView AS \n " +
            "SELECT\n " +
            "Item.*\n " +
            ",GROUP_CONCAT( DISTINCT Category.name) AS categories\n " +
            ",GROUP_CONCAT( DISTINCT Category.localId) AS categoryLocalIds\n " +
            ",GROUP_CONCAT( DISTINCT Tag.name) AS tags\n " +
            ",GROUP_CONCAT( DISTINCT Tag.localId) AS tagLocalIds\n " +
            ",GROUP_CONCAT( DISTINCT State.localId) AS statesLocalIds\n " +
            ",GROUP_CONCAT( DISTINCT State.name) AS states\n " +
            ",GROUP_CONCAT( DISTINCT State.color) AS stateColors\n " +
            ",GROUP_CONCAT( DISTINCT Category.color) AS categoryColors\n " +
            "\n " +
            "FROM\n " +
            "\n " +
            "Item\n " +
            "LEFT OUTER JOIN ItemCategory     ON ItemCategory.[delete] = 0 AND( (ItemCategory.itemId = Item.itemId AND ItemCategory.itemId > 0) OR (ItemCategory.localItemId = Item.localId AND ItemCategory.localItemId > 0))\n " +
            "LEFT OUTER JOIN Category         ON Category.[delete] = 0 AND( (Category.categoryId = ItemCategory.categoryId AND Category.categoryId > 0) OR (Category.localId = ItemCategory.localcategoryId AND Category.localId > 0))\n " +
            "LEFT OUTER JOIN ItemTag          ON ItemTag.[delete] = 0 AND( (ItemTag.itemId = Item.itemId AND ItemTag.itemId > 0) OR (ItemTag.localItemId = Item.localId AND ItemTag.localItemId > 0))\n " +
            "LEFT OUTER JOIN Tag              ON Tag.[delete] = 0 AND( (Tag.tagId = ItemTag.tagId AND Tag.tagId > 0) OR (Tag.localId = ItemTag.localtagId AND Tag.localId > 0))\n " +
            "LEFT OUTER JOIN ItemState        ON ItemState.[delete] = 0 AND( (ItemState.itemId = Item.itemId AND ItemState.itemId > 0) OR (ItemState.localItemId = Item.localId AND ItemState.localItemId > 0))\n " +
            "LEFT OUTER JOIN State            ON State.[delete] = 0 AND( (State.stateId = ItemState.stateId AND State.stateId > 0) OR (State.localId = ItemState.localStateId AND State.localId > 0))\n " +
            " WHERE Item.[delete] = 0\n " +
            "  GROUP BY \n " +
            "        CASE WHEN Item.itemId IS NOT NULL AND Item.itemId >0  THEN Item.itemId ELSE Item.localId END\n " +
            "  ORDER BY CASE WHEN Item.itemId IS NOT NULL AND Item.itemId >0  THEN Item.itemId ELSE Item.localId END DESC";

    /**
     * Not grouped: one row per InOutEntry whose [delete] is 0, ordered by createdDateTime
     * descending. count_text prefixes the count with its direction, so direction 1 with count 5
     * gives '+ 5' and direction 2 gives '- 5'; type is 'IN' or 'OUT'; any other direction leaves
     * both NULL. Here the Location join requires the matched id to be non-zero rather than
     * positive, and entries with no matching location keep NULL location columns.
     */
    private static String InOutEntryView = "\n CREATE VIEW InOutEntryView AS \n " +
            "SELECT InOutEntry.*\n " +
            "        ,(case\n " +
            "    WHEN (InOutEntry.direction = 1) THEN '+ ' || InOutEntry.count \n " +
            "    WHEN (InOutEntry.direction = 2) THEN '- ' || InOutEntry.count \n " +
            "    ELSE NULL end) AS count_text\n " +
            "    ,(case WHEN (InOutEntry.direction = 1) THEN 'IN'\n " +
            "           WHEN (InOutEntry.direction = 2) THEN 'OUT'\n " +
            "      ELSE NULL end) AS type,\n " +
            "      \n " +
            "        Location.n_1 AS n_1 ,\n " +
            "        Location.n_2 AS n_2 ,\n " +
            "        Location.n_3 AS n_3 ,\n " +
            "        Location.n_4 AS n_4 ,\n " +
            "        Location.n_5 AS n_5 ,\n " +
            "        Location.n_6 AS n_6 ,\n " +
            "        Location.n_7 AS n_7 ,\n " +
            "        Location.n_8 AS n_8 ,\n " +
            "        Location.n_9 AS n_9 ,\n " +
            "        Location.n_10 AS n_10 ,\n " +
            "        Location.deletedDate AS deletedDate \n " +
            "FROM InOutEntry\n " +
            "LEFT JOIN Location ON (Location.locationId = InOutEntry.locationId AND Location.locationId ) OR (Location.localId = InOutEntry.localLocationId AND Location.localId)\n " +
            " WHERE InOutEntry.[delete] = 0\n " +
            "ORDER BY  InOutEntry.createdDateTime DESC ";


    /**
     * One row per location and item, each keyed by remote id when positive, else local id. count
     * adds entries with direction 1 and subtracts all others, and totals multiply the signed unit
     * price by count: IN 10 at 2.0 plus direction 2, 3 at 2.5 give count 7, totalPrice 12.5,
     * inTotalPrice 20 and outTotalPrice 7.5. The in and out totals need direction exactly 1 or 2,
     * so another direction lowers count without showing in either. Entries with no matching
     * Location share a NULL location key.
     */
    private static String ItemLocationView =
            "\n CREATE VIEW ItemLocationView AS \n " +
            "SELECT  InOutEntry.itemId, \n " +
            "        InOutEntry.localItemId, \n " +
            "        InOutEntry.locationId,\n " +
            "        InOutEntry.localLocationId,\n " +
            "        Sum(( CASE WHEN ( InOutEntry.direction = 1 ) THEN InOutEntry.count\n " +
            "                   ELSE ( InOutEntry.count  *(- 1 ) )\n " +
            "             END ))        AS count,\n "+
            "\n " +
            "        Sum( (CASE WHEN ( InOutEntry.direction  = 1 ) THEN InOutEntry.unitPrice        ELSE ( InOutEntry.unitPrice  * (- 1 ) ) END) * InOutEntry.count) AS totalPrice,\n " +
            "        Sum( (CASE WHEN ( InOutEntry.direction  = 1 ) THEN InOutEntry.unitPriceWithTax ELSE ( InOutEntry.unitPriceWithTax * (- 1 ) ) END) * InOutEntry.count) AS totalPriceWithTax,\n " +
            "        Sum( CASE WHEN ( InOutEntry.direction  = 1 ) THEN (InOutEntry.unitPrice * InOutEntry.count) ELSE 0 END) AS inTotalPrice,\n " +
            "        Sum( CASE WHEN ( InOutEntry.direction  = 1 ) THEN (InOutEntry.unitPriceWithTax * InOutEntry.count) ELSE 0 END) AS inTotalPriceWithTax,\n " +
            "        Sum( CASE WHEN ( InOutEntry.direction  = 2 ) THEN (InOutEntry.unitPrice * InOutEntry.count) ELSE 0 END) AS outTotalPrice,\n " +
            "        Sum( CASE WHEN ( InOutEntry.direction  = 2 ) THEN (InOutEntry.unitPriceWithTax * InOutEntry.count) ELSE 0 END) AS outTotalPriceWithTax,\n " +
            "        Location.n_1 AS n_1 ,\n " +
            "        Location.n_2 AS n_2 ,\n " +
            "        Location.n_3 AS n_3 ,\n " +
            "        Location.n_4 AS n_4 ,\n " +
            "        Location.n_5 AS n_5 ,\n " +
            "        Location.n_6 AS n_6 ,\n " +
            "        Location.n_7 AS n_7 ,\n " +
            "        Location.n_8 AS n_8 ,\n " +
            "        Location.n_9 AS n_9 ,\n " +
            "        Location.n_10 AS n_10 ,\n " +
            "        Location.deletedDate AS deletedDate \n " +
            "FROM  InOutEntry\n " +
            "LEFT JOIN Location       ON (Location.locationId = InOutEntry.locationId AND Location.locationId  > 0) OR (Location.localId = InOutEntry.localLocationId AND Location.localId  > 0)\n " +
            " WHERE InOutEntry.[delete] = 0 \n " +
            "GROUP BY \n " +
            "  CASE WHEN Location.locationId IS NOT NULL AND Location.locationId >0  THEN Location.locationId ELSE Location.localId END\n " +
            ", CASE WHEN InOutEntry.itemId IS NOT NULL AND InOutEntry.itemId >0  THEN InOutEntry.itemId  ELSE InOutEntry.localItemId END";

}
