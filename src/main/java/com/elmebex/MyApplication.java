/*
 * Keeps one interstitial for the whole process: onCreate starts a load, and adShow, called from
 * screens such as Bpmenu, shows the ad only if it has loaded and then requests the next one. A
 * call made before loading finishes shows nothing and is not retried later.
 */
package com.elmebex;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads an interstitial at start; adShow shows it once it has loaded, then loads the next one.
 */
public class MyApplication extends Application {
    InterstitialAd interstitialAd;

    @Override
    public void onCreate() {
        super.onCreate();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void adShow() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
}
