/*
 * Converts between ints and big-endian byte arrays and slices fields out of a buffer laid out as a
 * 4-byte length, then a response code byte at index 4, then data from index 5.
 */
package com.garrara.utils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ByteUtil {

	/**
	 * Returns null for a null or empty source. Otherwise System.arraycopy throws if offset plus
	 * length runs past the end.
	 */
	public static byte[] getBytes(byte[] byteArray, int offset, int length) {
		if (byteArray == null || byteArray.length == 0) {
			return null;
		}
		byte[] ret = new byte[length];
		System.arraycopy(byteArray, offset, ret, 0, length);
		return ret;
	}

	public static int getLength(byte[] byteArray) {
		int len = byteToint(4, byteArray);
		return len;
	}

	public static int getResponseCode(byte[] byteArray) {
		byte[] b = getBytes(byteArray, 4, 1);
		return byteToint(1, b);
	}

	public static byte[] getData(byte[] byteArray) {
		return getBytes(byteArray, 5, byteArray.length - 5);
	}

	public static byte[] getRandChallenge(byte[] byteArray) {
		return getBytes(byteArray, 7, 16);
	}

	/**
	 * Reads the first len bytes as a big-endian number, so len 2 with {0x01, 0x02} gives 258.
	 */
	public static int byteToint(int len, byte[] data) {
		int result = 0;
		int sizeOfint = len;
		int buf = 0;
		for (int i = 0; i < sizeOfint; i++) {
			buf = (data[i] & 0xff);
			buf <<= ((sizeOfint - i - 1) * 8);
			result |= buf;
			buf = 0;
		}
		return result;
	}

	/**
	 * Writes the low len bytes of n most significant first, so len 2 and 258 give {0x01, 0x02}.
	 */
	public static byte[] intToByte(int len, int n) {
		int sizeOfint = len;
		byte[] result = new byte[sizeOfint];
		for (int i = 0; i < sizeOfint; i++) {
			// >>> : Shift right logical
			result[i] = (byte) (n >>> (sizeOfint - i - 1) * 8);
		}
		return result;
	}

	public static byte[] intToByteArray(int integer) {
		ByteBuffer buff = ByteBuffer.allocate(4);
		buff.putInt(integer);
		buff.order(ByteOrder.BIG_ENDIAN);
		return buff.array();
	}

	/**
	 * Right-aligns the input into four bytes: {0x01, 0x02} becomes {0, 0, 1, 2}, which is 258.
	 * Longer arrays keep only their last four bytes.
	 */
	public static int byteArrayToInt(byte[] bytes) {
		int size = 4;
		ByteBuffer buff = ByteBuffer.allocate(size);

		byte[] newBytes = new byte[4];
		for (int i = 0; i < 4; i++) {
			if ((i + bytes.length) < 4)
				newBytes[i] = (byte) 0x00;
			else
				newBytes[i] = bytes[i + bytes.length - 4];
		}
		buff = ByteBuffer.wrap(newBytes);
		buff.order(ByteOrder.BIG_ENDIAN);
		return buff.getInt();
	}
}
