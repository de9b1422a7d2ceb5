/*
 * Result holding save_file_name and url in a non-static DataEntity, which needs an enclosing
 * instance.
 */
package com.hk.seldeno.entity;

public class UploadSingleImageEntity extends SimpleResult1{

    public DataEntity data;

    public class DataEntity{

        public String save_file_name;
        public String url;
    }
}
