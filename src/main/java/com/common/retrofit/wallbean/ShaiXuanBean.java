/*
 * Holds ids and a goods type. Because child is List<?>, its elements can be read back only as
 * Object.
 */
package com.common.retrofit.wallbean;

import java.util.List;

public class ShaiXuanBean {
   public String parent_id;
   public String id;
   public String goods_type;
   public List<?> child;
}
