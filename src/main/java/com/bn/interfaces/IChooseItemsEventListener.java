package com.bn.interfaces;

import java.util.List;

/**
 * Interface definition for a callback to be invoked when items chosen or not
 */

public interface IChooseItemsEventListener<T> {
    /**
     * The list holds the chosen items; OnNotChosen signals that nothing was chosen.
     */
    void OnChosen(List<T> items);
    void OnNotChosen();
    void OnClosed();
}
