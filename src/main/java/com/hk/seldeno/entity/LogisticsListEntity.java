/*
 * Holds logistics companies keyed by string. Each ItemBean gives a name, url, id, code, letter,
 * order and state, all as strings, and both classes are Serializable.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.Map;

public class LogisticsListEntity extends SimpleResult1 implements Serializable{

    public Map<String, ItemBean> data;

    public static class ItemBean implements Serializable{

        public String e_name;
        public String e_url;
        public String id;
        public String e_code;
        public String e_letter;
        public String e_order;
        public String e_zt_state;

    }
}
