// Stand-in for Facebook Audience Network (com.facebook.ads), which no registry here serves.
// No ad is fetched or shown for real; only the members that the app calls are here.
package com.facebook.ads;

/** Any ad; listeners receive the ad that they were given to. */
public interface Ad {
}
