// Stand-in for the ads SDK's InitializationStatus (com.google.android.gms.ads.initialization): what
// MobileAds.initialize hands to its listener; the app reads nothing from it.
package com.google.android.gms.ads.initialization;

/**
 * Lacks the SDK's getAdapterStatusMap.
 */
public interface InitializationStatus {
}
