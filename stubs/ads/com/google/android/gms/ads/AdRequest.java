// Stand-in for the Google Mobile Ads SDK, which is not served here: only what Marked Man calls.
package com.google.android.gms.ads;

/** A request for one ad; the stand-in serves no test ads, so test devices change nothing. */
public final class AdRequest {
	AdRequest() {
	}

	public static final class Builder {
		/**
		 * Unlike the SDK's builder, this one does not keep the device id.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
