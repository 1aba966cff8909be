/*
 * Integer codes for the three directions an entry can take: in, out or move.
 */
package bn.constants;

public class DirectionEnum {
    public static int IN_ENTRY = 1;
    public static int OUT_ENTRY = 2;
    public static int MOVE = 3;
}
