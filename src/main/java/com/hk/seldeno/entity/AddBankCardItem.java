/*
 * Result whose data carries an int type; Data is an inner class needing an enclosing instance.
 */
package com.hk.seldeno.entity;

public class AddBankCardItem extends SimpleResult1 {

    public Data data;

    public class Data {
        public int type;
    }
}
