/*
 * Paged log response grouped by month. datas holds three balance strings and predeposit_list. Each
 * element of that list is a month string with its own list of entries.
 */
package com.hk.seldeno.entity;

import java.util.ArrayList;

public class PointJsonItem extends SimpleResult1{
    public PointJsonItem.DataEntity data;
    public static class DataEntity{
        public PointJsonItem.DataEntity.DatasEntity datas;
        public PointJsonItem.DataEntity.ExtendDataEntity extend_data;

        public static class ExtendDataEntity{
            public int page_total;
            public boolean hasmore;
        }
        public static class DatasEntity{
            public String predeposit;
            public String predeposit_width_draw;
            public String predeposit_give;
            /**
             * Declared as ArrayList rather than List, so only an ArrayList or a subclass of it can
             * be assigned here.
             */
            public ArrayList<PointJsonItem.DataEntity.DatasEntity.PredepositListEntity> predeposit_list;
            public static class PredepositListEntity{
                    public String month;
                    public ArrayList<PointJsonItem.DataEntity.DatasEntity.PredepositListEntity.DataEntityInside> data;
                    /**
                     * One log entry. Here lg_add_time is a string, and lg_admin_name is typed
                     * Object, so its runtime type is whatever was stored.
                     */
                    public static class  DataEntityInside{
                        public String lg_id;
                        public String lg_member_id;
                        public String lg_add_time;
                        public String lg_type;
                        public String lg_av_amount;
                        public String lg_desc;
                        public String lg_member_name;
                        public Object lg_admin_name;
                        public String lg_type_tip;
                        public String lg_freeze_amount;
                    }

            }
        }
    }
}
