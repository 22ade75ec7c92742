/* Stand-in for a class of the vSphere Web Services SDK, written from what this project calls. */
package com.vmware.vim25;

public enum ManagedEntityStatus {

   GREEN("green"), YELLOW("yellow"), RED("red"), GRAY("gray");

   private final String value;

   ManagedEntityStatus(String value) {
      this.value = value;
   }

   public String value() {
      return value;
   }

}
