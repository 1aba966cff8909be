/*
 * Success-or-failure callbacks where success carries a String result.
 */
package bn.interfaces;

public interface ISearchDialogClosed {

    void OnSuccessfulFinish(String result);
    void OnUnsuccessfulFinish();

}
