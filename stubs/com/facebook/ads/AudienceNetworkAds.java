/*
 * Stand-in for the ad service's SDK (see README): the served SDK keeps its ad code in a DEX that
 * only a device loads, and there is no ad server here.
 */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /** There is no ad server to set up a connection with: nothing to do. */
    public static void initialize(Context context) {
    }
}
