package com.garrara.utils;

public class StringUtils {
	/**
	 * Replaces every occurrence of the plain text from.
	 */
	public static String replaceAll(String src, String from, String to) {
		return src.replace(from, to);
	}
}
