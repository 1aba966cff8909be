/*
 * Contract for an entry that exposes a local id, a name and a numeric count, plus a checked flag.
 */
package bn.interfaces;

public interface INameCount {

    long getLocalId();
    String getName();
    double getCount();

    void setChecked(boolean isChecked);
    boolean isChecked();
}
