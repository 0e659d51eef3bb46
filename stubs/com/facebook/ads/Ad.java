// Stand-in for Facebook Audience Network's Ad (com.facebook.ads.Ad): the type every ad implements.
package com.facebook.ads;

public interface Ad {
}
