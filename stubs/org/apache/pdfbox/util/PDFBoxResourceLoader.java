package org.apache.pdfbox.util;

import android.content.Context;

/**
 * Stand-in for the resource loader of the Android port of PDFBox, which this package name does not serve.
 * The app runs on Apache PDFBox, which reads its fonts and glyph lists from its own jar, so there is
 * nothing to load from the app's assets.
 */
public final class PDFBoxResourceLoader {

    private PDFBoxResourceLoader() {
    }

    /**
     * The context is ignored; the Android port keeps it for reading assets.
     */
    public static void init(Context context) {
    }
}
