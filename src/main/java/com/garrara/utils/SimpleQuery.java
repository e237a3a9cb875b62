/*
 * Parses a query string of name=value pairs joined by '&' into a map of names to values. Decoding
 * can be switched on through the constructor, with an optional charset. Each parseQuery or
 * setQuery call adds to the same map, and a repeated name keeps the last value seen.
 */
package com.garrara.utils;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.StringTokenizer;

public class SimpleQuery {

	private HashMap<String, String> params = new HashMap<String, String>();
	private boolean urlDecode = false; 
	
	private String charSet = "";
	
	public SimpleQuery(boolean urlDecode, String charSet) {
		super();
		params = new HashMap<String, String>();
		this.urlDecode = urlDecode;
		this.charSet = charSet;
	}
	
	public SimpleQuery() {
		super();
		params = new HashMap<String, String>();
		this.urlDecode = false;
		this.charSet = "";
	}	
	
	public void setQuery(String data) {
		parseQuery(data);
	}
	
	public void parseQuery(String qry) {
		StringTokenizer st = new StringTokenizer(qry, "&");
		while(st.hasMoreTokens()) {
		    String nv = st.nextToken().trim();
		    // StringTokenizer skips empty tokens. So "a&&b" gives two pairs, a pair with no '='
		    // gets "" as its value, and "a=b=c" keeps only "b".
		    StringTokenizer st1 = new StringTokenizer(nv, "=");
		    String p = st1.hasMoreTokens() ? st1.nextToken().trim() : "";
		    String q = "";
		    if(st1.hasMoreTokens()) q = st1.nextToken().trim();
		    	try{
		    		// Empty values are never decoded. With no charset, the single-argument decode
		    		// uses the platform default encoding. If decoding fails, the raw value is
		    		// stored.
		    		if(q!=null&&!"".equals(q)&&urlDecode){
		    			if(!"".equals(charSet)){
		    				q = URLDecoder.decode(q, charSet);	
		    			}else{
	    					q = URLDecoder.decode(q);	
		    			}
	    			}
		    	}catch(Exception e){}
		    params.put(p, q);
		}	    
	}
	
	public String getQuery(String name) {
		return params.get(name);
	}
	
	public HashMap<String, String> getParams() {
		return params;
	}
	
}
