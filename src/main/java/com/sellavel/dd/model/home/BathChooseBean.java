/*
 * Describes one sku choice: its id, its info, its encoded price and its picture.
 */
package com.sellavel.dd.model.home;

/**
 * sku_attr 中的一项；key 为各规格 sku_id 拼成的 "-id-id-"，price 为 Base64 编码
 */
public class BathChooseBean {
    private String key;
    private String skuId;
    private String skuInfo;
    private String price;
    private String pic;

    public String getKey() {
        return key;
    }

    /**
     * key is the only field that can be changed after creation; for sku ids 3 and 7, joined in
     * that order, it reads "-3-7-".
     */
    public void setKey(String key) {
        this.key = key;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuInfo() {
        return skuInfo;
    }

    public String getPrice() {
        return price;
    }

    public String getPic() {
        return pic;
    }
}
