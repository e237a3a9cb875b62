/*
 * Checks that JSONMerge nests each added text under its name, accepts unquoted keys and values
 * (n=3 becomes the number 3), and lets a syntax error escape from add. It also checks the sample
 * that main prints. printedBy captures standard output as UTF-8 while the runnable runs.
 */
package com.garrara.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import com.google.gson.JsonSyntaxException;

public class JSONMergeTest {
	static String printedBy(Runnable main) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true, "UTF-8"));
		try {
			main.run();
		} finally {
			System.setOut(out);
		}
		return buf.toString("UTF-8");
	}

	@Test
	public void holdsEachTextUnderItsName() {
		JSONMerge jm = new JSONMerge();
		jm.add("a", "{\"x\": [1, 2]}");
		jm.add("b", "{name=막생김, n=3}");
		assertEquals("{\"a\":{\"x\":[1,2]},\"b\":{\"name\":\"막생김\",\"n\":3}}", jm.getJSONString());
		assertEquals("막생김", jm.getJSONObject().getAsJsonObject("b").get("name").getAsString());
		assertThrows(JsonSyntaxException.class, () -> jm.add("c", "{\"x\": [1,"));
	}

	@Test
	public void mainPrintsItsSample() throws Exception {
		String printed = printedBy(() -> JSONMerge.main(new String[0]));
		assertTrue(printed.startsWith("{\"pusan\":{\"bank\":{\"title\":\"수납자료출력\""));
		assertTrue(printed.contains("\"bai\":{\"mainList\":[{\"tot_price\":562000"));
	}
}
