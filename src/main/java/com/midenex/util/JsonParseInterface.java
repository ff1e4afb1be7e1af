/*
 * Contract for objects read from a JSONObject and rebuilt as JSON or a map.
 */
package com.midenex.util;

import java.util.Map;

import org.json.JSONObject;

public interface JsonParseInterface {
	public void parseJson(JSONObject obj);
	public JSONObject buildJson();
	public String getShortName();
	public Map<String, Object> buildMap();
}
