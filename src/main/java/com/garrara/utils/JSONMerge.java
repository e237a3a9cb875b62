/*
 * Gathers several JSON texts into one object, each parsed and stored under a caller-chosen name,
 * and serializes the result with Gson. Calls to add may come in any order, and getJSONString
 * reflects every add made so far.
 */
package com.garrara.utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class JSONMerge
{
	private JsonObject jsonObj = null;
	private JsonParser jsonParser = new JsonParser();
	private Gson gson = new Gson();
	
	public static void main(String[] args)
	{
		String tmp = "";
		tmp += "{";
		tmp += "	\"bank\": {";
		tmp += "		\"title\": \"수납자료출력\",";
		tmp += "		\"TO_DAY\": \"20140624151827\",";
		tmp += "		\"list\": [{";
		tmp += "			\"NDPS_ACP_YN4\": \"111-222-333\",";
		tmp += "			\"ACP_EDT\": \"2014-01-10\",";
		tmp += "			\"SCHL_NM\": \"부경보건고등학교 등록\",";
		tmp += "			\"ACP_TRGET_AMT10\": \"0\",";
		tmp += "			\"ACP_YY\": \"2014\",";
		tmp += "			\"STUD_NM\": \"안이쁨\"";
		tmp += "		},";
		tmp += "		{";
		tmp += "			\"NDPS_ACP_YN4\": \"333-444-555\",";
		tmp += "			\"ACP_EDT\": \"2014-01-10\",";
		tmp += "			\"SCHL_NM\": \"부경보건고등학교 등록\",";
		tmp += "			\"ACP_TRGET_AMT10\": \"0\",";
		tmp += "			\"ACP_YY\": \"2014\",";
		tmp += "			\"STUD_NM\": \"왕이쁨\"";
		tmp += "		}]";
		tmp += "	}";
		tmp += "}";
		
		String tmp2 = "";
		tmp2 += "{";
		// This sample uses unquoted names and values with '=' separators, which the lenient
		// parsing in JsonParser.parse accepts.
		tmp2 += "	mainList=[{";
		tmp2 += "		tot_price=562000,";
		tmp2 += "		dept_nm=서울센터,";
		tmp2 += "		emplnum=1200,";
		tmp2 += "		name=막생김,";
		tmp2 += "		deduction_date=201404";
		tmp2 += "	},";
		tmp2 += "	{";
		tmp2 += "		tot_price=417460,";
		tmp2 += "		dept_nm=조정1담당관,";
		tmp2 += "		emplnum=1248,";
		tmp2 += "		name=잘생김,";
		tmp2 += "		deduction_date=201404";
		tmp2 += "	},";
		tmp2 += "	{";
		tmp2 += "		tot_price=276600,";
		tmp2 += "		dept_nm=교육지원과,";
		tmp2 += "		emplnum=1320,";
		tmp2 += "		name=생김,";
		tmp2 += "		deduction_date=201404";
		tmp2 += "	}]";
		tmp2 += "}";
		
		JSONMerge jm = new JSONMerge();
		jm.add("pusan", tmp);
		
		jm.add("bai", tmp2);
		System.out.println(jm.getJSONString());

	}
	public JSONMerge()
	{
		jsonParser = new JsonParser();
		gson = new Gson();
		jsonObj = new JsonObject();
	}
	public String getJSONString()
	{
		return gson.toJson(jsonObj);
	}
	/**
	 * getAsJsonObject on a JsonObject returns the same instance, so callers get the live root and
	 * their edits appear in later getJSONString output.
	 */
	public JsonObject getJSONObject()
	{
		return jsonObj.getAsJsonObject();
	}
	public void add(String name, String jstr)
	{
		// A repeated name replaces the earlier value; malformed text makes parse throw before add
		// runs, leaving the root unchanged.
		jsonObj.add(name, jsonParser.parse(jstr));
	}
}
