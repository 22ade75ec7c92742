/* Stand-in for a class of the vSphere Web Services SDK, written from what this project calls. */
package com.vmware.vim25;

public enum HostSystemPowerState {

   POWERED_ON("poweredOn"), POWERED_OFF("poweredOff"), STAND_BY("standBy"), UNKNOWN("unknown");

   private final String value;

   HostSystemPowerState(String value) {
      this.value = value;
   }

   public String value() {
      return value;
   }

}
