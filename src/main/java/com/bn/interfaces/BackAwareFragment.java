/*
 * Declares handleBackKey, whose boolean result tells the caller whether the back key was handled.
 */
package com.bn.interfaces;

public interface BackAwareFragment {
    boolean handleBackKey();
}
