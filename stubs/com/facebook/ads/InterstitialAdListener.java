// Stand-in for the Facebook Audience Network SDK's InterstitialAdListener (the SDK is not served by
// any registry here): the six callbacks that NameMeaningActivity overrides.
package com.facebook.ads;

public interface InterstitialAdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
