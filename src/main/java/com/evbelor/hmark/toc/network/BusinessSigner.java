/*
 * Builds the parameter map for a business request. Null values are dropped from the caller's pairs
 * and the rest become strings. The keys time_stamp and appid are then added. The whole map goes to
 * HprtSecurity.businessApiSign, and its result is returned as is.
 */
package com.evbelor.hmark.toc.network;

import com.evbelor.security.HprtSecurity;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class BusinessSigner {
    public static final Map<String, String> sign(Pair<String, ? extends Object>... pairs) {
        // Kotlin mapOf keeps the last value for a repeated key, so ("page", 1) followed by
        // ("page", 2) yields page=2.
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
        // Seconds, not milliseconds: 1700000000123 ms becomes "1700000000".
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // put replaces any time_stamp or appid the caller passed, so these two keys always hold
        // the values set here.
        params.put("time_stamp", timeStamp);
        params.put("appid", "APP_ID_PLACEHOLDER");
        return HprtSecurity.INSTANCE.businessApiSign(params);
    }
}
