package com.garrara.ecrypt;

public class Base64 {
	public static String encode(byte[] src) throws Exception {
		String ret = "";
		ret = new BASE64Encoder().encode(src, false);
		return ret;
	}

	public static String encode(byte[] src, boolean wordwrap) throws Exception {
		String ret = "";
		ret = new BASE64Encoder().encode(src, wordwrap);
		return ret;
	}

	public static String encode(String src) throws Exception {
		String ret = "";
		ret = new BASE64Encoder().encode(src.getBytes(), false);
		return ret;
	}

	public static String encode(String src, boolean wordwrap) throws Exception {
		String ret = "";
		ret = new BASE64Encoder().encode(src.getBytes(), wordwrap);
		return ret;
	}

	public static byte[] decode2byte(String src) throws Exception {
		return new BASE64Decoder().decodeBuffer(src);
	}

	public static String decode(String src) throws Exception {
		byte[] ret = decode2byte(src);
		return new String(ret);
	}

	public static String decode(String src, String charset) throws Exception {
		byte[] ret = decode2byte(src);
		return new String(ret, charset);
	}
}
