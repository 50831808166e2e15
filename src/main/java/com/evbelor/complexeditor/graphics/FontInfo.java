/*
 * Value pairing a font name with an optional typeface, compared and hashed on both fields, plus a
 * process-wide default font and default name kept in static fields. The no-argument constructor
 * reads the current default name, while the default font is built once from the name at class
 * load, so setDefaultName later does not change it.
 */
package com.evbelor.complexeditor.graphics;

import android.graphics.Typeface;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FontInfo {

    /** 
     * The default font name.
     */
    private static String defaultName = "Default";
    /**
     * Has no members; it only gives the type a Companion instance.
     */
    public static final Companion Companion = new Companion(null);

    /** 
     * The default font.
     */
    private static FontInfo defaultFont = new FontInfo(FontInfo.getDefaultName(), null);
    private final String name;
    private final Typeface typeface;


    public FontInfo() {
        this(FontInfo.getDefaultName(), null);
    }


    public FontInfo(String name, Typeface typeface) {
        this.name = name;
        this.typeface = typeface;
    }

    // Bits of mask pick the fields taken over from fontInfo; the others take the passed value.
    // The passed name and typeface are used only where their mask bit is clear.
    public static FontInfo copy$default(FontInfo fontInfo, String name, Typeface typeface, int mask) {
        // For example, mask 1 with typeface T keeps the source name and takes T; mask 3 yields a
        // copy equal to the source, and mask 0 ignores the source's fields entirely.
        String newName = (mask & 1) != 0 ? fontInfo.name : name;
        Typeface newTypeface = (mask & 2) != 0 ? fontInfo.typeface : typeface;
        return new FontInfo(newName, newTypeface);
    }

    public static final FontInfo getDefault() {
        return defaultFont;
    }

    public static final String getDefaultName() {
        return defaultName;
    }

    /**
     * Replaces the shared default for every caller of getDefault; it does not update defaultName.
     */
    public static final void setDefault(FontInfo fontInfo) {
        FontInfo.defaultFont = fontInfo;
    }

    public static final void setDefaultName(String name) {
        defaultName = name;
    }


    @Override
    public String toString() {
        String name = this.name;
        Typeface typeface = this.typeface;
        StringBuilder sb = new StringBuilder();
        sb.append("FontInfo(name=");
        sb.append(name);
        sb.append(", typeface=");
        sb.append(typeface);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, with a null typeface counting as 0, so equal fonts
        // hash alike.
        int result = this.name.hashCode() * 31;
        Typeface typeface = this.typeface;
        return result + (typeface != null ? typeface.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FontInfo) {
                FontInfo other = (FontInfo) obj;
                if (Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.typeface, other.typeface)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final String getName() {
        return this.name;
    }

    public final Typeface getTypeface() {
        return this.typeface;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
