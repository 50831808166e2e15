/*
 * Receives element changes for as long as its lifecycle is alive; ElementUpdateRegistry checks
 * that lifecycle before each call.
 */
package com.evbelor.complexeditor.element.base;

import androidx.lifecycle.LifecycleOwner;

import com.evbelor.complexeditor.element.base.api.Element;

public interface ElementObserver extends LifecycleOwner {

    void onElementChanged(Element element);
}
