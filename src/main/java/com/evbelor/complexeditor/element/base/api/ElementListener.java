/*
 * Contract for publishing element changes and registering observers to receive them.
 */
package com.evbelor.complexeditor.element.base.api;

import com.evbelor.complexeditor.element.base.ElementObserver;

public interface ElementListener {

    void onElementChanged(Element element);

    void addObserver(ElementObserver observer);

}
