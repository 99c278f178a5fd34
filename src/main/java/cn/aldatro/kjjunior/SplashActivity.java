/*
 * Shows a splash ad at startup and then hands off to ActivityMain. onCreate initializes the
 * BdcFSManager singleton before it loads the ad. The listener starts ActivityMain and finishes
 * this activity whether the ad fails to load or is dismissed; when the ad is presented, it only
 * logs.
 */
package cn.aldatro.kjjunior;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.bdc.api.BdcFSManager;
import com.bdc.api.listener.BdcSplashAdListener;

public class SplashActivity extends Activity
{
  private boolean buttonStyle = true;

  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.splash_ad);

    BdcFSManager.getInstance().init(this, "YOUR_BDC_APP_KEY");

    BdcFSManager.getInstance().loadAdSplashStyle(this, 289, new BdcSplashAdListener()
    {
      public void onSplashLoadFailed()
      {
        Log.d("tag", "onSplashLoadFailed()");
        // Calling finish() removes the splash from the back stack, so Back from the main screen
        // does not return here.
        SplashActivity.this.startActivity(new Intent(SplashActivity.this, ActivityMain.class));
        SplashActivity.this.finish();
      }

      public void onSplashDismiss() {
        Log.d("tag", "onSplashDismiss()");
        SplashActivity.this.startActivity(new Intent(SplashActivity.this, ActivityMain.class));
        SplashActivity.this.finish();
      }

      public void onSplashPresent()
      {
        Log.d("tag", "onSplashPresent()");
      }
    }
    , 5000L, true);
  }

  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Swallow the back key while the splash is shown
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }
}
