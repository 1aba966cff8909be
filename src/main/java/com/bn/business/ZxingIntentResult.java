package com.bn.business;

/**
 * What an external ZXing scanner app returned: the code read, or null when the scan was cancelled.
 */
public class ZxingIntentResult {
    private final String contents;

    /**
     * Package-private, so results come only from ZxingIntentIntegrator.parseActivityResult.
     */
    ZxingIntentResult(String contents) {
        this.contents = contents;
    }

    public String getContents() {
        return contents;
    }
}
