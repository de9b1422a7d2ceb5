/*
 * Models a member identity-status reply. data holds yes/no flags as ints, except
 * is_bind_bank_card, which is a string, plus name, avatar, mobile and identity strings. Both
 * classes are Serializable, so the data can be passed on whole.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;

public class IdentityStatus extends SimpleResult1 implements Serializable {

    public DataEntity data;

    public static class DataEntity implements Serializable {

        public int is_member_identity;
        public int is_use_paypwd;
        public int is_bind_member_mobile;
        public int is_use_loginpwd;
        public String member_truename;
        public String member_avatar;
        public String member_mobile;
        public int is_member_realname;
        public String is_bind_bank_card;
        public String member_sex;
        public String member_realname;
        public String member_identity;

    }
}
