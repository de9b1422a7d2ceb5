/*
 * Holds the parsed login API response. Its data payload extends the user entity with an optional
 * seller record, and supplies toString and an equals over a subset of fields.
 */
package com.hk.seldeno.login;

import com.hk.seldeno.entity.AggUser;
import com.hk.seldeno.entity.AggVendor;
import com.hk.seldeno.entity.SimpleResult1;

/**
 * Result of login API.
 */
public class LoginItem extends SimpleResult1 {

    public Data data;

    @Override
    public String toString() {
        return "LoginItem{" +
                "data=" + data +
                '}';
    }

    /**
     * Data of login API.
     */
    public static class Data extends AggUser {
        /**
         * When the member's is_seller is positive and this record has tag 1,
         * LoginManager.loginUser also stores it as the vendor session.
         */
        public AggVendor seller_arr;

        @Override
        public String toString() {
            return "Data{" +
                    "service_telephone='" + service_telephone + '\'' +
                    ", invitation='" + invitation + '\'' +
                    ", username='" + username + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", token='" + token + '\'' +
                    ", member_avatar_url='" + member_avatar_url + '\'' +
                    ", member_token='" + member_token + '\'' +
                    ", member_mobile='" + member_mobile + '\'' +
                    ", user_id=" + user_id +
                    ", isStrongPassword=" + isStrongPassword +
                    ", free_password=" + free_password +
                    ", is_seller=" + is_seller +
                    ", postal=" + postal +
                    ", seller_arr=" + seller_arr +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            // Two Data objects are equal when user_id matches and the username, invitation,
            // nickname, token, avatar URL and member token strings match. The mobile, seller,
            // postal and seller_arr fields are ignored, and a null one of those strings on this
            // side throws NullPointerException.
            if (o instanceof Data) {
                Data that = (Data) o;
                return user_id == that.user_id && username.equals(that.username) && invitation.equals(that.invitation)
                        && nickname.equals(that.nickname) && token.equals(that.token)
                        && member_avatar_url.equals(that.member_avatar_url) && member_token.equals(that.member_token);
            }

            return super.equals(o);
        }
    }
}
