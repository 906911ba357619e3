package com.pad.android.iappad;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the ad SDK's banner controller, which no registry serves. It shows no ad and
 * contacts no server; it only logs that the screen asked for an ad and released it, so the app's
 * screens run as they would with the SDK.
 */
public class AdController {

    private static final String TAG = "AdController";

    private final Activity activity;
    private final String sectionId;

    public AdController(Activity activity, String sectionId) {
        this.activity = activity;
        this.sectionId = sectionId;
    }

    public void loadAd() {
        Log.i(TAG, "loadAd " + sectionId + " for " + activity.getLocalClassName());
    }

    public void destroyAd() {
        Log.i(TAG, "destroyAd " + sectionId + " for " + activity.getLocalClassName());
    }
}
