/*
 * Orders unpacked template elements by ascending position for the decoder's sort.
 */
package com.evbelor.hmark.toc.repository

import com.evbelor.hmark.toc.model.bean.template.decode.ElementUnPack

class ElementUnPackComparator : Comparator<ElementUnPack> {
    override fun compare(o1: ElementUnPack, o2: ElementUnPack): Int {
        return compareValues(o1.position, o2.position)
    }
}
