/* Stand-in for a class of the vSphere Web Services SDK, written from what this project calls. */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class HostNetworkInfo {

   private List<HostVirtualNic> vnic = new ArrayList<HostVirtualNic>();

   private List<PhysicalNic> pnic = new ArrayList<PhysicalNic>();

   public List<HostVirtualNic> getVnic() {
      return vnic;
   }

   public List<PhysicalNic> getPnic() {
      return pnic;
   }

}
