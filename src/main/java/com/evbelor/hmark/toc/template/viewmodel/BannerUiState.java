/*
 * Immutable snapshot of the banner section's UI: a loading message, an error message and the
 * loaded banner data, each possibly null. equals and hashCode compare instances by value, and
 * toString prints all three fields. The mask constructor follows Kotlin's default-argument
 * convention, so callers set only the fields they pass.
 */
package com.evbelor.hmark.toc.template.viewmodel;

import com.evbelor.hmark.toc.model.bean.BannerData;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BannerUiState {

    @Nullable
    private final BannerData bannerData;
    @Nullable
    private final String errorMsg;
    @Nullable
    private final String loadMsg;

    // Each set bit in mask leaves the matching argument at its default (null).
    public BannerUiState(@Nullable String loadMsg, @Nullable String errorMsg, @Nullable BannerData bannerData, int mask) {
        // Example: mask 6 (binary 110) keeps loadMsg and nulls errorMsg and bannerData, whatever
        // was passed for them.
        loadMsg = (mask & 1) != 0 ? null : loadMsg;
        errorMsg = (mask & 2) != 0 ? null : errorMsg;
        bannerData = (mask & 4) != 0 ? null : bannerData;
        this.loadMsg = loadMsg;
        this.errorMsg = errorMsg;
        this.bannerData = bannerData;
    }

    public BannerUiState() {
        // Mask 7 sets all three bits, giving an all-null state.
        this(null, null, null, 7);
    }

    @Nullable
    public final BannerData getBannerData() {
        return this.bannerData;
    }

    @Nullable
    public final String getErrorMsg() {
        return this.errorMsg;
    }

    @Nullable
    public final String getLoadMsg() {
        return this.loadMsg;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BannerUiState)) {
            return false;
        }
        BannerUiState data = (BannerUiState) object;
        // Comparisons are null-safe, so two states whose fields are all null are equal.
        if (!Intrinsics.areEqual(this.loadMsg, data.loadMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMsg, data.errorMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerData, data.bannerData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 between fields, counting null as 0; the all-null state hashes to 0.
        int result = (this.loadMsg == null ? 0 : this.loadMsg.hashCode()) * 31;
        result = (result + (this.errorMsg == null ? 0 : this.errorMsg.hashCode())) * 31;
        result = result + (this.bannerData == null ? 0 : this.bannerData.hashCode());
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The printed label is TemplateFunBannerUiState, so logs show that name rather than the
        // class name.
        stringBuilder.append("TemplateFunBannerUiState(loadMsg=");
        stringBuilder.append(this.loadMsg);
        stringBuilder.append(", errorMsg=");
        stringBuilder.append(this.errorMsg);
        stringBuilder.append(", bannerData=");
        stringBuilder.append(this.bannerData);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
