/*
 * Checks how AttributeBuilder forms an image file name from path, tag and extension. The name is
 * empty text while the path is unset or the extension is empty.
 */
package com.garrara.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AttributeBuilderTest {
	@Test
	public void joinsPathTagAndExtension() {
		AttributeBuilder ab = new AttributeBuilder();
		ab.setTagID("seal");
		assertEquals("", ab.getImageFileName());
		ab.setImagePath("img/");
		assertEquals("img/seal.png", ab.getImageFileName());
		ab.setImageExt("");
		assertEquals("", ab.getImageFileName());
	}
}
