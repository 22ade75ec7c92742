/* Stand-in for a class of the vSphere Web Services SDK, written from what this project calls. */
package com.vmware.vim25;

public class DynamicProperty {

   private String name;

   private Object val;

   public String getName() {
      return name;
   }

   public Object getVal() {
      return val;
   }

}
