/*
 * Computes a message digest of a byte array, a text string or a whole file and returns it as hex
 * text from Hex.dumpHex. The algorithm name is held per instance and defaults to "MD5". It is
 * passed as given to MessageDigest.getInstance on each call, so setAlgorithm affects only later
 * digests.
 */
package com.garrara.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Hash {
	private String Algorithm = "MD5";

	/**
	 * Prints the digest of one file under MD5, SHA1, SHA-256, SHA-384 and SHA-512 in turn by
	 * switching the algorithm on the same instance.
	 */
	public static void main(String args[]) throws IOException, Exception {
		Hash h = new Hash();
		h.setAlgorithm("MD5");
		System.out
				.println("MD5:\t\t" + h.encryptFile("d:/eformbank/Workspaces/eformbank/WebContent/cdoc/eform/reports/NBOD006.rxxml"));
		h.setAlgorithm("SHA1");
		System.out.println("SHA1:\t\t"
				+ h.encryptFile("d:/eformbank/Workspaces/eformbank/WebContent/cdoc/eform/reports/NBOD006.rxxml"));
		h.setAlgorithm("SHA-256");
		System.out.println("SHA-256:\t"
				+ h.encryptFile("d:/eformbank/Workspaces/eformbank/WebContent/cdoc/eform/reports/NBOD006.rxxml"));
		h.setAlgorithm("SHA-384");
		System.out.println("SHA-384:\t"
				+ h.encryptFile("d:/eformbank/Workspaces/eformbank/WebContent/cdoc/eform/reports/NBOD006.rxxml"));
		h.setAlgorithm("SHA-512");
		System.out.println("SHA-512:\t"
				+ h.encryptFile("d:/eformbank/Workspaces/eformbank/WebContent/cdoc/eform/reports/NBOD006.rxxml"));
	}

	public Hash() {
		Algorithm = "MD5";
	}

	public Hash(String mAlgorithm) {
		Algorithm = mAlgorithm;
	}

	public void setAlgorithm(String mAlgorithm) {
		Algorithm = mAlgorithm;
	}

	/**
	 * An unknown algorithm name surfaces here, not in the setter, wrapped in an Exception whose
	 * message is this class name.
	 */
	public String encrypt(byte buff[]) throws Exception {
		try {
			MessageDigest messagedigest = MessageDigest.getInstance(Algorithm);
			messagedigest.update(buff);
			byte result[] = messagedigest.digest();
			return byteArrayToHexString(result);
		} catch (NoSuchAlgorithmException ex) {
			throw new Exception(getClass().getName(), ex);
		}
	}

	public String encryptFile(String filename) throws Exception {
		FileInputStream fileinputstream = null;
		String s;
		try {
			fileinputstream = new FileInputStream(filename);
			// The buffer is sized by available(), and readNBytes reads up to that many bytes, so
			// the digest covers what the stream reported as readable.
			byte buff[] = new byte[fileinputstream.available()];
			fileinputstream.readNBytes(buff, 0, buff.length);
			fileinputstream.close();
			s = encrypt(buff);
		} catch (IOException ex) {
			throw new Exception(getClass().getName(), ex);
		} finally {
			try {
				if (fileinputstream != null) {
					fileinputstream.close();
				}
			} catch (IOException ex) {
				throw new Exception(getClass().getName(), ex);
			}
		}
		return s;
	}

	public String encryptText(String s) throws Exception {
		byte buff[] = s.getBytes();
		return encrypt(buff);
	}

	/**
	 * Hashes UTF-16LE bytes, so "A" digests {0x41, 0x00} and differs from encryptText, which uses
	 * the platform default charset.
	 */
	public String encryptTextU(String s) throws Exception {
		byte[] b = s.getBytes("UTF-16LE");
		return encrypt(b);
	}

	private String byteArrayToHexString(byte[] bytes) {
		return Hex.dumpHex(bytes);
	}
}
