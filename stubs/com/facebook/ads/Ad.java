// Stand-in for the Facebook Audience Network SDK's Ad (the SDK is not served by any registry here).
package com.facebook.ads;

public interface Ad {
    void loadAd();

    void destroy();
}
