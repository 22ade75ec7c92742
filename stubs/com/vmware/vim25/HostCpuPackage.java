/* Stand-in for a class of the vSphere Web Services SDK, written from what this project calls. */
package com.vmware.vim25;

public class HostCpuPackage {

   private String description;

   public String getDescription() {
      return description;
   }

}
