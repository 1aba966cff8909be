/*
 * Callbacks reporting a chosen value of type T, no choice, or closing.
 */
package bn.interfaces;

public interface IChooseItemEventListener<T> {

    void ItemsChoosed(T items);
    void ItemsNotChoosed();
    void OnClosed();

}
