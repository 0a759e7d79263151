/*
 * Difficulty levels, each pairing a speed factor with a label string.
 */
package com.norsatro.markedman;

public enum Difficulty {
	EASY(5f, "Greng"), MEDIUM(15f, "REFLEX-O-METER"), HARD(25f, "PLAY");

	Difficulty(float speedFactor, String label) {
		this.speedFactor = speedFactor;
		this.label = label;
	}
	String label;
	float speedFactor;
	}
