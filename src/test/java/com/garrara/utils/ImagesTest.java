/*
 * Checks scaling and transparency in Images, each for an in-memory image and for a PNG file path,
 * using images filled with one opaque ARGB colour.
 */
package com.garrara.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ImagesTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Every pixel gets full alpha, so any later drop in alpha comes from the call under test.
	 */
	private static BufferedImage opaque(int w, int h) {
		BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		for (int x = 0; x < w; x++) {
			for (int y = 0; y < h; y++) {
				img.setRGB(x, y, 0xFF336699);
			}
		}
		return img;
	}

	@Test
	public void resizeScalesBothSides() throws Exception {
		// Scale 0.5 turns 10 by 6 into 5 by 3, and scale 2 on the file gives 20 by 12.
		BufferedImage small = Images.resizeImage(opaque(10, 6), BufferedImage.TYPE_INT_ARGB, 0.5F);
		assertEquals(5, small.getWidth());
		assertEquals(3, small.getHeight());

		File f = new File(folder.getRoot(), "sample.png");
		ImageIO.write(opaque(10, 6), "png", f);
		BufferedImage big = Images.resizeImage(f.getPath(), BufferedImage.TYPE_INT_ARGB, 2.F);
		assertEquals(20, big.getWidth());
		assertEquals(12, big.getHeight());
	}

	@Test
	public void transparentLowersOpacity() throws Exception {
		// The top byte of an ARGB pixel is alpha. At 0.5 it should land near 128, so a loose range
		// is allowed.
		int alpha = Images.transparentImage(opaque(4, 4), 0.5F).getRGB(1, 1) >>> 24;
		assertTrue(alpha > 100 && alpha < 160);

		File f = new File(folder.getRoot(), "sample.png");
		ImageIO.write(opaque(4, 4), "png", f);
		assertEquals(0, Images.transparentImage(f.getPath(), 0F).getRGB(1, 1) >>> 24);
	}
}
