/* Stand-in for a class of the vSphere Web Services SDK, written from what this project calls. */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class ObjectContent {

   private ManagedObjectReference obj;

   private List<DynamicProperty> propSet = new ArrayList<DynamicProperty>();

   ObjectContent() {
   }

   ObjectContent(ManagedObjectReference obj) {
      this.obj = obj;
   }

   public ManagedObjectReference getObj() {
      return obj;
   }

   public List<DynamicProperty> getPropSet() {
      return propSet;
   }

}
