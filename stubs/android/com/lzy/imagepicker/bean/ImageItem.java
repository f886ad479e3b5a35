/*
 * Stand-in for jeasonlzy's ImagePicker library (com.lzy.imagepicker), which no package registry
 * serves: one picked image file.
 */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String name;
    public String path;
    public long size;
    public String mimeType;
    public long addTime;
}
