package com.garrara;

import java.io.IOException;

import com.garrara.utils.Base64Decoder;
import com.garrara.utils.Base64Encoder;

/**
 * Base64 of text whose chars each stand for one byte, as SecureKey.getString makes them.
 */
public class base64 {

	public static String encode(String src)
	{
		return encode(SecureKey.getBinaryBytes(src));
	}

	public static String encode(byte[] src)
	{
		return new Base64Encoder().encode(src, false);
	}

	public static String decode(String src) throws IOException
	{
		return SecureKey.getString(new Base64Decoder().decodeBuffer(src));
	}
}
