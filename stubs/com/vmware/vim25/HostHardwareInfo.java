/* Stand-in for a class of the vSphere Web Services SDK, written from what this project calls. */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class HostHardwareInfo {

   private HostSystemInfo systemInfo;

   private List<HostCpuPackage> cpuPkg = new ArrayList<HostCpuPackage>();

   private HostCpuInfo cpuInfo;

   private long memorySize;

   public HostSystemInfo getSystemInfo() {
      return systemInfo;
   }

   public List<HostCpuPackage> getCpuPkg() {
      return cpuPkg;
   }

   public HostCpuInfo getCpuInfo() {
      return cpuInfo;
   }

   public long getMemorySize() {
      return memorySize;
   }

}
