/*
 * Banner adapter that builds a Baidu AdView from the ration's key and bid, posts it to the
 * SDKLayout's handler for display, and schedules the next rotation. It listens to its own AdView.
 * A failure detaches the view and rolls over to another network, and a click also triggers
 * rollover. Layout and activity are held by reference and rechecked on each use, so once either is
 * gone, handle and the callbacks do nothing.
 */
package com.jalbeno.adapters;

import android.app.Activity;
import android.util.Log;

import com.baidu.mobads.AdSettings;
import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.jalbeno.SDKLayout;
import com.jalbeno.SDKRegistry;
import com.jalbeno.obj.Ration;
import com.jalbeno.util.SDKUtil;

import org.json.JSONObject;

public class BaiduAdapter extends BannerAdapter implements AdViewListener
{
    private AdView adView;

    public BaiduAdapter(SDKLayout adLayout, Ration ration) {
        super(adLayout, ration);
    }

    public void onAdFailed(String reason)
    {
        // The listener is detached first, so the failed view sends no further callbacks to this
        // adapter after it is removed from the layout.
        this.adView.setListener(null);
        SDKLayout adLayout = (SDKLayout)this.adLayoutReference.get();
        if (adLayout != null) {
            adLayout.removeView(this.adView);
            adLayout.rollover("baidu  onAdFailed");
        }
    }

    public void onAdClick(JSONObject info)
    {
        SDKLayout adLayout = (SDKLayout)this.adLayoutReference.get();
	if (adLayout != null)
	    adLayout.rollover("baidu  onAdClick");
    }

    public void onAdShow(JSONObject info)
    {
    }

    public void onAdReady(AdView view)
    {
    }

    public void onAdSwitch()
    {
    }

    private static int networkType() {
        return 3;
    }

    public static void load(SDKRegistry registry) {
        try {
            // Registers under network type 3 only when the class named by SDKUtil.sdk_class_mssp
            // loads. If it is absent, ClassNotFoundException is swallowed and the adapter stays
            // unregistered.
            if (Class.forName(SDKUtil.sdk_class_mssp) != null)
                registry.registerClass(networkType(), BaiduAdapter.class);
        }
        catch (ClassNotFoundException e)
        {
        }
    }

    public void handle() {
        SDKLayout adLayout = (SDKLayout)this.adLayoutReference.get();
        if (adLayout == null) {
            return;
        }
        Activity activity = (Activity)adLayout.activityReference.get();
        if (activity == null) {
            return;
        }

        AdView.setAppSid(activity, this.ration.key);
        AdView.setAppSec(activity, this.ration.key);
        AdSettings.setKey(new String[] { "baidu", "china" });

        this.adView = new AdView(activity, this.ration.bid);

        this.adView.setListener(this);

	adLayout.adManager.resetRollover();

        // Adding the view is posted to the layout's handler, and rotateThreadedDelayed then
        // schedules the following ad.
        adLayout.handler.post(new SDKLayout.ViewAdRunnable(adLayout, this.adView));

        adLayout.rotateThreadedDelayed();
    }

    public void willDestroy() {
        log("AdView will get destroyed");
        if (this.adView != null)
            this.adView.destroy();
    }

    protected void log(String message)
    {
        Log.d(SDKUtil.SDK_TAG, getClass().getName() + message);
    }
}
