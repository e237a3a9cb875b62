/*
 * Adds a String entry point to the universal charset detector, which feeds it the string's bytes
 * in the platform default charset.
 */
package com.garrara.characterdetctor;

import org.mozilla.universalchardet.CharsetListener;

public class UniversalDetector extends org.mozilla.universalchardet.UniversalDetector {

	public UniversalDetector(CharsetListener listener) {
		super(listener);
	}

	public void handleData(String s) {
		byte[] b = s.getBytes();
		handleData(b, 0, b.length);
	}
}
