/*
 * Response whose data is one IMFriend rather than a list.
 */
package com.hk.seldeno.im.entity;

import com.hk.seldeno.entity.SimpleResult1;

public class IMFriendInfoResult extends SimpleResult1 {
    public IMFriend data;

}
