/*
 * Holds a user profile response: it extends SimpleResult1 and adds a nested data object with
 * display name, username, sex, avatar URL text and an integer follow state. Both toString methods
 * render these fields as one line.
 */
package com.hk.seldeno.sns.entity;

import com.hk.seldeno.entity.SimpleResult1;

public class UserInfo extends SimpleResult1 {

	public DataEntity data;

	public static class DataEntity {
		public String member_truename;
		public String username;
		public String member_sex;
		public String member_avatar;
		public int friend_followstate;

		@Override
		public String toString() {
			return "DataEntity{" +
					"member_truename=" + member_truename +
					", username=" + username +
					", member_sex=" + member_sex +
					", member_avatar='" + member_avatar + '\'' +
					", friend_followstate=" + friend_followstate +
					'}';
		}
	}

	@Override
	public String toString() {
		return "UserInfo{" +
				"data=" + data +
				'}';
	}
}
