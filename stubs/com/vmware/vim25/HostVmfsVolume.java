/* Stand-in for a class of the vSphere Web Services SDK, written from what this project calls. */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class HostVmfsVolume extends HostFileSystemVolume {

   private List<HostScsiDiskPartition> extent = new ArrayList<HostScsiDiskPartition>();

   public List<HostScsiDiskPartition> getExtent() {
      return extent;
   }

}
