/*
 * ARouter navigation callback with empty onFound, onLost and onInterrupt, so subclasses only need
 * to implement onArrival.
 */
package com.evbelor.lib.mvvm.common;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

public abstract class EmptyNavigationCallback implements NavigationCallback {
    @Override
    public void onFound(Postcard postcard) {}

    @Override
    public void onLost(Postcard postcard) {}

    @Override
    public void onInterrupt(Postcard postcard) {}
}
