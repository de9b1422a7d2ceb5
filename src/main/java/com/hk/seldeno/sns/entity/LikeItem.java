/*
 * Serializable data holder with public fields for one liker's id, name and avatar.
 */
package com.hk.seldeno.sns.entity;

import java.io.Serializable;

/**
 * One user who liked a post, as listed in the post detail ("like").
 */
public class LikeItem implements Serializable {

    public int member_id;
    public String member_name;
    public String member_avatar;
}
