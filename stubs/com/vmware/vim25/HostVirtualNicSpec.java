/* Stand-in for a class of the vSphere Web Services SDK, written from what this project calls. */
package com.vmware.vim25;

public class HostVirtualNicSpec {

   private String mac;

   private HostIpConfig ip;

   public String getMac() {
      return mac;
   }

   public HostIpConfig getIp() {
      return ip;
   }

}
