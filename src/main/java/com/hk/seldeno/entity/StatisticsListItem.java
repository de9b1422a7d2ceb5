/*
 * Holds statistics in three groups, contacts, order and rebate, which all share one shape: each
 * has year, month and day, and each of those has total, today and a seq list of key and value
 * pairs.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class StatisticsListItem extends SimpleResult1 {

    public DataEntity data;

    public static class DataEntity {

        public ContactsEntity contacts;
        public OrderEntity order;
        public RebateEntity rebate;

        public static class ContactsEntity {

            public YearEntity year;
            public MonthEntity month;
            public DayEntity day;

            /**
             * YearEntity and DayEntity add nothing to MonthEntity, so all three periods can be
             * handled by code written against MonthEntity.
             */
            public static class YearEntity extends MonthEntity {
            }

            public static class DayEntity extends MonthEntity {
            }

            public static class MonthEntity {

                public String total;
                public String today;
                public List<SeqEntity> seq;

                public static class SeqEntity {

                    public String key;
                    public double value;
                }
            }
        }

        public static class OrderEntity extends ContactsEntity {
            // 继承即可
        }

        public static class RebateEntity extends ContactsEntity{
            // 继承即可
        }
    }
}
