/*
 * Holds the session_id and image values that Gson reads into its two private fields.
 */
package com.evbelor.hmark.toc.model.bean;

import com.google.gson.annotations.SerializedName;

public final class ImageCodeData {
	@SerializedName("session_id")
	private String sessionId;

	@SerializedName("image")
	private String imageBase64;
}
