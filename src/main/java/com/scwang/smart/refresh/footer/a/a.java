/*
 * Fixed int identifiers for the classic footer's arrow, progress and title items.
 */
package com.scwang.smart.refresh.footer.a;

public final class a{
    public static final int srl_classics_arrow = 2131362639;
    public static final int srl_classics_progress = 2131362641;
    public static final int srl_classics_title = 2131362642;

}
