/*
 * Checks that CharsetDetector names EUC-KR and UTF-8 for Korean text in each encoding and for a
 * String, and that it gives lower-case utf-8 for no bytes.
 */
package com.garrara.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CharsetDetectorTest {
	@Test
	public void namesTheCharset() throws Exception {
		String text = "한글 텍스트입니다";
		assertEquals("EUC-KR", CharsetDetector.detector(text.getBytes("EUC-KR")));
		assertEquals("UTF-8", CharsetDetector.detector(text.getBytes("UTF-8")));
		assertEquals("UTF-8", CharsetDetector.detector(text));
		assertEquals("utf-8", CharsetDetector.detector(new byte[0]));
	}
}
