/*
 * Wraps a pushed message. data gives message_type and message_data, which holds an order number
 * plus order and store parts. Both nested classes are inner rather than static, so each needs an
 * enclosing JPushOrderDetail.
 */
package com.hk.seldeno.entity;

public class JPushOrderDetail {
     public Data data;

     public class MsgData {
          public String order_sn;

          public PayOrderDetailsItem.DataEntity.OrderEntity order;
          public PayOrderDetailsItem.DataEntity.StoreEntity store;
     }

     public class Data{
          public String message_type;
          public MsgData message_data;
     }
}
