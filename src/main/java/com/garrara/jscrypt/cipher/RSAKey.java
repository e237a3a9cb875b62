/*
 * Wraps one RSA key pair from the platform KeyPairGenerator. Instances come only from generate,
 * which takes a modulus size in bits, and each instance hands out its public and private halves.
 */
package com.garrara.jscrypt.cipher;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;

public class RSAKey {
	private KeyPair keyPair = null;

	private RSAKey(KeyPair keyPair) {
		this.keyPair = keyPair;
	}

	public static RSAKey generate(int bits) {
		try {
			KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
			kpg.initialize(bits);
			return new RSAKey(kpg.generateKeyPair());
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must supply RSA, so its absence is raised as an unchecked error.
			throw new IllegalStateException(e);
		}
	}

	public PublicKey getPublicKey() {
		return keyPair.getPublic();
	}

	public PrivateKey getPrivateKey() {
		return keyPair.getPrivate();
	}
}
