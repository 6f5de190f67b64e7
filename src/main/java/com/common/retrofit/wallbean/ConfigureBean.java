/*
 * Groups several configuration strings with two lists of options. Each option type carries only a
 * name string, and a list that is never set stays null.
 */
package com.common.retrofit.wallbean;

import java.util.List;

public class ConfigureBean {
   public String home_service;
   public String sg_service;
   public String earnest_price;
   public List<SgTypeEntity> sg_type;
   public List<SgMaterialEntity> sg_material;

   public static class SgTypeEntity {
      public String name;
   }

   public static class SgMaterialEntity {
      public String name;
   }
}
