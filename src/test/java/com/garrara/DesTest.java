/*
 * Checks that Des decodes its own output for short, Korean and longer text, and that it returns an
 * error message for a tampered cipher.
 */
package com.garrara;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DesTest {
	@Test
	public void encodeThenDecodeGivesTheTextBack() {
		for (String text : new String[] { "abc", "한글", "한글 텍스트입니다, longer than twenty characters" }) {
			String cipher = new Des().encode(text);
			assertEquals(text, new Des().decode(cipher));
		}
	}

	@Test
	public void cipherWithABadWovenKeyIsRefused() {
		char[] cipher = new Des().encode("abc").toCharArray();
		// Writes '1' at each odd index below 50, which spoils the key woven into the cipher.
		for (int i = 1; i < 50; i += 2) {
			cipher[i] = '1';
		}
		assertEquals("Invalid SecretKey", new Des().decode(new String(cipher)));
	}
}
