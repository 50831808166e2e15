/*
 * Fixed int identifiers for seven footer text states, from pulling through failed, which other
 * code refers to by name.
 */
package com.scwang.smart.refresh.footer.a;

public final class c_2{
    public static final int srl_footer_failed = 2131886885;
    public static final int srl_footer_finish = 2131886886;
    public static final int srl_footer_loading = 2131886887;
    public static final int srl_footer_nothing = 2131886888;
    public static final int srl_footer_pulling = 2131886889;
    public static final int srl_footer_refreshing = 2131886890;
    public static final int srl_footer_release = 2131886891;

}
