/*
 * Checks ByteUtil's reading of a framed message and its int and byte conversions, which the
 * assertions expect to be big-endian.
 */
package com.garrara.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

public class ByteUtilTest {
	@Test
	public void readsAFramedMessage() {
		byte[] msg = new byte[30];
		for (int i = 0; i < msg.length; i++) {
			msg[i] = (byte) (i + 100);
		}
		// The frame is a 4-byte length, here 25, then a 1-byte response code, 0xC8, which is 200
		// unsigned. Data runs from index 5, and the challenge takes the 16 bytes at indexes 7 to
		// 22.
		System.arraycopy(ByteUtil.intToByteArray(25), 0, msg, 0, 4);
		msg[4] = (byte) 0xC8;

		assertEquals(25, ByteUtil.getLength(msg));
		assertEquals(200, ByteUtil.getResponseCode(msg));
		assertArrayEquals(Arrays.copyOfRange(msg, 5, 30), ByteUtil.getData(msg));
		assertArrayEquals(Arrays.copyOfRange(msg, 7, 23), ByteUtil.getRandChallenge(msg));
		assertNull(ByteUtil.getBytes(new byte[0], 0, 1));
	}

	@Test
	public void intsAndBytes() {
		assertArrayEquals(new byte[] { (byte) 0x81, 0x02, 0x03 }, ByteUtil.intToByte(3, 0x810203));
		assertEquals(0x810203, ByteUtil.byteToint(3, new byte[] { (byte) 0x81, 0x02, 0x03 }));
		assertArrayEquals(new byte[] { 1, 2, 3, 4 }, ByteUtil.intToByteArray(0x01020304));
		assertEquals(0x01020304, ByteUtil.byteArrayToInt(new byte[] { 1, 2, 3, 4 }));
		// Two bytes reading as 0xFF02 show that the bytes are taken unsigned.
		assertEquals(0xFF02, ByteUtil.byteArrayToInt(new byte[] { (byte) 0xFF, 2 }));
	}
}
