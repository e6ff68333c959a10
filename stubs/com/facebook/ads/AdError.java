// Stand-in for the Facebook Audience Network SDK, which can't be had here: why an ad failed.
package com.facebook.ads;

public class AdError {
    final String message;

    AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
