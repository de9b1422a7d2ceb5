/*
 * Reuses the home page's SpecialFixedEntity type for each entry, so both screens read one shape.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of mall topics (special offers), each shown like the home page's topics.
 */
public class MallTopicsEntity extends SimpleResult1 implements Serializable {
    public List<MallHomeEntity.DataEntity.SpecialFixedEntity> data;
}
