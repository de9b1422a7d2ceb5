/*
 * Holds a bill query result. datas has the account name, balance figures, contract number and
 * prepaid flag, and extend_data carries account and userCode. Every value is a string, so amounts
 * need parsing before any arithmetic.
 */
package com.hk.seldeno.entity;

public class LifeFeeQueryResultItem extends SimpleResult1{
    public DataEntity data;

    public static class DataEntity {

        public ExtendDataEntity extend_data;

        public DatasEntity datas;

        public static class ExtendDataEntity {
            public String account;
            public String userCode;

        }

        public static class DatasEntity {
            public String accountName;
            public String balance;
            public String contractNo;
            public String balanceAmount;
            public String prepaidFlag;

        }
    }


}
