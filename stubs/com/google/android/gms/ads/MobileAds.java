// Stand-in for the ads SDK's MobileAds (com.google.android.gms.ads): there is no SDK to start, so
// initialize reports completion at once, on the calling thread.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            // The status carries no adapter states, unlike the SDK's.
            listener.onInitializationComplete(new InitializationStatus() {
            });
        }
    }
}
