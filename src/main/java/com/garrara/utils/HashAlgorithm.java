/*
 * Maps SHA512, SHA384 and SHA256, in any case, to hyphenated JCA names. Other names pass through
 * unchanged.
 */
package com.garrara.utils;

public class HashAlgorithm {
	public static String getHashTransAlgorithm(String alg) {
		if (alg.equalsIgnoreCase("SHA512")) {
			return "SHA-512";
		} else if (alg.equalsIgnoreCase("SHA384")) {
			return "SHA-384";
		} else if (alg.equalsIgnoreCase("SHA256")) {
			return "SHA-256";
		}
		
		return alg;
	}
}
