package com.evbelor.hmark.toc.model.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public final class FontSection implements SectionEntity {
	private final Object data;

	// Item view type: String data gets -99, any other data -100.
	@Override
	public int getItemType() {
		return data instanceof String ? -99 : -100;
	}

	/**
	 * Null data is not a String, so getItemType() returns -100 for it.
	 */
	public FontSection(Object data) {
		this.data = data;
	}

	public final Object getData() {
		return this.data;
	}

	/** A String data is a section header. */
	@Override
	public boolean isHeader() {
		return this.data instanceof String;
	}
}
