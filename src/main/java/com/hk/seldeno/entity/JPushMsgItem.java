/*
 * Nests the payload two levels deep: data.message_data holds amount and store_name.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;

/**
 * The extras of a push notification about a payment: the amount and the shop.
 */
public class JPushMsgItem implements Serializable {
    /**
     * Each level is null until set, so check data and then message_data before reading amount.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public MessageDataBean message_data;

        public MessageDataBean getMessage_data() {
            return message_data;
        }
    }

    public static class MessageDataBean implements Serializable {
        /**
         * Kept as text; nothing here parses it.
         */
        public String amount;
        public String store_name;

        public String getAmount() {
            return amount;
        }

        public String getStore_name() {
            return store_name;
        }
    }
}
