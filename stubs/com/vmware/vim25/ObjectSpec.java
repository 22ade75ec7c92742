/* Stand-in for a class of the vSphere Web Services SDK, written from what this project calls. */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class ObjectSpec {

   private ManagedObjectReference obj;

   private List<SelectionSpec> selectSet = new ArrayList<SelectionSpec>();

   public ManagedObjectReference getObj() {
      return obj;
   }

   public void setObj(ManagedObjectReference obj) {
      this.obj = obj;
   }

   public List<SelectionSpec> getSelectSet() {
      return selectSet;
   }

}
