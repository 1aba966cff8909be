/*
 * Success-or-failure callbacks where success carries a result of type T.
 */
package bn.interfaces;

public interface IDialogResultClosed<T> {

    void OnSuccessfulFinish(T result);
    void OnUnsuccessfulFinish();

}
