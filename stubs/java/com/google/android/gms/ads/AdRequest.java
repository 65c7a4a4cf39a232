package com.google.android.gms.ads;

// Stand-in for the AdMob SDK's AdRequest: an empty request, built by its Builder.
public class AdRequest {

    AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
