/*
 * Passes each response back unchanged, but first reads the ResultCode from its JSON body. On an
 * invalid login it opens the route /App/LoginInvalidate, unless a LoginInvalidateActivity is
 * already in the activity stack.
 */
package com.evbelor.hmark.toc.network.interceptor;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evbelor.hmark.toc.ui.login.invalid.LoginInvalidateActivity;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class LoginInvalidInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // peekBody copies the body, so the original response can still be read by the converter
        // further up the chain.
        ResponseBody body = response.peekBody(Long.MAX_VALUE);
        int code = 200;
        try {
            code = new JSONObject(body.string()).getInt("ResultCode");
        } catch (Exception e) {
            // not a JSON body with a result code; keep the default
        }
        // 212 marks an invalid login; open the notice screen once
        if (212 == code && !com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(LoginInvalidateActivity.class)) {
            ARouter.getInstance().build("/App/LoginInvalidate").navigation();
        }
        // The response is returned even after navigating, so the caller still receives the result.
        return response;
    }
}
