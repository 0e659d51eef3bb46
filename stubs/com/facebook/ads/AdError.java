// Stand-in for Facebook Audience Network's AdError (com.facebook.ads.AdError).
package com.facebook.ads;

public class AdError {
    static final AdError NO_FILL = new AdError();
}
