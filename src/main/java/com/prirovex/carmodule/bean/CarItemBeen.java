package com.prirovex.carmodule.bean;

/**
 * A cart line: the goods and SKU, the quantity and the most one may buy (the SKU's stock, as text),
 * the SKU's specs as JSON and the goods' status ("0" sold out, "1" off the shelf, else on sale).
 * check is the line's check box, kept on the app's side.
 */
public class CarItemBeen {
    private String id;
    private String goodsId;
    private String goodsSkuId;
    private String goodsTitle;
    /**
     * Parsed as a BigDecimal for the cart total, so it must be a plain decimal string.
     */
    private String goodsSellingPrice;
    private String goodsSurfaceImg;
    /**
     * Defaults to 0 until the server sets it.
     */
    private int goodsQty;
    /**
     * Text, not a number: CarFragment reads a blank or non-numeric value as a maximum of 0.
     */
    private String maxGoodsQty = "";
    private String goodsSkuParmas;
    private String goodsStatus;
    /**
     * Not sent by the server; set by the fragment and kept across reloads by line id.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public String getGoodsSellingPrice() {
        return goodsSellingPrice;
    }

    public String getGoodsSurfaceImg() {
        return goodsSurfaceImg;
    }

    public int getGoodsQty() {
        return goodsQty;
    }

    public String getMaxGoodsQty() {
        return maxGoodsQty;
    }

    public String getGoodsSkuParmas() {
        return goodsSkuParmas;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
