/* Stand-in for a class of the vSphere Web Services SDK, written from what this project calls. */
package com.vmware.vim25;

public class HostRuntimeInfo {

   private HostSystemPowerState powerState;

   public HostSystemPowerState getPowerState() {
      return powerState;
   }

}
