/*
 * Turns the launcher's show and hide message codes into banner visibility changes on the thread
 * whose looper this handler uses; any other code is ignored.
 */
package com.norsatro.markedman;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class BannerHandler extends Handler {
	final AndroidLauncher launcher;

	BannerHandler(AndroidLauncher launcher) {
		super();
		this.launcher = launcher;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case AndroidLauncher.hideValue: {
			launcher.bannerAd.setVisibility(View.GONE);
			break;
		}
		case AndroidLauncher.showValue: {
			launcher.bannerAd.setVisibility(View.VISIBLE);
			break;
		}
		}
	}
}
