/*
 * Lists the four steps ImageUtil moves through while taking and cropping an image.
 */
package com.sellavel.dd.model.home;

public enum  OperaType {
    TAKE,CLIP,CROP,NONE
}
