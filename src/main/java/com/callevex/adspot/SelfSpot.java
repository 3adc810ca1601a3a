/*
 * Singleton ISpot for the SDK's own app list, effective while Configure reports an app count above
 * zero for the Context given on the first getInstance call.
 */
package com.callevex.adspot;

import android.app.Activity;
import android.content.Context;

import com.callevex.sdk.Configure;
import com.callevex.sdk.MySDK;
import com.callevex.spot.ISpot;

/**  
 * Self Spot
 */
public class SelfSpot implements ISpot {

	
	Context context;
	
	static SelfSpot instance = null;

	private SelfSpot(Context context) {
		this.context = context;
	}

	public static SelfSpot getInstance(Context context) {
		if (instance == null) {
			instance = new SelfSpot(context);
		}
		return instance;
	}
	
	@Override
	public boolean isEffective() {
		return Configure.getAppCount(context)>0;
	}

	@Override
	public void show(Activity activity) {
		// An Activity embedded in a parent passes that parent to toSpot instead of itself; a
		// top-level Activity passes itself.
		if(activity.getParent()!=null){
			MySDK.getSDK().toSpot(activity.getParent(), true);
        }else{
        	MySDK.getSDK().toSpot(activity, true);
        }
	}
}
