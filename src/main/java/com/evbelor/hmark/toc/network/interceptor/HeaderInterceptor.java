/*
 * OkHttp interceptor that copies each outgoing request and adds the Language, Version,
 * System-Version and Platform headers before passing it on. It also adds a Token header when a
 * logged-in user has a token.
 */
package com.evbelor.hmark.toc.network.interceptor;

import android.os.Build;

import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.model.entity.UserEntity;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Locale locale = com.blankj.utilcode.util.LanguageUtils.getAppliedLanguage();
        if (locale == null) {
            locale = com.blankj.utilcode.util.LanguageUtils.getSystemLanguage();
        }
        // Gives a language tag; for example, Locale("en", "US") yields "en-US".
        String languageCode = locale.toLanguageTag();
        Request newRequest = chain.request();
        Request.Builder builder = new Request.Builder(newRequest);
        // addHeader appends rather than replaces, so a header already on the request stays and a
        // second value is added.
        builder.addHeader("Language", languageCode);
        String versionName = com.blankj.utilcode.util.AppUtils.getAppVersionName();
        builder.addHeader("Version", versionName);
        String systemVersionName = Build.VERSION.RELEASE;
        builder.addHeader("System-Version", systemVersionName);
        builder.addHeader("Platform", "Android");
        UserEntity user = (UserEntity) App.getUserLiveData().getValue();
        if (user != null && user.getToken() != null) {
            UserEntity currentUser = (UserEntity) App.getUserLiveData().getValue();
            // The user is read a second time here; if it has become null since the check above,
            // the token falls back to the empty string.
            String token = currentUser == null ? null : currentUser.getToken();
            if (token == null) {
                token = "";
            }
            builder.addHeader("Token", token);
        }
        return chain.proceed(builder.build());
    }
}
