/*
 * Loads TrueType fonts from a directory path plus file name and caches them by name. If the file
 * is missing or loading fails, it returns a plain 24-point serif font.
 */
package com.garrara.utils;

import java.awt.Font;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TrueTypeFont {
	     
	private static Map cache = new ConcurrentHashMap();
	
	public static Font getFont(String path, String name) {
	   
		Font font = null;
		if((cache != null) && ( (font = (Font)cache.get(name)) != null) ) {
			return font;
		}
		   
		String fName = path+name;
    
		try {
			
			File f = new File(fName);
			if(f.exists()) {
				try (InputStream is = new FileInputStream(new File(fName))) {
					font = Font.createFont(Font.TRUETYPE_FONT, is);
				}
				// Only fonts loaded from a file are cached, and they are keyed by name alone. A
				// later call with another path but the same name gets the cached font, while
				// fallbacks are rebuilt on every call.
				cache.put(name, font);
			} else {
				font = new Font("serif", Font.PLAIN, 24);
			}

		} catch (Exception ex) {
			font = new Font("serif", Font.PLAIN, 24);
		}
		return font;   
	}
}
