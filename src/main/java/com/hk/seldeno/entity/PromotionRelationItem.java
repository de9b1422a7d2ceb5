/*
 * Response wrapper holding an int total_num and a relation_list of member entries. Every field of
 * an entry is a string, including member_time and member_type.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class PromotionRelationItem extends SimpleResult1{

    public DataEntity data;

    public static class DataEntity {

        public int total_num;
        public List<RelationListEntity> relation_list;

        public static class RelationListEntity {

            public String extend_inviter;
            public String member_id;
            public String invitation;
            public String member_avatar;
            public String member_time;
            public String member_type;
            public String member_truename;
        }
    }
}
