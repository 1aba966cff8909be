/*
 * Callback that receives the clicked item of type T.
 */
package bn.interfaces;

public interface IGeneralItemClickListener<T> {

    void OnClick(T item);

}
