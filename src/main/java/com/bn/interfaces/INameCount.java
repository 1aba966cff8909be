/*
 * Read access to a count, a name and a local id, plus a checked flag that can be set.
 */
package com.bn.interfaces;

public interface INameCount {
    double getCount();
    String getName_();
    int getLocalId();
    boolean isChecked();
    void setChecked(boolean checked);
}
