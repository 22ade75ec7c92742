/* Stand-in for a class of the vSphere Web Services SDK, written from what this project calls. */
package com.vmware.vim25;

public class HostCpuInfo {

   private long hz;

   private short numCpuPackages;

   private short numCpuCores;

   private short numCpuThreads;

   public long getHz() {
      return hz;
   }

   public short getNumCpuPackages() {
      return numCpuPackages;
   }

   public short getNumCpuCores() {
      return numCpuCores;
   }

   public short getNumCpuThreads() {
      return numCpuThreads;
   }

}
