/*
 * Gson keys data and avatar are pinned by @SerializedName, so renaming these fields keeps them
 * bound.
 */
package com.hk.seldeno.entity;

import com.google.gson.annotations.SerializedName;

public class UploadAvatarResult extends SimpleResult1 {
    @SerializedName("data")
    public Data data;

    public class Data{

        @SerializedName("avatar")
        public String avatar;
    }
}
