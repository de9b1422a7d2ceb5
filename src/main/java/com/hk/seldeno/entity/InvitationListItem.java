/*
 * Models a paged invitation list. data.datas carries the invited members plus total_number, and
 * data.extend_data carries page_total and hasmore for paging. total_number is a string, so the
 * count must be parsed before use.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class InvitationListItem extends SimpleResult1{

    public DataEntity data;


    public static class DataEntity {

        public DatasEntity datas;

        public ExtendDataEntity extend_data;


        public static class DatasEntity {

            public List<InvitationListEntity> invitation_list;

            public String total_number;

            public static class InvitationListEntity {
                /**
                 * Starts as an empty string, while every other member field starts as null.
                 */
                public String postal = "";
                public String member_mobile;
                public String member_name;
                public String member_truename;
                public String member_type;
                public String avator;
                public String member_time;
                public String member_id;
            }
        }

        public static class ExtendDataEntity {

            public int page_total;

            public boolean hasmore;
        }
    }
}
