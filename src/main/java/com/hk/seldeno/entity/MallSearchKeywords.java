/*
 * Reply carrying a plain list of keyword strings beside the status code.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;

public class MallSearchKeywords extends SimpleResult1 implements Serializable {
    public List<String> data;
}
