package com.garrara.utils;

import java.util.HexFormat;

public class Hex {
	/**
	 * Two upper-case hex digits a byte, with no separator.
	 */
	public static String dumpHex(byte[] b) {
		return HexFormat.of().withUpperCase().formatHex(b);
	}

	public static byte[] parseHexaString(String s) {
		return HexFormat.of().parseHex(s);
	}
}
