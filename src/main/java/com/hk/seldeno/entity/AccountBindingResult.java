/*
 * Result carrying a list of DataBean member records; in each record postal starts as an empty
 * string, while the other string fields start as null until assigned.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class AccountBindingResult extends SimpleResult1 {
    public List<DataBean> data;

    public static class DataBean {
        public String member_id;
        public String member_truename;
        public String member_avatar;//头像（或二维码）
        public String member_type;
        public String postal = "";
        public String invitation;
        public boolean current;//是否是当前登录用户
    }


}
