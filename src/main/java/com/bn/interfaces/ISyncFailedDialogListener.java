/*
 * Three choices after a failed sync: cancel, delete and sync again, or send an email log.
 */
package com.bn.interfaces;

public interface ISyncFailedDialogListener {
    void OnCancel();
    void OnDeleteAndSyncAgain();
    void OnSendEmailLog();
}
