/* Stand-in for a class of the vSphere Web Services SDK, written from what this project calls. */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class PropertyFilterSpec {

   private List<PropertySpec> propSet = new ArrayList<PropertySpec>();

   private List<ObjectSpec> objectSet = new ArrayList<ObjectSpec>();

   public List<PropertySpec> getPropSet() {
      return propSet;
   }

   public List<ObjectSpec> getObjectSet() {
      return objectSet;
   }

}
