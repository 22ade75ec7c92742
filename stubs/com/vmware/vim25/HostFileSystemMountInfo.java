/* Stand-in for a class of the vSphere Web Services SDK, written from what this project calls. */
package com.vmware.vim25;

public class HostFileSystemMountInfo {

   private HostFileSystemVolume volume;

   public HostFileSystemVolume getVolume() {
      return volume;
   }

}
