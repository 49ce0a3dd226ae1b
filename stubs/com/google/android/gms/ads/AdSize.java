// Plain stand-in for the ad service, which serves no ads here.
package com.google.android.gms.ads;

public enum AdSize {
    BANNER
}
