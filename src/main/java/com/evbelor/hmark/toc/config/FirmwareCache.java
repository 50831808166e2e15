/*
 * Keeps firmware lookup responses in memory, keyed by a string joined from a printer's model,
 * internal model, serial number, label and remark. Callers share the static map for the life of
 * the process. putFirmware stores an entry and getFirmware reads it back. invalidate overwrites
 * the entry with null, so later reads return null until the next put.
 */
package com.evbelor.hmark.toc.config;

import com.evbelor.hmark.toc.model.bean.FirmwareInfo;
import com.evbelor.hmark.toc.model.entity.PrinterEntity;
import com.evbelor.hmark.toc.model.remote.response.BusinessResponse;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FirmwareCache {

    public static final FirmwareCache INSTANCE = null;
    @NotNull
    private static final Map<String, BusinessResponse<FirmwareInfo>> cache;

    static {
        cache = new LinkedHashMap();
    }

    public static final void putFirmware(
            @NotNull PrinterEntity entity,
            @NotNull BusinessResponse <FirmwareInfo> response) {
        Intrinsics.checkNotNullParameter(entity, "printerEntity");
        Intrinsics.checkNotNullParameter(response, "response");
        cache.put(buildKey(entity), response);
    }

    @Nullable
    public static final BusinessResponse<FirmwareInfo> getFirmware(@NotNull PrinterEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "printerEntity");
        return cache.get(buildKey(entity));
    }

    public static final void invalidate(PrinterEntity printerEntity ) {
        Intrinsics.checkNotNullParameter(printerEntity, "printerEntity");
        // The key stays in the map with a null value; getFirmware returns null here exactly as for
        // a key never stored.
        cache.put(buildKey(printerEntity), null);
    }

    // Cache key joined from the printer's identifying fields.
    private static final String buildKey(PrinterEntity printerEntity) {
        // Printers whose five fields all match share one entry, and a null field adds the text
        // "null"; e.g. fields A, B, 1, x, y give "A_B_1_x_y".
        return printerEntity.getPrinterModel() + "_" + printerEntity.getPrinterModelIn() + "_" + printerEntity.getPrinterSN()
                + "_" + printerEntity.getLabel() + "_" + printerEntity.getRemark();
    }

}
