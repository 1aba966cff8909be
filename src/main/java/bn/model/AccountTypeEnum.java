/*
 * Numbers four account types 0 to 3 as non-static int fields.
 */
package bn.model;

public class AccountTypeEnum {
    public int ACCOUNT_TYPE_PERSONAL = 0;
    public int ACCOUNT_TYPE_STARTER = 1;
    public int ACCOUNT_TYPE_SMALL_BIZ = 2;
    public int ACCOUNT_TYPE_WAREHOUSE = 3;
}
