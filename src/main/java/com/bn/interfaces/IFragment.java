/*
 * Single TabSelected hook that takes no arguments and returns nothing.
 */
package com.bn.interfaces;

public interface IFragment {
    void TabSelected();
}
