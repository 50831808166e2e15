package com.evbelor.hmark.toc.ui.feedback.main;

import g.m_2;
import g.t.c.l_2;

/**
 * Forwards to onBackPressed, so the activity's usual back handling runs.
 */
final class FeedbackBackCallback extends l_2 implements g.t.b.a {
  final FeedbackMainActivity activity;

  @Override
  public Object p() {
    activity.onBackPressed();
    return m_2.a;
  }

  FeedbackBackCallback(FeedbackMainActivity activity) {
    super(0);
    this.activity = activity;
  }
}
