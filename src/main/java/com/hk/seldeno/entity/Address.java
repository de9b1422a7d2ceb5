package com.hk.seldeno.entity;

import java.io.Serializable;

public class Address implements Serializable {
    public int area_id;
    public int city_id;
    public int address_id;
    public String true_name;
    public String area_info;
    public String address;
    public String tel_phone;
    public String mob_phone;
    public int is_default;
}
