/*
 * Callbacks telling whether a dialog finished successfully or not, with no result value.
 */
package bn.interfaces;

public interface IDialogClosed {

    void OnSuccessfulFinish();
    void OnUnsuccessfulFinish();

}
