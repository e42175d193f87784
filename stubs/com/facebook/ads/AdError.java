/*
 * Stand-in for the ad service's SDK (see README): the served SDK keeps its ad code in a DEX that
 * only a device loads, and there is no ad server here.
 */
package com.facebook.ads;

public class AdError {
    public final int errorCode;
    public final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
