package com.garrara.utils;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import org.junit.Test;

public class JSONModifyTest {
	private static String modify(String json, String... keyValues) {
		HashMap<String, String> values = new HashMap<String, String>();
		for (int i = 0; i < keyValues.length; i += 2) {
			values.put(keyValues[i], keyValues[i + 1]);
		}
		return new JSONModify(json, values).getJSONModifyStr();
	}

	@Test
	public void replacesOnlyListedKeysAtEveryDepth() {
		String json = "{\"title\":\"old\",\"DESC\":\"d\",\"ESC\":\"keep\",\"itle\":\"keep\","
				+ "\"list\":[{\"DESC\":\"a\",\"TITLE2\":\"keep\"},{\"in\":{\"DESC\":\"b\"}}]}";
		assertEquals("{\"title\":\"NEW\",\"DESC\":\"D\",\"ESC\":\"keep\",\"itle\":\"keep\","
				+ "\"list\":[{\"DESC\":\"D\",\"TITLE2\":\"keep\"},{\"in\":{\"DESC\":\"D\"}}]}",
				modify(json, "title", "NEW", "DESC", "D"));
		assertEquals("{\"title\":\"NEW\",\"titles\":\"keep\"}",
				modify("{\"title\":\"old\",\"titles\":\"keep\"}", "title", "NEW"));
	}
}
