/*
 * Response whose data is a list of IMFriend entries, with no members of its own.
 */
package com.hk.seldeno.im.entity;

import com.hk.seldeno.entity.SimpleResult1;

import java.util.List;

public class IMFriendResult extends SimpleResult1 {
    public List<IMFriend> data;

}
