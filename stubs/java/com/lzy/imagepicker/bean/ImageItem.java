// A small replacement of ImagePicker's ImageItem, written from the app's calls: one chosen image.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * Only the path is kept; the library's item also carries the name, size, dimensions and MIME type.
 */
public class ImageItem implements Serializable {
    public String path;
}
