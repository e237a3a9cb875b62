/*
 * Checks Crypt with SEED and AES at 128-bit and 256-bit keys. It covers hex and Base64 round trips
 * with and without a named charset, and expects exceptions for an unknown cipher, a 192-bit key
 * length and a wrong password.
 */
package com.garrara.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class CryptTest {
	private static final String TEXT = "한글 secret text";

	@Test
	public void seedIsTheDefault() throws Exception {
		Crypt crypt = new Crypt();
		String b64 = crypt.encryptToBase64("secret text", "pw");
		assertEquals("secret text", crypt.decryptFromBase64(b64, "pw"));
		// Equal Base64 from new Crypt() and new Crypt("SEED") shows that encryption with one
		// password repeats and that SEED is the default.
		assertEquals(b64, new Crypt("SEED").encryptToBase64("secret text", "pw"));
	}

	@Test
	public void eachCipherAndKeyLengthRoundTrips() throws Exception {
		for (String name : new String[] { "SEED", "AES" }) {
			for (int keyLen : new int[] { 128, 256 }) {
				Crypt crypt = new Crypt(name);
				crypt.setKeyLength(keyLen);
				String hex = crypt.encryptToHex(TEXT, "pw", "EUC-KR");
				assertEquals(TEXT, crypt.decryptFromHex(hex, "pw", "EUC-KR"));
				assertEquals("secret", crypt.decryptFromHex(crypt.encryptToHex("secret", "pw"), "pw"));
				String b64 = crypt.encryptToBase64(TEXT, "pw", "UTF-8");
				assertEquals(TEXT, crypt.decryptFromBase64(b64, "pw", "UTF-8"));
			}
		}
	}

	@Test
	public void refusals() throws Exception {
		assertThrows(Exception.class, () -> new Crypt("DES"));
		assertThrows(Exception.class, () -> new Crypt().setKeyLength(192));
		Crypt crypt = new Crypt("AES");
		String b64 = crypt.encryptToBase64(TEXT, "pw", "UTF-8");
		assertThrows(Exception.class, () -> crypt.decryptFromBase64(b64, "wrong", "UTF-8"));
	}
}
