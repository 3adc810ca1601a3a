package com.callevex.spot;

import android.app.Activity;

public interface ISpot {

	public boolean isEffective();

	public void show(Activity act);

}
