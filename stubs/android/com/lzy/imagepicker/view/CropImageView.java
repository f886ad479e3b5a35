/*
 * Stand-in for jeasonlzy's ImagePicker library (com.lzy.imagepicker), which no package registry
 * serves: only the crop frame shapes the app chooses from (this stand-in does not crop).
 */
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }
}
