/*
 * One fixed int identifier for the classic footer item.
 */
package com.scwang.smart.refresh.footer.a;

public final class b_2{
    public static final int srl_classics_footer = 2131558670;

}
