/*
 * Checks that RSAKeyInstance is one shared object holding a client key pair and a server key pair.
 * The same client pair comes back on each call, and its moduli are 1024 bits. The client's public
 * and private halves share one modulus, and the server's modulus differs from the client's.
 */
package com.garrara.jscrypt.cipher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import org.junit.Test;

public class RSAKeyInstanceTest {
	@Test
	public void oneClientAndOneServerPairOf1024Bits() {
		RSAKeyInstance instance = RSAKeyInstance.getInstance();
		assertSame(instance, RSAKeyInstance.getInstance());
		assertSame(instance.getClientKey(), RSAKeyInstance.getInstance().getClientKey());

		RSAPublicKey client = (RSAPublicKey) instance.getClientKey().getPublicKey();
		RSAPublicKey server = (RSAPublicKey) instance.getServerKey().getPublicKey();
		assertEquals(1024, client.getModulus().bitLength());
		assertEquals(client.getModulus(), ((RSAPrivateKey) instance.getClientKey().getPrivateKey()).getModulus());
		assertNotEquals(client.getModulus(), server.getModulus());
	}
}
