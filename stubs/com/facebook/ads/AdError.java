// Stand-in for Facebook Audience Network (com.facebook.ads), which no registry here serves.
// No ad is fetched or shown for real; only the members that the app calls are here.
package com.facebook.ads;

/** Why a load failed. The stand-in never fails by itself. */
public class AdError {

    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
