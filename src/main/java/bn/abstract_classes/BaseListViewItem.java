/*
 * List entry base holding a name, a count and a checked flag; GetId returns -1.
 */
package bn.abstract_classes;

public abstract class BaseListViewItem
{
    public String name;
    public double count;
    public boolean IsChecked = false;

    public BaseListViewItem()
    {
        name = "";
        count = 0;
    }

    public long GetId()
    {
        return -1;
    }
}
