/*
 * Encrypts strings with SEED or AES in CBC mode with PKCS5 padding through the Bouncy Castle
 * provider registered as "SC". The key is a digest of the password string, and every call uses the
 * fixed IV field. Encryption and decryption with the same password, cipher name and key length
 * therefore round-trip. The text wrappers turn the string into bytes, call Encryption or
 * Decryption, and encode the result as hex or Base64, logging any failure and rethrowing it
 * wrapped.
 */
package com.garrara.utils;

import org.spongycastle.jce.provider.BouncyCastleProvider;

import java.security.MessageDigest;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class Crypt {
	/**
	 * Sixteen bytes, matching the 128-bit block of both SEED and AES as CBC requires. Decryption
	 * must use the same value for a round trip.
	 */
	private final byte[] IV = "0123456789012345".getBytes();
	private static final Log log = LogFactory.getLog(Crypt.class);
	private String cryptCipher = "SEED";
	private int keyLen = 128;

	static {
		// Registering the provider when the class loads makes "SC" available even to objects built
		// with the no-argument constructor.
		Security.addProvider(new BouncyCastleProvider());
	}

	public Crypt(String cryptCipher) throws Exception {
		// The name is matched ignoring case but stored as given, and later forms both the
		// SecretKeySpec algorithm and the transformation string, such as "aes/CBC/PKCS5Padding".
		// Any other name throws.
		if (cryptCipher.equalsIgnoreCase("seed") || cryptCipher.equalsIgnoreCase("aes")) {
			Security.addProvider(new BouncyCastleProvider());
			this.cryptCipher = cryptCipher;
		} else {
			throw new Exception("[" + cryptCipher + "]은(는) 지원하지 않습니다.");
		}
	}
	public Crypt() {
		this.cryptCipher = "SEED";
		this.keyLen = 128;
	}

	/**
	 * Hashes the password bytes, in the platform default charset, to make the raw key. MD5 yields
	 * 16 bytes, a 128-bit key, and SEED always uses MD5 even after setKeyLength(256). Only a
	 * non-SEED cipher with key length 256 asks for the "SHA256" digest.
	 */
	private byte[] getPassword(String pwd) throws Exception {
		byte[] ret = null;
		try {
			String halg = "MD5";
			if (keyLen == 256) {
				halg = "SHA256";
			}

			if (cryptCipher.equalsIgnoreCase("SEED")) {
				halg = "MD5";
			}

			MessageDigest messagedigest = MessageDigest.getInstance(halg);

			messagedigest.update(pwd.getBytes());
			ret = messagedigest.digest();

		} catch (Exception e) {
			throw new Exception(e);
		}
		return ret;
	}

	/**
	 * Accepts only 128 or 256. The value only steers the digest choice in getPassword.
	 */
	public void setKeyLength(int keyLen) throws Exception {
		if (keyLen != 128 && keyLen != 256) {
			throw new Exception("Invalid Key Size " + String.valueOf(keyLen));
		}

		this.keyLen = keyLen;
	}

	/**
	 * The charset overloads fix the plaintext byte encoding, while the others use the platform
	 * default, so both ends of a round trip should pick the same form.
	 */
	public String encryptToHex(String plainText, String pwd, String charset) throws Exception {
		String cipher = null;
		try {
			byte[] b = Encryption(plainText.getBytes(charset), pwd);
			cipher = Hex.dumpHex(b).trim();
		} catch (Exception ex) {
			log.error(ex);
			throw new Exception(ex);
		}

		return cipher;
	}

	public String encryptToHex(String plainText, String pwd) throws Exception {
		String cipher = null;
		try {
			byte[] b = Encryption(plainText.getBytes(), pwd);
			cipher = Hex.dumpHex(b).trim();
		} catch (Exception ex) {
			log.error(ex);
			throw new Exception(ex);
		}

		return cipher;
	}

	public String encryptToBase64(String plainText, String pwd, String charset) throws Exception {
		String cipher = null;
		try {
			byte[] b = Encryption(plainText.getBytes(charset), pwd);
			cipher = new String(Base64Util.encode(b, false)).trim();
		} catch (Exception ex) {
			log.error(ex);
			throw new Exception(ex);
		}

		return cipher;
	}

	public String encryptToBase64(String plainText, String pwd) throws Exception {
		String cipher = null;
		try {
			byte[] b = Encryption(plainText.getBytes(), pwd);
			cipher = new String(Base64Util.encode(b, false)).trim();
		} catch (Exception ex) {
			log.error(ex);
			throw new Exception(ex);
		}

		return cipher;
	}

	/**
	 * With PKCS5 padding the output is a whole number of 16-byte blocks, so 5 plaintext bytes give
	 * 16 and 16 bytes give 32.
	 */
	public byte[] Encryption(byte[] data, String pwd) throws Exception {
		SecretKeySpec key = new SecretKeySpec(getPassword(pwd), cryptCipher);
		IvParameterSpec ivSpec = new IvParameterSpec(IV);
		Cipher cipher = Cipher.getInstance(cryptCipher + "/CBC/PKCS5Padding", "SC");
		cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);
		byte[] cipherText = cipher.doFinal(data);
		return cipherText;
	}

	/**
	 * Parses the hex text back to bytes before decrypting, so the input must be in the form
	 * encryptToHex produces.
	 */
	public String decryptFromHex(String cipher, String pwd, String charset) throws Exception {
		String plainText = null;
		try {
			byte[] b = Hex.parseHexaString(cipher);
			byte[] ret = Decryption(b, pwd);
			plainText = new String(ret, charset);
		} catch (Exception ex) {
			log.error(ex);
			throw new Exception(ex);
		}
		return plainText;
	}

	public String decryptFromHex(String cipher, String pwd) throws Exception {
		String plainText = null;
		try {
			byte[] b = Hex.parseHexaString(cipher);
			byte[] ret = Decryption(b, pwd);
			plainText = new String(ret);
		} catch (Exception ex) {
			log.error(ex);
			throw new Exception(ex);
		}
		return plainText;
	}

	public String decryptFromBase64(String cipher, String pwd, String charset) throws Exception {
		String plainText = null;
		try {
			byte[] b = Base64Util.decode(cipher.getBytes());
			byte[] ret = Decryption(b, pwd);
			plainText = new String(ret, charset);
		} catch (Exception ex) {
			log.error(ex);
			throw new Exception(ex);
		}
		return plainText;
	}

	public String decryptFromBase64(String cipher, String pwd) throws Exception {
		String plainText = null;
		try {
			byte[] b = Base64Util.decode(cipher.getBytes());
			byte[] ret = Decryption(b, pwd);
			plainText = new String(ret);
		} catch (Exception ex) {
			log.error(ex);
			throw new Exception(ex);
		}
		return plainText;
	}

	/**
	 * Uses the same key derivation and IV as Encryption. doFinal throws when the last decrypted
	 * block lacks valid PKCS5 padding.
	 */
	public byte[] Decryption(byte[] data, String pwd) throws Exception {
		SecretKeySpec key = new SecretKeySpec(getPassword(pwd), cryptCipher);
		IvParameterSpec ivSpec = new IvParameterSpec(IV);
		Cipher cipher = Cipher.getInstance(cryptCipher + "/CBC/PKCS5Padding", "SC");
		cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);
		byte[] plainText = cipher.doFinal(data);
		return plainText;
	}
}
