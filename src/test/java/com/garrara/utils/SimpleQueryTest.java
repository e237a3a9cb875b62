/*
 * Checks SimpleQuery parsing: a later value replaces an earlier one of the same name, and a bare
 * name maps to empty text. Percent-decoding happens only when enabled and uses the given charset,
 * and a pair with no name does not stop later pairs.
 */
package com.garrara.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SimpleQueryTest {
	@Test
	public void parsesAndDecodes() {
		SimpleQuery q = new SimpleQuery(true, "EUC-KR");
		q.parseQuery("a=1&name=%C7%D1+%B1%DB&flag&a=2");
		assertEquals("2", q.getQuery("a"));
		assertEquals("한 글", q.getQuery("name"));
		assertEquals("", q.getQuery("flag"));
		assertEquals(3, q.getParams().size());

		SimpleQuery plain = new SimpleQuery();
		plain.setQuery("name=%ED%95%9C");
		assertEquals("%ED%95%9C", plain.getQuery("name"));

		SimpleQuery utf8 = new SimpleQuery(true, "UTF-8");
		utf8.setQuery("name=%ED%95%9C");
		assertEquals("한", utf8.getQuery("name"));

		SimpleQuery empty = new SimpleQuery();
		empty.setQuery("=&b=2");
		assertEquals("2", empty.getQuery("b"));
	}
}
