/*
 * Static wrappers turn bytes or strings into Base64 text and back. Each call creates a fresh
 * Base64Encoder or Base64Decoder, so no state is shared between calls. The overloads without a
 * flag pass false for word wrapping.
 */
package com.garrara.ecrypt;

import com.garrara.utils.Base64Decoder;
import com.garrara.utils.Base64Encoder;

public class Base64 {
	public static String encode(byte[] src) throws Exception {
		String ret = "";
		ret = new Base64Encoder().encode(src, false);
		return ret;
	}

	public static String encode(byte[] src, boolean wordwrap) throws Exception {
		String ret = "";
		ret = new Base64Encoder().encode(src, wordwrap);
		return ret;
	}

	public static String encode(String src) throws Exception {
		String ret = "";
		ret = new Base64Encoder().encode(src.getBytes(), false);
		return ret;
	}

	public static String encode(String src, boolean wordwrap) throws Exception {
		String ret = "";
		ret = new Base64Encoder().encode(src.getBytes(), wordwrap);
		return ret;
	}

	public static byte[] decode2byte(String src) throws Exception {
		return new Base64Decoder().decodeBuffer(src);
	}

	/**
	 * Decodes to bytes first, then builds the string with the platform default charset. Use the
	 * charset overload when the encoded bytes came from another charset.
	 */
	public static String decode(String src) throws Exception {
		byte[] ret = decode2byte(src);
		return new String(ret);
	}

	public static String decode(String src, String charset) throws Exception {
		byte[] ret = decode2byte(src);
		return new String(ret, charset);
	}
}
