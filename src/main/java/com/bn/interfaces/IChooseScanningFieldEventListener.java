/*
 * Receives the chosen item and location OwnField lists together in one call, or a close notice.
 */
package com.bn.interfaces;

import com.bn.databaseModels.OwnField;

import java.util.List;

public interface IChooseScanningFieldEventListener {
    void Chosen(List<OwnField> itemFields, List<OwnField> locationFields);
    void OnClosed();
}
