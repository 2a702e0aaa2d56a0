package com.prirovex.homemodule.bean

import java.io.Serializable
import java.math.BigDecimal

/**
 * Every field is nullable and defaults to null, so any field the payload omits stays null.
 */
class Area : Serializable {
    /**
     * id (string, optional): 区域id ,
     * levelType  (integer, optional): 区域层级 ,
     * lat  (string, optional): 纬度 ,
     * lng  (string, optional): 经度 ,
     * vb  (number, optional),
     * cityCode (string, optional): 城市代码 ,
     * standardVb (number, optional),
     * vphuiVb (number, optional),
     * exist (boolean, optional): 是否存在 ,
     * ename (string, optional): 拼音 ,
     * telCode  (string, optional): 电话区号 ,
     * level  (string, optional): 区域层级 ,
     * parentId  (string, optional): 父id ,
     * mergerName  (string, optional): 合并名称 ,
     * name  (string, optional): 区域名称 ,
     * relation  (string, optional),
     * zipCode  (string, optional): 邮編 ,
     * max (boolean, optional),
     * shortName  (string, optional): 简称 ,
     * mergerShortName  (string, optional): 合并简称 ,
     * version  (string, optional): 版本 ,
     * status  (integer, optional): 状态
     */
    val id: String? = null
    /**
     * levelType and status are Byte, so values outside -128..127 cannot be held.
     */
    val levelType: Byte? = null
    val lat: String? = null
    val lng: String? = null
    /**
     * vb, standardVb and vphuiVb are BigDecimal to keep decimal values exact.
     */
    val vb: BigDecimal? = null
    val cityCode: String? = null
    val standardVb: BigDecimal? = null
    val vphuiVb: BigDecimal? = null
    val exist: Boolean? = null//是否存在
    val ename: String? = null
    val telCode: String? = null
    val level: String? = null
    val parentId: String? = null
    val mergerName: String? = null
    val name: String? = null
    val relation: String? = null
    val zipCode: String? = null
    val max: Boolean? = null
    val shortName: String? = null
    val mergerShortName: String? = null
    val version: String? = null
    val status: Byte? = null
    /**
     * Null-safe view of exist: a missing value reads as false, so callers never handle null.
     */
    val exsit: Boolean get() = exist ?: false
}
