/*
 * Builds MD5 signatures by sorting parameter strings, joining them with no separators, appending a
 * fixed key and hashing the result with MD5Utils.MD5Encode. getHash copies its arguments with
 * getStringGroup and joins them in getFinalString, while getMyHash also adds two fixed entries
 * before sorting.
 */
package com.common.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SortUtils {
	public static String[] getStringGroup(String... cacheMap) {
		ArrayList<String> list = new ArrayList<String>();
		for (String str : cacheMap) {
			list.add(str);
		}
		String[] arr = list.toArray(new String[list.size()]);
		return arr;

	}

	public static String getFinalString(String[] md5) {
		// Sorts the caller's array in place, so the caller sees the new order.
		Arrays.sort(md5);
		String asString = Arrays.toString(md5);
		// Also removes brackets, commas and spaces inside elements, so {"b x","a"} becomes "[a, b
		// x]", then "abx".
		String replace = asString.replace("[", "").replace("]", "").replace(",", "").replace(" ", "");
		String secretId="YOUR_SECRET_KEY";
		replace += secretId;
		return replace;
	}

	public static String getHash(String... senid) {
		String[] strings = getStringGroup(senid);
		String finalString = getFinalString(strings);
		String md5 = MD5Utils.MD5Encode(finalString);
		return md5;

	}
	
	public static String getMyHash(String... senids)
	{
		//排序前
		List<String> arr = new ArrayList<>();
		arr.add("apiId"+"YOUR_API_ID");
		arr.add("terminal"+"3");
		for (String string : senids) {
			arr.add(string);
		}
		// Natural String order compares char values, so uppercase sorts before lowercase.
		Collections.sort(arr);
		//排序后
		String rs = "";
		String hash = "";
		for (int i = 0; i < arr.size(); i++) {
			rs += arr.get(i);
		}
		
		for (int i = 0; i < arr.size(); i++) {
			hash += arr.get(i)+"\n ";
		}
		rs+="YOUR_SECRET_KEY";
		return MD5Utils.MD5Encode(rs);
	}
}
