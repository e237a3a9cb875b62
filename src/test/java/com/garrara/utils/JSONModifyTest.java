/*
 * Checks that JSONModify replaces the values of listed keys at any depth, inside arrays and nested
 * objects, matching whole key names with case kept. It also checks the sample its main prints.
 * modify builds the key-to-value map from alternating arguments.
 */
package com.garrara.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
		// ESC, itle, TITLE2 and the later titles are parts or case variants of listed keys and
		// must stay as they were.
		String json = "{\"title\":\"old\",\"DESC\":\"d\",\"ESC\":\"keep\",\"itle\":\"keep\","
				+ "\"list\":[{\"DESC\":\"a\",\"TITLE2\":\"keep\"},{\"in\":{\"DESC\":\"b\"}}]}";
		assertEquals("{\"title\":\"NEW\",\"DESC\":\"D\",\"ESC\":\"keep\",\"itle\":\"keep\","
				+ "\"list\":[{\"DESC\":\"D\",\"TITLE2\":\"keep\"},{\"in\":{\"DESC\":\"D\"}}]}",
				modify(json, "title", "NEW", "DESC", "D"));
		assertEquals("{\"title\":\"NEW\",\"titles\":\"keep\"}",
				modify("{\"title\":\"old\",\"titles\":\"keep\"}", "title", "NEW"));
	}

	@Test
	public void mainPrintsItsSample() throws Exception {
		String printed = JSONMergeTest.printedBy(() -> JSONModify.main(new String[0]));
		assertTrue(printed.contains("\"title\":\"분납자료출력\""));
		assertTrue(printed.contains("\"DESC\":\"다른은행을 이용해 주십시오.\""));
		assertTrue(printed.contains("\"NDPS_ACP_YN4\":\"개발3부\",\"ACP_ITEM_NM9\""));
	}
}
