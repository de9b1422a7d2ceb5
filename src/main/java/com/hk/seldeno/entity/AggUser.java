/*
 * Serializable user record of public fields; most strings start empty rather than null, while sex,
 * member_avatar and is_distribution start null. user_id defaults to -1 and isStrongPassword to 1,
 * while free_password and is_seller default to 0.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;

public class AggUser implements Serializable {
    public String member_mobile = "";
    public String token = "";
    public String member_token = "";
    public String member_avatar_url = "";//不要和member_avatar搞混
    public String nickname = "";
    public String sex;
    public String username = "";
    public String member_avatar;
    public String service_telephone = "";
    public String invitation = "";
    public int user_id = -1;
    public int isStrongPassword = 1;//是否是强密码
    public int free_password = 0;
    public int is_seller = 0;
    /*是否是分销会员*/
    public String is_distribution;
    public String postal = "";
}
