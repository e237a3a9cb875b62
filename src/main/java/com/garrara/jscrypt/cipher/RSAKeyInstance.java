/*
 * Holds two 1024-bit RSAKey objects, client and server, which the constructor generates under a
 * static lock. The synchronized getInstance builds one shared instance on its first call and
 * returns that instance afterwards.
 */
package com.garrara.jscrypt.cipher;

public class RSAKeyInstance {
	protected static Object lock = new Object();
	private RSAKey clientKey = null;
	private RSAKey serverKey = null;
	private static RSAKeyInstance instance = null;

	/**
	 * 생성자
	 */
	public RSAKeyInstance() {
		if (clientKey == null || serverKey == null) {
			synchronized (lock) {
				clientKey = RSAKey.generate(1024);
				serverKey = RSAKey.generate(1024);
			}
		}
	}

	public static synchronized RSAKeyInstance getInstance() {
		if (instance == null)
			instance = new RSAKeyInstance();
		return instance;
	}

	public RSAKey getClientKey() {
		return clientKey;
	}

	public RSAKey getServerKey() {
		return serverKey;
	}
}
