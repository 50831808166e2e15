package com.evbelor.hmark.toc.network;

import com.evbelor.security.HprtSecurity;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class AtlasSigner {
    /**
     * Fixed keys are put after the caller's pairs, so a caller pair named timestamp, appId,
     * requestType or fun is overwritten.
     */
    public static final Map<String, String> sign(String requestType, String fun, Pair<String, ? extends Object>... pairs) {
        Map rawMap = MapsKt.mapOf(Arrays.copyOf(pairs, pairs.length));
        // drop null values, then turn the remaining values into strings
        LinkedHashMap filtered = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) rawMap.entrySet()) {
            if (entry.getValue() != null) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        Map stringValues = new LinkedHashMap<>(MapsKt.mapCapacity(filtered.size()));
        for (Map.Entry entry : (Set<Map.Entry>) filtered.entrySet()) {
            stringValues.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        Map params = MapsKt.toMutableMap(stringValues);
        // Unix seconds, truncated: 1234567 ms gives "1234".
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        params.put("timestamp", timestamp);
        params.put("appId", "APP_ID_PLACEHOLDER");
        params.put("requestType", requestType);
        params.put("fun", fun);
        return HprtSecurity.instance.atlasSign(params);
    }
}
