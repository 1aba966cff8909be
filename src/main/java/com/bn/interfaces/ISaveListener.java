/*
 * Single callback for a successful save; there is no failure method.
 */
package com.bn.interfaces;

public interface ISaveListener {
    void OnSuccessfulSave();
}
