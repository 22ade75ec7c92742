package com.vmware.ee.common;

/**
 * The version of the tools, as their banners print it.
 */
public class ProductVersion {

   public static String getVersion() {
      return "1.0";
   }

}
