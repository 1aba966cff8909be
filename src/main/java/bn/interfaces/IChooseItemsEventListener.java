/*
 * Callbacks reporting a chosen list of T, no choice, or closing.
 */
package bn.interfaces;

import java.util.List;

public interface IChooseItemsEventListener<T> {

    void ItemsChosen(List<T> items);
    void ItemsNotChosen();
    void OnClosed();

}
