/*
 * Holds the nickname text as an observable string that the activity seeds from the intent, binds
 * to the layout and reads back on confirm.
 */
package com.evbelor.hmark.toc.ui.modify.name;

import com.evbelor.lib.mvvm.base.BaseViewModel;
import com.evbelor.lib.mvvm.observable.StringObservable;

public final class ModifyNickNameViewModel extends BaseViewModel {
   private final StringObservable state = new StringObservable(null, 1);

   public final StringObservable getState() {
      return this.state;
   }
}
