/*
 * Rewrites a JSON text so that every property whose name appears in a replacement map gets that
 * map's value as a string, at any depth. The constructor stores the text and map and joins the
 * map's keys into a '|'-separated list; getJSONModifyStr parses the text anew, walks the tree
 * through parse, asks exists whether each name is in that list, takes the new value from the map
 * and serializes the result. The list and the map are separate state, so the list decides which
 * names match and the map supplies what they become.
 */
package com.garrara.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * JSON 데이터를 key 리스트 HashMap value 로 변경시키는 클래스
 * 
 * json = JSON 원문 파일 modifyKeys = key1|key2|key3 와 같은 형식으로 생성 key 값이 json
 * 데이터 중의 value key 값이 같은경우 value 값을 변경 modifyValues = HashMap 형식으로 value 값 생성
 */
public class JSONModify
{
	/**
	 * Source text; it is never rewritten, and each getJSONModifyStr call starts from it again.
	 */
	private String jsonString = "";
	private String modifyKeys = "";
	private JsonObject json = null;
	/**
	 * Holds the caller's map itself, so later puts change replacement values but not modifyKeys.
	 */
	private HashMap<String, String> modifyValues = new HashMap<String, String>();

	public static void main(String[] args)
	{
		String tmp = "";
		tmp += "{";
		tmp += "	\"bank\": {";
		tmp += "		\"title\": \"수납자료출력\",";
		tmp += "		\"TO_DAY\": \"20140624151827\",";
		tmp += "		\"list\": [{";
		tmp += "			\"NDPS_ACP_YN4\": \"111-222-333\",";
		tmp += "			\"ACP_ITEM_NM9\": \"\",";
		tmp += "			\"NDPS_ACP_YN5\": \"\",";
		tmp += "			\"ACP_ITEM_NM8\": \"\",";
		tmp += "			\"ACP_ITEM_NM7\": \"\",";
		tmp += "			\"NDPS_ACP_YN6\": \"\",";
		tmp += "			\"ACP_ITEM_NM6\": \"\",";
		tmp += "			\"NDPS_ACP_YN7\": \"\",";
		tmp += "			\"ACP_ITEM_NM5\": \"\",";
		tmp += "			\"NDPS_ACP_YN8\": \"\",";
		tmp += "			\"ACP_ITEM_NM4\": \"\",";
		tmp += "			\"NDPS_ACP_YN9\": \"\",";
		tmp += "			\"ACP_ITEM_NM3\": \"\",";
		tmp += "			\"ACP_ITEM_NM2\": \"학습비\",";
		tmp += "			\"ACP_ITEM_NM1\": \"입학금\",";
		tmp += "			\"PGE_NO\": \"1\",";
		tmp += "			\"ACP_STRDT_YM\": \"201401\",";
		tmp += "			\"NDPS_ACP_YN1\": \"Y\",";
		tmp += "			\"NDPS_ACP_YN2\": \"\",";
		tmp += "			\"ACP_TOT_AMT\": \"432,740\",";
		tmp += "			\"NDPS_ACP_YN3\": \"Y\",";
		tmp += "			\"VT_ACNO\": \"\",";
		tmp += "			\"CGP_NM\": \"홍부경\",";
		tmp += "			\"ACP_TRGET_AMT8\": \"0\",";
		tmp += "			\"ACP_TRGET_AMT9\": \"0\",";
		tmp += "			\"ACP_TRGET_AMT2\": \"415,740\",";
		tmp += "			\"ACP_ITEM_NM10\": \"\",";
		tmp += "			\"ACP_TRGET_AMT3\": \"0\",";
		tmp += "			\"ACP_TOT_AMT_KO\": \"사십사만사천사백사십사\",";
		tmp += "			\"ACP_TRGET_AMT1\": \"17,000\",";
		tmp += "			\"ACP_TRGET_AMT6\": \"0\",";
		tmp += "			\"ACP_TRGET_AMT7\": \"0\",";
		tmp += "			\"ACP_TRGET_AMT4\": \"0\",";
		tmp += "			\"ACP_TRGET_AMT5\": \"0\",";
		tmp += "			\"ACP_STUD_DVNM\": \"\",";
		tmp += "			\"ACP_STRDT\": \"2014-01-06\",";
		tmp += "			\"SEQ\": \"00000001\",";
		tmp += "			\"NDPS_ACP_YN10\": \"\",";
		tmp += "			\"ACP_TMRD\": \"001\",";
		tmp += "			\"CTPLC_TLNO\": \"02-0001-0001\",";
		tmp += "			\"MACNO\": \"099911666320\",";
		tmp += "			\"ACP_EDT\": \"2014-01-10\",";
		tmp += "			\"SCHL_NM\": \"부경보건고등학교 등록\",";
		tmp += "			\"ACP_TRGET_AMT10\": \"0\",";
		tmp += "			\"ACP_YY\": \"2014\",";
		tmp += "			\"STUD_NM\": \"안이쁨\"";
		tmp += "		},";
		tmp += "		{";
		tmp += "			\"NDPS_ACP_YN4\": \"333-444-555\",";
		tmp += "			\"ACP_ITEM_NM9\": \"\",";
		tmp += "			\"NDPS_ACP_YN5\": \"\",";
		tmp += "			\"ACP_ITEM_NM8\": \"\",";
		tmp += "			\"ACP_ITEM_NM7\": \"\",";
		tmp += "			\"NDPS_ACP_YN6\": \"\",";
		tmp += "			\"ACP_ITEM_NM6\": \"\",";
		tmp += "			\"NDPS_ACP_YN7\": \"\",";
		tmp += "			\"ACP_ITEM_NM5\": \"\",";
		tmp += "			\"NDPS_ACP_YN8\": \"\",";
		tmp += "			\"ACP_ITEM_NM4\": \"\",";
		tmp += "			\"NDPS_ACP_YN9\": \"\",";
		tmp += "			\"ACP_ITEM_NM3\": \"\",";
		tmp += "			\"ACP_ITEM_NM2\": \"정정\",";
		tmp += "			\"ACP_ITEM_NM1\": \"입학금\",";
		tmp += "			\"PGE_NO\": \"2\",";
		tmp += "			\"ACP_STRDT_YM\": \"201401\",";
		tmp += "			\"NDPS_ACP_YN1\": \"Y\",";
		tmp += "			\"NDPS_ACP_YN2\": \"\",";
		tmp += "			\"ACP_TOT_AMT\": \"432,740\",";
		tmp += "			\"NDPS_ACP_YN3\": \"Y\",";
		tmp += "			\"VT_ACNO\": \"\",";
		tmp += "			\"CGP_NM\": \"홍부경\",";
		tmp += "			\"ACP_TRGET_AMT8\": \"0\",";
		tmp += "			\"ACP_TRGET_AMT9\": \"0\",";
		tmp += "			\"ACP_TRGET_AMT2\": \"415,740\",";
		tmp += "			\"ACP_ITEM_NM10\": \"\",";
		tmp += "			\"ACP_TRGET_AMT3\": \"0\",";
		tmp += "			\"ACP_TOT_AMT_KO\": \"사십사만사천사백사십사\",";
		tmp += "			\"ACP_TRGET_AMT1\": \"17,000\",";
		tmp += "			\"ACP_TRGET_AMT6\": \"0\",";
		tmp += "			\"ACP_TRGET_AMT7\": \"0\",";
		tmp += "			\"ACP_TRGET_AMT4\": \"0\",";
		tmp += "			\"ACP_TRGET_AMT5\": \"0\",";
		tmp += "			\"ACP_STUD_DVNM\": \"\",";
		tmp += "			\"ACP_STRDT\": \"2014-01-06\",";
		tmp += "			\"SEQ\": \"00000002\",";
		tmp += "			\"NDPS_ACP_YN10\": \"\",";
		tmp += "			\"ACP_TMRD\": \"001\",";
		tmp += "			\"CTPLC_TLNO\": \"02-0001-0001\",";
		tmp += "			\"MACNO\": \"099911666338\",";
		tmp += "			\"ACP_EDT\": \"2014-01-10\",";
		tmp += "			\"SCHL_NM\": \"부경보건고등학교 등록\",";
		tmp += "			\"ACP_TRGET_AMT10\": \"0\",";
		tmp += "			\"ACP_YY\": \"2014\",";
		tmp += "			\"STUD_NM\": \"왕이쁨\"";
		tmp += "		}],";
		tmp += "		\"DESC\": \"저희 은행을 이용해주셔서 감사합니다.\"";
		tmp += "	}";
		tmp += "}";
		
		HashMap<String, String> values = new HashMap<String, String>();
		values.put("title", "분납자료출력");
		values.put("DESC", "다른은행을 이용해 주십시오.");
		values.put("NDPS_ACP_YN4", "개발3부");

		JSONModify jj = new JSONModify(tmp, values);
		// Prints the joined name list, then the text with title, DESC and both NDPS_ACP_YN4 values
		// replaced.
		System.out.println(jj.getModifyKeys());
		System.out.println(jj.getJSONModifyStr());
		
	}
	public JSONModify(String js, HashMap<String, String> values)
	{
		setJsonString(js);
		setModifyValues(values);
		// values must not be null; HashMap order is unspecified, so the order of names in
		// modifyKeys can vary.
		Set<String> k = values.keySet();
		Iterator<String> ki = k.iterator();

		while (ki.hasNext())
		{
			String f = ki.next();
			// A separator goes only between names, e.g. title and DESC give title|DESC.
			if (modifyKeys.length()>0){
				modifyKeys += "|";
			}
			modifyKeys += f;
		}
	}
	public String getJSONModifyStr()
	{
		JsonParser jsonParser = new JsonParser();
		JsonElement je = jsonParser.parse(jsonString);
		parse(je);
		// toJson gives compact output; je is the tree that parse modified in place.
		return new Gson().toJson(je);
	}
	public void parse(JsonElement je)
	{
		if (je.isJsonObject())
		{
			JsonObject jo = je.getAsJsonObject();
			for(Map.Entry<String, JsonElement> entry : jo.entrySet())
			{
				// Replacing before recursing means a matched key's old object or array is dropped
				// unvisited, e.g. matching bank would turn the whole bank object into one string.
				if (exists(entry.getKey())){
					// A name listed in modifyKeys but absent from the map gets null here, which
					// addProperty stores as JSON null.
					jo.addProperty(entry.getKey(), this.getModifyValues().get(entry.getKey()));
				}
				parse(jo.get(entry.getKey()));
			}
		}
		else if (je.isJsonArray())
		{
			// Arrays are walked element by element so every list entry is checked, e.g.
			// NDPS_ACP_YN4 changes in both records of the sample; primitives and nulls fall
			// through both branches untouched.
			JsonArray ja = je.getAsJsonArray();
			Iterator<JsonElement> it = ja.iterator();
			while(it.hasNext()){
				JsonElement jo = it.next();
				parse(jo);
			}
		}
	}
	public boolean exists(String key)
	{
		boolean ret = false;
		// key must be one whole name of the '|'-separated list, wherever it stands.
		if (("|" + modifyKeys + "|").indexOf("|" + key + "|") > -1){
			ret = true;
		}
		return ret;
	}
	public String getJsonString()
	{
		return jsonString;
	}
	/**
	 * Takes effect on the next getJSONModifyStr call.
	 */
	public void setJsonString(String jsonString)
	{
		this.jsonString = jsonString;
	}
	public String getModifyKeys()
	{
		return modifyKeys;
	}
	/**
	 * Changes which names match without touching the map; see the null case in parse.
	 */
	public void setModifyKeys(String modifyKeys)
	{
		this.modifyKeys = modifyKeys;
	}
	public JsonObject getJson()
	{
		return json;
	}
	public void setJson(JsonObject json)
	{
		this.json = json;
	}
	public HashMap<String, String> getModifyValues()
	{
		return modifyValues;
	}
	public void setModifyValues(HashMap<String, String> modifyValues)
	{
		// Does not rebuild modifyKeys, so new keys in this map match only after setModifyKeys.
		this.modifyValues = modifyValues;
	}
}
