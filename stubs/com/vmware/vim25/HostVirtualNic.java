/* Stand-in for a class of the vSphere Web Services SDK, written from what this project calls. */
package com.vmware.vim25;

public class HostVirtualNic {

   private String device;

   private HostVirtualNicSpec spec;

   public String getDevice() {
      return device;
   }

   public HostVirtualNicSpec getSpec() {
      return spec;
   }

}
