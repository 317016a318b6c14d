/*
 * The Builder here has only build(), none of the library's options such as addKeyword.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request, made by AdRequest.Builder and handed to AdView.loadAd.
 */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
