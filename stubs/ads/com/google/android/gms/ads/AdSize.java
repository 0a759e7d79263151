// Stand-in for the Google Mobile Ads SDK, which is not served here: only what Marked Man calls.
package com.google.android.gms.ads;

/** A banner size; the stand-in knows only the one the game asks for. */
public final class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();

	/**
	 * The SDK's AdSize also has a public width-and-height constructor, which this stub lacks.
	 */
	private AdSize() {
	}
}
