// Stand-in for the ads SDK's AdRequest (com.google.android.gms.ads): the app builds one and hands it
// to AdView.loadAd; it carries nothing and is never sent anywhere.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
