/* Stand-in for a class of the vSphere Web Services SDK, written from what this project calls. */
package com.vmware.vim25;

public class TraversalSpec extends SelectionSpec {

   private String type;

   private String path;

   private Boolean skip;

   public void setType(String type) {
      this.type = type;
   }

   public String getPath() {
      return path;
   }

   public void setPath(String path) {
      this.path = path;
   }

   public void setSkip(Boolean skip) {
      this.skip = skip;
   }

}
