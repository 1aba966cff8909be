/*
 * Callbacks for three choices after a failed sync: cancel, delete and sync again, or email the
 * log.
 */
package bn.interfaces;

public interface ISyncFailedDialogListener {

    void OnCancel();
    void OnDeleteAndSyncAgain();
    void OnSendEmailLog();

}
