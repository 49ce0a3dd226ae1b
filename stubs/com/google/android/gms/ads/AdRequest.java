// Plain stand-in for the ad service, which serves no ads here.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
