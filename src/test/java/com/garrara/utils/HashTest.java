/*
 * Checks Hash hex digests of text, bytes and files: MD5 by default, names such as SHA1 accepted,
 * setAlgorithm switching an existing object, and exceptions for an unknown algorithm or a missing
 * file. Also checks how HashAlgorithm maps names to their hyphenated standard forms.
 */
package com.garrara.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HashTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void hexDigests() throws Exception {
		assertEquals("900150983CD24FB0D6963F7D28E17F72", new Hash().encryptText("abc"));
		Hash sha1 = new Hash("SHA1");
		assertEquals("A9993E364706816ABA3E25717850C26C9CD0D89D", sha1.encrypt("abc".getBytes()));
		// encryptTextU must match the digest of the text's UTF-16LE bytes, which carry no
		// byte-order mark.
		assertEquals(sha1.encrypt("abc".getBytes("UTF-16LE")), sha1.encryptTextU("abc"));

		File f = folder.newFile("data.txt");
		Files.write(f.toPath(), "abc".getBytes());
		sha1.setAlgorithm("SHA-256");
		assertEquals("BA7816BF8F01CFEA414140DE5DAE2223B00361A396177A9CB410FF61F20015AD", sha1.encryptFile(f.getPath()));
	}

	@Test
	public void errors() {
		assertThrows(Exception.class, () -> new Hash("NO-SUCH").encryptText("abc"));
		assertThrows(Exception.class, () -> new Hash().encryptFile(new File(folder.getRoot(), "missing").getPath()));
	}

	@Test
	public void algorithmNames() {
		// Lower case is accepted, and MD5 passes through unchanged.
		assertEquals("SHA-256", HashAlgorithm.getHashTransAlgorithm("sha256"));
		assertEquals("SHA-384", HashAlgorithm.getHashTransAlgorithm("SHA384"));
		assertEquals("SHA-512", HashAlgorithm.getHashTransAlgorithm("SHA512"));
		assertEquals("MD5", HashAlgorithm.getHashTransAlgorithm("MD5"));
	}
}
