/*
 * Checks the utils Base64 and the ecrypt Base64 classes: single-line and 76-char wrapped output,
 * decoding of both back to the same bytes, text round trips in a named charset, and a
 * CEFormatException for text that is not Base64.
 */
package com.garrara.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class Base64Test {
	@Test
	public void encodeAndDecode() throws Exception {
		byte[] data = new byte[100];
		for (int i = 0; i < data.length; i++) {
			// i * 7 wraps when cast to byte, so the 100 values cover both negative and positive
			// bytes.
			data[i] = (byte) (i * 7);
		}
		String line = Base64.encode(data);
		String wrapped = Base64.encode(data, true);
		assertEquals(-1, line.indexOf('\n'));
		// The first line break sits right after 76 characters.
		assertEquals(76, wrapped.indexOf('\n'));
		assertArrayEquals(data, Base64.decode2byte(line));
		assertArrayEquals(data, Base64.decode2byte(wrapped));

		assertEquals("YWJj", Base64.encode("abc"));
		assertEquals("abc", Base64.decode("YWJj"));
		assertEquals("한글", Base64.decode(Base64.encode("한글".getBytes("EUC-KR")), "EUC-KR"));
	}

	@Test
	public void ecryptBase64ReadsWhatItWrites() throws Exception {
		String wrapped = com.garrara.ecrypt.Base64.encode("가".repeat(40), true);
		assertTrue(wrapped.contains("\n"));
		assertEquals("가".repeat(40), com.garrara.ecrypt.Base64.decode(wrapped, "UTF-8"));
	}

	@Test
	public void textThatIsNotBase64IsAnError() {
		assertThrows(CEFormatException.class, () -> Base64.decode("not base64!"));
		assertThrows(CEFormatException.class, () -> com.garrara.ecrypt.Base64.decode("YW@j"));
	}
}
