// Stand-in for the Google Mobile Ads SDK, which is not served here: only what Marked Man calls.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/** A request for one ad, naming the devices that get test ads. */
public final class AdRequest {
	final List<String> testDevices;

	AdRequest(List<String> testDevices) {
		this.testDevices = testDevices;
	}

	public static final class Builder {
		private final List<String> testDevices = new ArrayList<String>();

		public Builder addTestDevice(String deviceId) {
			testDevices.add(deviceId);
			return this;
		}

		public AdRequest build() {
			return new AdRequest(new ArrayList<String>(testDevices));
		}
	}
}
