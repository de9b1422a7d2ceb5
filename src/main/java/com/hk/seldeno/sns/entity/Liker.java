/*
 * One member who liked a post, held as public fields, with add_time stored as a long.
 */
package com.hk.seldeno.sns.entity;

import com.hk.seldeno.entity.SimpleResult1;

/**
 * 描述：赞 的人
 */
public class Liker extends SimpleResult1 {

    public String avatar;
    public long add_time;
    public int member_id;
    public String member_name;
    public String member_avatar;


}
