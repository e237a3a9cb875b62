/*
 * Checks that Sleep.sleep(50) waits at least 50 ms, that is 50,000,000 ns by System.nanoTime.
 */
package com.garrara.utils;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SleepTest {
	@Test
	public void waitsAtLeastItsTime() {
		long start = System.nanoTime();
		Sleep.sleep(50);
		assertTrue(System.nanoTime() - start >= 50000000L);
	}
}
