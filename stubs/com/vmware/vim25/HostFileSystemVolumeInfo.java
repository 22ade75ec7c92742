/* Stand-in for a class of the vSphere Web Services SDK, written from what this project calls. */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class HostFileSystemVolumeInfo {

   private List<HostFileSystemMountInfo> mountInfo = new ArrayList<HostFileSystemMountInfo>();

   public List<HostFileSystemMountInfo> getMountInfo() {
      return mountInfo;
   }

}
