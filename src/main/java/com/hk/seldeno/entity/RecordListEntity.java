/*
 * Has no fields or methods, so instances carry no data.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;

public class RecordListEntity implements Serializable {
}
