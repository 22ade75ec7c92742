/* Stand-in for a class of the vSphere Web Services SDK, written from what this project calls. */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class HostStorageDeviceInfo {

   private List<HostHostBusAdapter> hostBusAdapter = new ArrayList<HostHostBusAdapter>();

   public List<HostHostBusAdapter> getHostBusAdapter() {
      return hostBusAdapter;
   }

}
