/*
 * Byte-array forms of the Base64 encoder and decoder. The Base64 text travels as US-ASCII bytes,
 * which hold each Base64 character in one byte.
 */
package com.garrara.utils;

import java.nio.charset.StandardCharsets;

public class Base64Util {
    public static byte[] encode(byte[] src, boolean wordwrap) {
        return new Base64Encoder().encode(src, wordwrap).getBytes(StandardCharsets.US_ASCII);
    }

    public static byte[] decode(byte[] src) throws CEFormatException {
        return new Base64Decoder().decodeBuffer(new String(src, StandardCharsets.US_ASCII));
    }
}
