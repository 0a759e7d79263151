/*
 * Lets shared game code show or hide the platform's banner ad with one flag.
 */
package com.norsatro.markedman;

public interface AdVisibility {
	public void setAdVisible(boolean visible);
	
	}
