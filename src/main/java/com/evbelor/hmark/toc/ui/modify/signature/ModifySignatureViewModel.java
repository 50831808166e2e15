/*
 * Holds the signature text as an observable string that the activity seeds from the intent, binds
 * to the layout, and trims and checks on submit.
 */
package com.evbelor.hmark.toc.ui.modify.signature;

import com.evbelor.lib.mvvm.base.BaseViewModel;
import com.evbelor.lib.mvvm.observable.StringObservable;

public final class ModifySignatureViewModel extends BaseViewModel {
   private final StringObservable state = new StringObservable(null, 1);

   public ModifySignatureViewModel() {
   }

   public final StringObservable getState() {
      return this.state;
   }
}
