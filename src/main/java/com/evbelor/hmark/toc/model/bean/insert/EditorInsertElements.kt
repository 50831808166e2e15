package com.evbelor.hmark.toc.model.bean.insert

import com.evbelor.hmark.toc.model.bean.FontItem

/** Clears the editor of every element. */
object ClearInsertElement : IInsertElement

/** A downloaded font made ready for the selected text. */
class FontInsertElement(val fontItem: FontItem) : IInsertElement

/** The label's preview pages, written for printing. */
class PrintInsertElement(val previewList: List<String>) : IInsertElement
