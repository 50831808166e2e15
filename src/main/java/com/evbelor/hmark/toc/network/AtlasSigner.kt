/*
 * Produces the parameter map for a signed request: the caller's pairs are merged with fixed
 * fields, and the whole map is passed to HprtSecurity.INSTANCE.atlasSign, whose map is returned.
 * The second overload only delegates, so every request gets the same fixed fields and timestamp
 * rule.
 */
package com.evbelor.hmark.toc.network

import com.evbelor.security.HprtSecurity

object AtlasSigner {
    /**
     * Fixed keys are put after the caller's pairs, so a caller pair named timestamp, appId,
     * requestType or fun is overwritten.
     */
    @JvmStatic
    fun sign(requestType: String, `fun`: String, vararg pairs: Pair<String, Any?>): Map<String, String> {
        // drop null values, then turn the remaining values into strings
        val params = mapOf(*pairs).filterValues { it != null }
            .mapValues { it.value.toString() }.toMutableMap()
        // Unix seconds, truncated: 1234567 ms gives "1234".
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        // Before these writes, a key the caller passed twice keeps its later value, because mapOf
        // lets the last duplicate win. A null value leaves the key out rather than sending the
        // text "null".
        params["timestamp"] = timestamp
        params["appId"] = "APP_ID_PLACEHOLDER"
        params["requestType"] = requestType
        params["fun"] = `fun`
        return HprtSecurity.INSTANCE.atlasSign(params)
    }

    /** The same call with the operation named after the pairs: controller = requestType, action = fun. */
    fun sign(vararg pairs: Pair<String, Any?>, controller: String, action: String): Map<String, String> =
        sign(controller, action, *pairs)
}
