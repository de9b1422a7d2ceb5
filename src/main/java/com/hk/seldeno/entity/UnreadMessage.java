/*
 * Result carrying message_count; toString prints data through DataEntity's own toString, or the
 * text null when data is unset.
 */
package com.hk.seldeno.entity;

public class UnreadMessage extends SimpleResult1{

    public DataEntity data;

    public static class DataEntity {

        public int message_count;

        @Override
        public String toString() {
            return "DataEntity{" +
                    "fag='" + message_count + '\'' +
                    '}';
        }
    }
    @Override
    public String toString() {
        return "UnreadMessage{" +
                "data=" + data +
                '}';
    }
}
