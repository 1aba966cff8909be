/*
 * Controls the Google Mobile Ads SDK through the stored free-with-ads mode flag. The SDK is
 * initialized and ads are requested only when that flag is set, and banner views are shown or
 * hidden to match it.
 */
package com.bn.business

import android.content.Context
import android.view.View
import com.bn.storage.StorageHelper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object AdsManager {

    fun init(context: Context, listener:OnInitializationCompleteListener) {
        if (StorageHelper.getIsFreeModeWithAdsAndNoSync()) {
            MobileAds.initialize(context, listener)
        }
    }

    fun initAd(adView: AdView?) {
        // Visibility is set before the flag check. In other modes the view is GONE and no request
        // is sent; a null view is accepted.
        AdsManager.showHideAdView(adView)

        if (StorageHelper.getIsFreeModeWithAdsAndNoSync()) {
            val adRequest = AdRequest.Builder().build()
            adView?.loadAd(adRequest)
        }
    }

    fun showHideAdView(adView: AdView?) {
        adView?.let {
            adView.visibility = if (StorageHelper.getIsFreeModeWithAdsAndNoSync()) View.VISIBLE else View.GONE
        }
    }
}
