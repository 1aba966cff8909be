package com.bn.interfaces;

import android.content.Intent;

/**
 * Interface definition for a callback to be invoked when on ActivityResult called
 */

public interface IActivityResultListener {
    /**
     * Callback named ActivityResult, receiving the request code, result code and data of an
     * activity result.
     */
    void ActivityResult(int requestCode, int resultCode, Intent data);
}
