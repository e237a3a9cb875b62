/*
 * Exercises SecureKey: the static key and registration-number checks, the RSA key pair it stores
 * as Base64, the weaving of text and keys into one another, and its digest, random and byte-string
 * helpers. Extract calls leave the recovered key in the sKey field, which the weaving test reads.
 */
package com.garrara;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;

import org.junit.Test;

public class SecureKeyTest {
	@Test
	public void createdKeyPassesItsCheck() {
		String key = SecureKey.CreateKey();
		assertEquals(25, key.length());
		assertTrue(SecureKey.CheckKey(key));
		// Dropping the first char or changing the first five chars must fail the check.
		assertFalse(SecureKey.CheckKey(key.substring(1)));
		assertFalse(SecureKey.CheckKey("10001" + key.substring(5)));
	}

	@Test
	public void registrationNumberRules() {
		String reg = SecureKey.GenerateReg();
		assertEquals(15, reg.length());
		assertTrue(SecureKey.CheckRegKey(reg));
		// A hand-made valid number. Each false case below alters it in one way: one digit short,
		// the dash replaced, the first group changed twice, and the last digit changed.
		assertTrue(SecureKey.CheckRegKey("0013-1234000027"));
		assertFalse(SecureKey.CheckRegKey(null));
		assertFalse(SecureKey.CheckRegKey("0013-123400002"));
		assertFalse(SecureKey.CheckRegKey("001301234000027"));
		assertFalse(SecureKey.CheckRegKey("0000-1234000027"));
		assertFalse(SecureKey.CheckRegKey("0014-1234000027"));
		assertFalse(SecureKey.CheckRegKey("0013-1234000028"));
	}

	@Test
	public void rsaKeysInvertEachOther() throws Exception {
		SecureKey sk = new SecureKey();
		sk.RSAKeyGenerate();
		// Each key decodes to an exponent, a dash and a decimal modulus, and both keys share the
		// modulus.
		String[] pub = base64.decode(sk.PublicKey).split("-");
		String[] pri = base64.decode(sk.PrivateKey).split("-");
		assertEquals(pub[1], pri[1]);
		BigInteger n = new BigInteger(pub[1]);
		BigInteger m = BigInteger.valueOf(123456);
		// Raising 123456 to the public exponent, then raising the result to the private exponent,
		// must return 123456.
		BigInteger c = m.modPow(new BigInteger(pub[0]), n);
		assertEquals(m, c.modPow(new BigInteger(pri[0]), n));
	}

	@Test
	public void wovenKeysComeBack() {
		SecureKey sk = new SecureKey();
		String key = SecureKey.CreateKey();
		String text = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789abcdefghij";

		assertEquals(text, sk.ExtractString(SecureKey.EmbedString(text, key)));
		assertEquals(key, sk.sKey);

		String sha1 = SecureKey.getHash(text, "SHA-1");
		assertEquals(text, sk.ExtractSHA1(SecureKey.EmbedSHA1(text, sha1)));
		assertEquals(sha1, sk.sKey);

		// EmbedKey gets a 231-char target cut from the 46-char sample repeated six times, and
		// ExtractKey is told the key length, 25.
		String target = text.repeat(6).substring(0, 231);
		assertEquals(key, sk.ExtractKey(sk.EmbedKey(target, key), 25));
	}

	@Test
	public void digestsRandomAndByteStrings() throws Exception {
		SecureKey sk = new SecureKey();
		assertEquals("A9993E364706816ABA3E25717850C26C9CD0D89D", SecureKey.getHash("abc", "SHA-1"));
		assertEquals("900150983CD24FB0D6963F7D28E17F72", sk.getHash("abc".getBytes(), "MD5"));
		assertTrue(SecureKey.getHash("abc", "NO-SUCH").startsWith("java.security.NoSuchAlgorithmException"));

		assertEquals(128, SecureKey.getBinaryBytes(base64.decode(sk.GenerateSecureKey())).length);

		byte[] all = new byte[256];
		for (int i = 0; i < all.length; i++) {
			all[i] = (byte) i;
		}
		// Every byte value from 0 to 255 must survive getString followed by getBinaryBytes.
		assertArrayEquals(all, SecureKey.getBinaryBytes(SecureKey.getString(all)));
	}
}
