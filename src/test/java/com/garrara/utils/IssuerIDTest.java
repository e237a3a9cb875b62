/*
 * Checks IssuerID: a new 24-char id of five dash-joined groups of four digits or capitals on each
 * call, a display form that turns zeros into Ø, the current yyyyMM, and number patterns such as
 * 0000 and ###,##0.
 */
package com.garrara.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class IssuerIDTest {
	@Test
	public void newIdOfFiveGroupsOnEachCall() throws Exception {
		IssuerID issuer = new IssuerID();
		String id = issuer.getIssuerID();
		assertEquals(24, id.length());
		assertTrue(id, id.matches("[0-9A-Z]{4}(-[0-9A-Z]{4}){4}"));
		assertNotEquals(id, issuer.getIssuerID());
		// Only the zeros change; the letters stay.
		assertEquals("AØBØØ", issuer.getIssuerIDString("A0B00"));
	}

	@Test
	public void dateMonthAndNumberFormat() {
		IssuerID issuer = new IssuerID();
		assertEquals(new SimpleDateFormat("yyyyMM").format(new Date()), issuer.getDateMonth());
		assertEquals("0007", issuer.FormatNumber(7, "0000"));
		assertEquals("12,345", issuer.FormatNumber(12345, "###,##0"));
	}
}
