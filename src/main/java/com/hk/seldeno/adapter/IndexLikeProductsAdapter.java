package com.hk.seldeno.adapter;

/**
 * The older screens declare a field of this type but never create or use one.
 */
public class IndexLikeProductsAdapter {
}
