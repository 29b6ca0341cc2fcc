/*
 * Builds an AdMob banner when a load is requested and reports progress through LoadingListener:
 * onLoadStarted before the view exists, and onLoadFinished once the ad loads or fails.
 */
package com.meltavio.mynamemeaning.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.meltavio.mynamemeaning.R;

/**
 * Holds one AdMob banner. setLoading requests it and tells the listener when the request starts
 * and when it ends, loaded or not.
 */
public class AdMobBanner extends FrameLayout {

    public interface LoadingListener {
        void onLoadFinished();

        void onLoadStarted();
    }

    public AdMobBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoading(final LoadingListener loadingListener) {
        loadingListener.onLoadStarted();
        AdView adView = new AdView(getContext());
        adView.setAdSize(AdSize.BANNER);
        // The ad unit id comes from string resources rather than from code.
        adView.setAdUnitId(getContext().getString(R.string.admob_banner_id));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                loadingListener.onLoadFinished();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load also ends loading, so the listener hears one finish whichever way
                // the request ends.
                loadingListener.onLoadFinished();
            }
        });
        // Each call adds a new AdView to this frame, and the view is attached before loadAd is
        // issued.
        addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
