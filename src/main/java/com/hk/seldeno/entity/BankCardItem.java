/*
 * Result carrying one bank card record; every field, including add time and card number, is a
 * string that stays null until assigned.
 */
package com.hk.seldeno.entity;

public class BankCardItem extends SimpleResult1 {

    public BankCard data;

    public static class BankCard {
        public String member_id;
        public String cardtype;
        public String pdc_mobile;
        public String pdc_add_time;
        public String pdc_bank_no;
        public String open_branch;
        public String pdc_bank_name;
        public String pdc_bank_user;
        public String id;
    }
}
