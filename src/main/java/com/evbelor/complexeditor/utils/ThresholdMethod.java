/*
 * Chooses the thresholding mode for ImageBinarizer.binarize$default. The value is what the native
 * adaptive call receives, and OTSU's value is never sent because OTSU uses a separate native call.
 */
package com.evbelor.complexeditor.utils;

public enum ThresholdMethod {
    MEAN(0),
    GAUSSIAN(1),
    OTSU(2);

    private final int value;

    ThresholdMethod(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
