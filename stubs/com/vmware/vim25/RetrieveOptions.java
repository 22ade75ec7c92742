/* Stand-in for a class of the vSphere Web Services SDK, written from what this project calls. */
package com.vmware.vim25;

public class RetrieveOptions {

   private Integer maxObjects;

   public Integer getMaxObjects() {
      return maxObjects;
   }

   public void setMaxObjects(Integer maxObjects) {
      this.maxObjects = maxObjects;
   }

}
