// Stand-in for the BDC ad SDK's full-screen ad manager (an ad service, not rebuilt here).
// No ad can be had: every splash load reports a failed load at once.
package com.bdc.api;

import android.app.Activity;
import android.content.Context;

import com.bdc.api.listener.BdcSplashAdListener;

public class BdcFSManager {
    private static final BdcFSManager INSTANCE = new BdcFSManager();

    public static BdcFSManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey) {
    }

    public void loadAdSplashStyle(Activity activity, int style, BdcSplashAdListener listener, long timeoutMillis,
            boolean fullScreen) {
        listener.onSplashLoadFailed();
    }
}
