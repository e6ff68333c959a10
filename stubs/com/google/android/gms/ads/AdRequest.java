// Stand-in for Google Mobile Ads, which can't be had here: a banner's ad request.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
