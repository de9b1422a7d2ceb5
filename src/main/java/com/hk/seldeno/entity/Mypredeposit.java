/*
 * Response wrapper whose Iposit data pairs a member_id with an available_predeposit string.
 */
package com.hk.seldeno.entity;

public class Mypredeposit extends SimpleResult1{
public Iposit data;
    /**
     * Iposit is not static, so every instance is bound to an enclosing Mypredeposit.
     */
    public class Iposit{
        public String member_id;
        public String available_predeposit;

    }
}
