// Stand-in for the Facebook Audience Network SDK, which can't be had here: an ad unit.
package com.facebook.ads;

public interface Ad {
}
