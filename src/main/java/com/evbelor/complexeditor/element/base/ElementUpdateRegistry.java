/*
 * Fans each element change out to registered lifecycle-bound observers. addObserver ignores owners
 * that are already destroyed, adds each observer once and subscribes the registry to that owner's
 * lifecycle, so onStateChanged can drop the observer at ON_DESTROY. onElementChanged forwards only
 * to observers whose state is still above DESTROYED.
 */
package com.evbelor.complexeditor.element.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.evbelor.complexeditor.element.base.api.Element;
import com.evbelor.complexeditor.element.base.api.ElementListener;

import java.util.ArrayList;
import java.util.List;

public final class ElementUpdateRegistry implements ElementListener, LifecycleEventObserver {
    /**
     * Insertion order is the notification order, and the contains check in addObserver keeps
     * entries unique.
     */
    private final List<ElementObserver> observers = new ArrayList<>();

    @Override
    public void onElementChanged(Element element) {
        for (ElementObserver observer : observers){
            // Lifecycle states order as DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED, so
            // every state but DESTROYED passes, INITIALIZED included.
            if (observer.getLifecycle().getCurrentState().compareTo(Lifecycle.State.DESTROYED) > 0) {
                observer.onElementChanged(element);
            }
        }

    }

    @Override
    public void addObserver(ElementObserver observer) {
        if (observer.getLifecycle().getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            return;
        } else if (!this.observers.contains(observer)) {
            observer.getLifecycle().addObserver(this);
            this.observers.add(observer);
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY && source instanceof ElementObserver && this.observers.contains(source)) {
            this.observers.remove(source);
        }
    }
}
