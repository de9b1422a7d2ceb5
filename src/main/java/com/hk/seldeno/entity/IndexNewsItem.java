/*
 * Holds a news entry's name and id; it has getters only, so values are set through the fields.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;

public class IndexNewsItem implements Serializable {
    public String name;
    public String id;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
