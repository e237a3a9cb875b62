/*
 * Checks that TrueTypeFont loads a font file from a folder and then returns the same object for
 * that file name, even from another folder. A missing file gives a 24-point serif font instead.
 */
package com.garrara.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.Font;

import org.junit.Test;

public class TrueTypeFontTest {
	@Test
	public void loadsAndCachesATrueTypeFont() {
		Font font = TrueTypeFont.getFont("/usr/share/fonts/truetype/dejavu/", "DejaVuSans.ttf");
		assertEquals("DejaVu Sans", font.getFamily());
		assertSame(font, TrueTypeFont.getFont("/no/such/folder/", "DejaVuSans.ttf"));
	}

	@Test
	public void missingFileGivesTheSerifFallback() {
		Font font = TrueTypeFont.getFont("/no/such/folder/", "missing.ttf");
		assertEquals("serif", font.getName());
		assertEquals(24, font.getSize());
	}
}
