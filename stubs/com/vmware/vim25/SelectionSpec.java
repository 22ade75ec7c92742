/* Stand-in for a class of the vSphere Web Services SDK, written from what this project calls. */
package com.vmware.vim25;

/**
 * Unlike the SDK class, there is no getName here.
 */
public class SelectionSpec {

   private String name;

   public void setName(String name) {
      this.name = name;
   }

}
