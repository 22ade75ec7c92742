/* Stand-in for a class of the vSphere Web Services SDK, written from what this project calls. */
package com.vmware.vim25;

public class HostSystemInfo {

   private String vendor;

   private String model;

   public String getVendor() {
      return vendor;
   }

   public String getModel() {
      return model;
   }

}
