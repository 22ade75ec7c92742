/* Stand-in for a class of the vSphere Web Services SDK, written from what this project calls. */
package com.vmware.vim25;

public class HostIpConfig {

   private String ipAddress;

   public String getIpAddress() {
      return ipAddress;
   }

}
