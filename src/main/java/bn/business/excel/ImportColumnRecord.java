/*
 * Pairs an import column index with the kind of value it holds.
 */
package bn.business.excel;

public class ImportColumnRecord {
    public enum ColumnType {
        ItemField, LocationField, LocationGroup, Count, Category, Tag, State,
    }
    public int column;

    public ColumnType type;
}
