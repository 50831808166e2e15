/*
 * Zero-argument Kotlin function object that calls the held FeedbackMainActivity's onBackPressed
 * and returns Unit, so it can serve as a back action.
 */
package com.evbelor.hmark.toc.ui.feedback.main;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class FeedbackBackAction extends Lambda implements kotlin.jvm.functions.Function0 {
  final FeedbackMainActivity activity;

  @Override
  public Object invoke() {
    activity.onBackPressed();
    return Unit.INSTANCE;
  }

  FeedbackBackAction(FeedbackMainActivity activity) {
    super(0);
    this.activity = activity;
  }
}
