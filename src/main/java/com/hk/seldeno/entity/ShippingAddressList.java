/*
 * Wraps data.address_list, a list of Address entries; null when unassigned.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class ShippingAddressList extends SimpleResult1 {


    public DataEntity data;

    public static class DataEntity {
        public List<Address> address_list;

    }


}
