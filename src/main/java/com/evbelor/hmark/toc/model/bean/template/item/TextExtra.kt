/*
 * Holds one text block's content, alignment, line spacing, font and per-character style arrays,
 * and carries it between Android components as a Parcelable. writeToParcel writes the fields in a
 * fixed order and CREATOR reads them back in that same order. equals and hashCode compare the
 * arrays by content. toTextExtra builds one from an EditorTextView, filling each style array
 * through styleStates: every character starts from the view's paint, and spans of one type
 * override the characters they cover.
 */
package com.evbelor.hmark.toc.model.bean.template.item

import android.os.Parcel
import android.os.Parcelable
import com.evbelor.complexeditor.extension.EditorTextView

/**
 * Each state array holds one entry per character of content, 1 where the style is on; align is the
 * ordinal of the editor's alignment, 0 when none is set.
 */
data class TextExtra(
    var content: String = "",
    var align: Int = 0,
    var lineSpacingExtra: Float = 0F,
    var lineSpacingMultiplier: Float = 0F,
    var font: String? = null,
    var boldState: IntArray = intArrayOf(),
    var italicState: IntArray = intArrayOf(),
    var deleteLineState: IntArray = intArrayOf(),
    var underlineState: IntArray = intArrayOf(),
    var textSizeState: FloatArray = floatArrayOf()
) : ITemplateElement, Parcelable {

    /**
     * The order here must match the reads in createFromParcel exactly, because moving or adding a
     * field on one side only shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeInt(align)
        parcel.writeFloat(lineSpacingExtra)
        parcel.writeFloat(lineSpacingMultiplier)
        parcel.writeString(font)
        parcel.writeIntArray(boldState)
        parcel.writeIntArray(italicState)
        parcel.writeIntArray(deleteLineState)
        parcel.writeIntArray(underlineState)
        parcel.writeFloatArray(textSizeState)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Arrays go through contentEquals because a data class's generated equals compares array
     * references, so two copies with the same styles would not be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TextExtra

        if (content != other.content) return false
        if (align != other.align) return false
        if (lineSpacingExtra != other.lineSpacingExtra) return false
        if (lineSpacingMultiplier != other.lineSpacingMultiplier) return false
        if (!boldState.contentEquals(other.boldState)) return false
        if (!italicState.contentEquals(other.italicState)) return false
        if (!deleteLineState.contentEquals(other.deleteLineState)) return false
        if (!underlineState.contentEquals(other.underlineState)) return false
        if (!textSizeState.contentEquals(other.textSizeState)) return false

        return true
    }

    /**
     * contentHashCode keeps arrays with equal contents hashing alike, in step with equals; each
     * field is folded in with the multiplier 31.
     */
    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + align
        result = 31 * result + lineSpacingExtra.hashCode()
        result = 31 * result + lineSpacingMultiplier.hashCode()
        result = 31 * result + boldState.contentHashCode()
        result = 31 * result + italicState.contentHashCode()
        result = 31 * result + deleteLineState.contentHashCode()
        result = 31 * result + underlineState.contentHashCode()
        result = 31 * result + textSizeState.contentHashCode()
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextExtra> = object : Parcelable.Creator<TextExtra> {
            override fun createFromParcel(parcel: Parcel): TextExtra {
                // The !! calls hold because writeToParcel always writes content and the arrays;
                // font alone may come back null.
                return TextExtra(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readString(),
                    parcel.createIntArray()!!,
                    parcel.createIntArray()!!,
                    parcel.createIntArray()!!,
                    parcel.createIntArray()!!,
                    parcel.createFloatArray()!!
                )
            }

            override fun newArray(size: Int): Array<TextExtra?> {
                return arrayOfNulls(size)
            }
        }
    }
}

// One state per character, 1 where the style is on: a span of type T decides where it covers the
// character, the view's paint elsewhere.
private inline fun <reified T : Any> EditorTextView.styleStates(paintState: Boolean, crossinline enabled: (T) -> Boolean): IntArray {
    // With no text there are no characters, so the result is an empty array.
    val editable = text ?: return intArrayOf()
    // Example: with fake bold on in the paint and five characters, this starts as [1,1,1,1,1]
    // before spans apply.
    val states = IntArray(editable.length) { if (paintState) 1 else 0 }
    // Where two spans of type T overlap, the one handled later in getSpans order decides the
    // shared characters.
    editable.getSpans(0, editable.length, T::class.java).forEach { span ->
        for (i in editable.getSpanStart(span) until editable.getSpanEnd(span)) {
            // A disabled span writes 0, so it can turn a style off even where the paint has it on.
            states[i] = if (enabled(span)) 1 else 0
        }
    }
    return states
}

//将竖向编辑器的文字（EditorTextView）转换为TextExtra
fun EditorTextView.toTextExtra(): TextExtra {
    // The paint supplies the style for characters that no span covers.
    val paint = EditorTextView.textPaintOf(this)
    return TextExtra(
        content = text?.toString().orEmpty(),
        align = alignmentLive.value?.ordinal ?: 0,
        lineSpacingExtra = lineSpacingExtra,
        lineSpacingMultiplier = lineSpacingMultiplier,
        boldState = styleStates<EditorTextView.TextStyleSpan.FakeBoldSpan>(paint.isFakeBoldText) { it.enabled },
        italicState = styleStates<EditorTextView.TextStyleSpan.SkewSpan>(paint.textSkewX != 0f) { it.enabled },
        deleteLineState = styleStates<EditorTextView.TextStyleSpan.StrikeThruSpan>(paint.isStrikeThruText) { it.enabled },
        underlineState = styleStates<EditorTextView.TextStyleSpan.UnderlineSpan>(paint.isUnderlineText) { it.enabled },
        textSizeState = textSizes
    )
}
