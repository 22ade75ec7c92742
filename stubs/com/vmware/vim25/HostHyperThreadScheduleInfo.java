/* Stand-in for a class of the vSphere Web Services SDK, written from what this project calls. */
package com.vmware.vim25;

public class HostHyperThreadScheduleInfo {

   private boolean available;

   private boolean active;

   private boolean config;

   public boolean isAvailable() {
      return available;
   }

   public boolean isActive() {
      return active;
   }

   public boolean isConfig() {
      return config;
   }

}
