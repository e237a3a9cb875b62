/*
 * Checks that RXSecureRandom is one shared instance whose getSecureRandom(3) stays within 0 to 2
 * and yields all three values over 1100 draws.
 */
package com.garrara.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class RXSecureRandomTest {
	@Test
	public void staysWithinRangeFromOneInstance() throws Exception {
		assertSame(RXSecureRandom.getInstance(), RXSecureRandom.getInstance());
		Set<Integer> seen = new HashSet<Integer>();
		for (int i = 0; i < 1100; i++) {
			int r = RXSecureRandom.getInstance().getSecureRandom(3);
			assertTrue(r >= 0 && r < 3);
			seen.add(r);
		}
		assertEquals(3, seen.size());
	}
}
