/*
 * Holds one static helper for cutting text; a null text or any negative maxLength throws.
 */
package com.norbenex.helper;

public class StringHelper {

	/**
	 * Cuts text to its first maxLength characters; shorter text comes back unchanged.
	 */
	public static String truncateText(String text, int maxLength) {

		return text.length() <= maxLength ? text : text.substring(0, maxLength);
	}
}
