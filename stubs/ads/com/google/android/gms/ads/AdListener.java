// Stand-in for the ads SDK, which Maven Central does not serve: no network, no ads.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }
}
