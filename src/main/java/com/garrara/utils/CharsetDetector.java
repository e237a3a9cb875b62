/*
 * Both overloads run a fresh UniversalDetector over the whole input, signal end of data and return
 * the detected charset name. They fall back to "utf-8" when the detector reports null or an empty
 * name.
 */
package com.garrara.utils;

import com.garrara.characterdetctor.UniversalDetector;

public class CharsetDetector {
	public static String detector(String s) {
		UniversalDetector detector = new UniversalDetector(null);
		detector.handleData(s);
		detector.dataEnd();
		String encoding = detector.getDetectedCharset();

		if (encoding == null || "".equals(encoding))
			encoding = "utf-8";

		return encoding;
	}

	public static String detector(byte[] b) {
		UniversalDetector detector = new UniversalDetector(null);
		detector.handleData(b, 0, b.length);
		detector.dataEnd();
		String encoding = detector.getDetectedCharset();

		if (encoding == null || "".equals(encoding))
			encoding = "utf-8";

		return encoding;
	}
}
