/*
 * Carries one token string that only Gson sets. getToken returns null when the response has no
 * such key.
 */
package com.evbelor.hmark.toc.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The upload token of the object storage (Business feedback/qiniuToken); Gson fills it from the
 * JSON key "token".
 */
public final class QiNiuToken {

    @SerializedName("token")
    private String token;

    public final String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "QiNiuToken(token=" + token + ')';
    }
}
