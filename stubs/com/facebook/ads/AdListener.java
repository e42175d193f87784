/*
 * Stand-in for the ad service's SDK (see README): the served SDK keeps its ad code in a DEX that
 * only a device loads, and there is no ad server here.
 */
package com.facebook.ads;

/** The events that every kind of ad reports. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
