/*
 * Immutable pair of printer setting ints, pwm and threshold, that Gson can read or write and that
 * compares by value.
 */
package com.evbelor.hmark.toc.model.bean;

import com.google.gson.annotations.SerializedName;

// 打印机默认设置值
public final class PrinterDefaultSettingValue {
    /**
     * The JSON key is "pwn" while the field is pwm; the annotation, not the field name, fixes the
     * key.
     */
    @SerializedName("pwn")
    private final int pwm;
    @SerializedName("threshold")
    private final int threshold;

    public PrinterDefaultSettingValue(int pwm, int threshold) {
        this.pwm = pwm;
        this.threshold = threshold;
    }

    public final int getPwm() {

        return this.pwm;
    }

    public final int getThreshold() {
        return this.threshold;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("PrinterDefaultSettingValue(pwm=").append(this.pwm).append(", threshold=");
        builder.append(this.threshold).append(')');
        return builder.toString();
    }

    public int hashCode() {
        // Built from the same two ints that equals compares; for example pwm 2 and threshold 3
        // give 2 * 31 + 3 = 65.
        return this.pwm * 31 + this.threshold;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PrinterDefaultSettingValue)) {
            return false;
        } else if (this.pwm != ((PrinterDefaultSettingValue)
                other).pwm) {
            return false;
        } else {
            return this.threshold == ((PrinterDefaultSettingValue) other).threshold;
        }
    }

}
