/*
 * Checks how sysinfo reads user-agent strings into an OS name and a browser name. The cases here
 * give browser and Windows version numbers only for ie, and -1 marks a version that is not read.
 */
package com.garrara.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class sysinfoTest {
	private static void check(String agent, String os, String bw, float version, float osVersion) {
		assertEquals(os, sysinfo.os(agent));
		assertEquals(bw, sysinfo.bw(agent));
		assertEquals(version, sysinfo.version(agent), 0.001F);
		assertEquals(osVersion, sysinfo.osVersion(agent), 0.001F);
	}

	@Test
	public void readsUserAgents() {
		check("Mozilla/4.0 (compatible; MSIE 8.0; Windows NT 6.1; Trident/4.0)", "ms", "ie", 8.0F, 6.1F);
		// IE 11 has no MSIE token, so its version comes from rv:11.0 alongside Trident.
		check("Mozilla/5.0 (Windows NT 6.3; Trident/7.0; rv:11.0) like Gecko", "ms", "ie", 11.0F, 6.3F);
		check("Mozilla/5.0 (Windows NT 10.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36",
				"ms", "chrome", -1F, -1F);
		// The model codes SHW-M380W and SHW-M480W map to their own names rather than to plain
		// android.
		check("Mozilla/5.0 (Linux; Android 4.0.4; SHW-M380W) AppleWebKit/534.30 Safari/534.30",
				"galexytab", "safari", -1F, -1F);
		check("Mozilla/5.0 (Linux; Android 4.1; SHW-M480W) Firefox/20.0", "galexynote 10.1", "firefox", -1F, -1F);
		check("Mozilla/5.0 (Linux; Android 13; Pixel 7) Opera/9.80", "android", "opera", -1F, -1F);
		check("Mozilla/5.0 (X11; Linux x86_64; rv:120.0) Gecko/20100101 Firefox/120.0", "linux", "firefox", -1F, -1F);
		check("Mozilla/5.0 (iPhone; CPU iPhone OS 16_0 like Mac OS X) Safari/604.1", "iphone", "safari", -1F, -1F);
		check("Mozilla/5.0 (iPad; CPU OS 16_0 like Mac OS X) Safari/604.1", "ipad", "safari", -1F, -1F);
		check("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15) OPR/100.0", "mac", "opera", -1F, -1F);
		// An agent with no known marks gives unknown for both names.
		check("curl/8.0", "unknown", "unknown", -1F, -1F);
	}
}
