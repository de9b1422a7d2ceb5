/*
 * Wraps a list of system messages whose fields, ids, states and times included, are all Strings;
 * compare state codes with equals, since == tests identity, and parse ids before numeric use.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class SystemMsgItem extends SimpleResult1{

    public List<DatasEntity> data;

    public static class DatasEntity {
        public String message_id;
        public String from_member_id;
        public String to_member_id;
        public String message_title;
        public String message_body;
        public String message_time;
        public String message_state;
        public String message_parent_id;
        public String message_update_time;
        public String message_open;
        public String read_member_id;
        public String del_member_id;
        public String message_type;
        public String from_member_name;
        public String to_member_name;
        public String message_ismore;
    }
}
