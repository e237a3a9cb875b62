/*
 * Classifies a user-agent string by OS and browser through lowercase substring tests. The version
 * methods depend on os and bw and only parse numbers when those return "ms" and "ie". Any other
 * case, and any parsing error, gives -1.
 */
package com.garrara.utils;

public class sysinfo {
	public static String os(String agent){
		String a = agent.toLowerCase();
		// The tests run in order, so the first match wins. An agent containing both "android" and
		// "linux" yields android, and one containing both "iphone" and "mac" yields iphone.
		if ( a.indexOf("windows") > -1 ) {
			return "ms"; 
			
		} else if ( a.indexOf("android") > -1 ) {
			if(a.indexOf("shw-m380w") > -1)
				return "galexytab";
			else if(a.indexOf("shw-m480w") > -1)
				return "galexynote 10.1";
			else
				return "android";
		} else if ( a.indexOf("linux") > -1) {
			return "linux"; 
			
		} else if ( a.indexOf("iphone") > -1) {
			return "iphone";
			
		} else if ( a.indexOf("ipad") > -1) {
			return "ipad";
			
		} else if ( a.indexOf("mac") > -1 ) {
			return "mac";
			  
		} else {
			return "unknown"; 
		}
	}
	
	public static String bw(String agent){
		String a = agent.toLowerCase();
		if (a.indexOf("msie") > -1) {
			return "ie";
		} else if (a.indexOf("chrome") > -1) {
			return "chrome"; 
		} else if (a.indexOf("safari") > -1) {
			return "safari"; 
			
		} else if (a.indexOf("opera") > -1 || a.indexOf("opr") > -1) {
			return "opera"; 
			
		} else if (a.indexOf("firefox") > -1) {
			return  "firefox";
		} else if (os(agent) == "ms" && a.indexOf("like gecko") > -1 && a.indexOf("rv:") > -1) {
			return  "ie";
		} else {
			return  "unknown";
		}
		
	}
	
	/**
	 *  os : ms 일때만 작동하게 예외처리가 되어 있다.
	 * 	bw : ie 일때만 결과값 리턴 
	 * 
	 */
	public static float version(String agent){
		String a = agent.toLowerCase();
		try{
			if(os(agent) != "ms" || bw(agent) != "ie"){
				return -1F;
			}
			// For example, "...(compatible; msie 8.0; windows nt 6.1)" is cut to "msie 8.0".
			// Taking the text from its last space gives " 8.0", and parseFloat turns that into
			// 8.0.
			int start = a.indexOf("msie");
			if(start > -1){
				String tmp = a.substring( start );
				int end = tmp.indexOf(";");
		   		tmp = tmp.substring( 0,end );
		   		tmp = tmp.substring(tmp.lastIndexOf(" "));
		   		
				return Float.parseFloat(tmp);
			}else{
				// For example, "rv:11.0) like gecko" is cut at ')' to "11.0", which gives 11.0.
				start = a.indexOf("rv:") + "rv:".length();
		   		String tmp = a.substring( start );
		   		int end = tmp.indexOf(")");
		   		tmp = tmp.substring( 0,end );
		   		return Float.parseFloat(tmp);
			}
		   }catch(Exception e){
			   return -1F;
		   }
	}
	
	public static float osVersion(String agent){
		String a = agent.toLowerCase();
		try{
			if(os(agent) != "ms" || bw(agent) != "ie"){
				return -1F;
			}
			// For example, "windows nt 6.1; ..." gives " 6.1" and then 6.1. If no ';' follows, the
			// substring call throws and the method returns -1.
			int start = a.indexOf("windows nt");
	   		String tmp = a.substring( start );
	   		int end = tmp.indexOf(";");
	   		tmp = tmp.substring( 0,end );
	   		tmp = tmp.substring(tmp.lastIndexOf(" "));
	   		
	   		return Float.parseFloat(tmp);
	   }catch(Exception e){
		   return -1F;
	   }
	}
}
