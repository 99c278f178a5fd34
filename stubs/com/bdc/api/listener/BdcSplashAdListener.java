// Stand-in for the BDC ad SDK's splash listener (an ad service, not rebuilt): only the members SplashActivity uses.
package com.bdc.api.listener;

public interface BdcSplashAdListener {
    void onSplashLoadFailed();

    void onSplashDismiss();

    void onSplashPresent();
}
