/*
 * Carries one product's catalogue, print and packaging attributes as public mutable fields, with
 * no behavior or validation. Almost every value is a String, including sizes, weights, price and
 * counts, so any parsing into numbers is left to the code that reads them. Implementing
 * Serializable lets the whole object be written with Java serialization, which needs every field
 * type to be serializable too; here all fields are Strings or primitives.
 */
package com.welrara.pocket.bean;

import java.io.Serializable;

public class GoodsTempBean implements Serializable {
    public String goods_id;
    public String name;
    public String width;
    public String height;
    public String layout_picture_id;

    public String type_three_id;
    public String type_three;
    public String type_two_id;
    public String type_two;
    public String type_one_id;
    public String type_one;
    public String type_id;
    public String hangye;
    public String price;
    /**
     * A plain boolean that starts false for each new instance.
     */
    public boolean isTuijan;
    /**
     * 0是布卷商品，1是单片商品
     */
    public int type;

    //打印信息
    public String print_type;
    public String bag_weight;
    public String membrane_id;
    public String paper_id;
    public String paper_name;
    public String print_type_int;
    public String bzbtype;
    public String bianzhibuType;
    public String tumoheight;//贴膜高度
    public String daiziheight;//带子高度
    public String bianzhibuheight;//编织布高度
    public String bzbgram;//编织袋克重
    public String tmgram;//贴膜克重
    public String bujuanGram;//布卷克重
    public String baozhuangwuheight;//包装物最后显示高度
    public String paper_gram;//纸张克重


    /**
     * Kept as a String, so a caller must parse it before using it as a count.
     */
    public String needNum; //需要打印的数量

    //包装物信息
    public String baozhuangwu;//纸托/布托 纸托0/布托1/布托和贴膜将dialog处理
    public String longx;//拉力
    public String pull;//牵引力
    public String transparent;//遮光性
    public String jingwei;//经纬密
    public String gensi;//跟丝
    public String cai_fangshi;//裁剪方式 手撕/机切
    public String cai_leixing;//裁剪类型 横撕/竖撕
    public String muliao;//木料
    public String lali;//拉力
    public String changkuangao;//长宽高
    public String chroma;//色差
    public String color_name;//颜色
    public String attr_id;//颜色ID
}
