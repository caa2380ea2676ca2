/*
 * Null and whitespace checks for strings.
 */
package com.base.util;

/**
 * 字符串操作工具类
 */
public class StringUtil {

	/**
	 * 判断字符串是否为空
	 */
	public static boolean isEmpty(String s) {
		return null == s || 0 == s.trim().length();
	}

	/**
	 * 是否为空，如果不为空判断是否都是空格
	 *
	 * @param str
	 * @return
	 */
	public static boolean isBlank(String str) {
		if (str == null) {
			return true;
		}
		String trimmed = str.trim();
		int strLen = trimmed.length();
		// The "null" test uses the untrimmed string, so " null " is not blank. The loop catches
		// characters that trim keeps but isWhitespace counts, such as an em space (U+2003).
		if (strLen == 0 || "null".equals(str.toLowerCase())) {
			return true;
		}
		for (int i = 0; i < strLen; i++) {
			if (!Character.isWhitespace(trimmed.charAt(i))) {
				return false;
			}
		}
		return true;
	}
}
