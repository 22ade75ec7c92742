/*
 * Collects one virtual machine's inventory and usage properties through setters and turns them
 * into a single hash-separated text record in toString. The setters only store values. Nothing is
 * checked or converted until toString walks a fixed list of 35 fields in a fixed order. Each field
 * passes through returnBlankOrValue, so an unset object field becomes empty text but keeps its
 * slot. The boot time is the only field with special formatting, done by the instance's own
 * SimpleDateFormat. The record carries no field names, so a value's position in toString is the
 * only thing that identifies it.
 */
package com.vmware.statsfeeder.tools;

import java.text.SimpleDateFormat;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Instances are mutable and start with every field unset: object fields hold null and int fields
 * hold 0. This matters because the two kinds print differently in toString.
 */
public final class VMPropsDS {
   
   /**
    * The pattern ends in z, so the zone is written as a zone name rather than a numeric offset. It
    * has no fraction-of-second letters, so output stops at whole seconds. The formatter uses the
    * JVM default time zone, not the zone held in bootTime, so one instant can print differently on
    * differently configured machines.
    */
   private SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz");
   public final static String COMMA = ",";
   /**
    * toString appends this separator 34 times regardless of which fields are set, so every record
    * has 35 positional fields.
    */
   public final static String HASH = "#";
   
   private String vmName;
   private String datastore;
   private String osType;
   /**
    * numCpu, memorySize, nicCount and virtualDiskCount are primitive ints, so when never set they
    * print as 0 rather than as an empty field.
    */
   private int numCpu;
   private int memorySize;
   private String operationalStatus;
   private String operatingStatus;
   private XMLGregorianCalendar bootTime;
   private String powerState;
   private String guestInstance;
   private String hostInstance;
   private String hostName;
   private String nicName;
   private String guestIp;
   private int nicCount;
   private int virtualDiskCount;
   private String heartbeatStatus;
   private String toolsStatus;
   private String guestDnsName;
   private String distributedCpuEntitlement;
   private String distributedMemoryEntitlement;
   private String maxCpuUsage;
   private String maxMemoryUsage;
   private String memoryOverhead;
   
   /**
    * These Integer metrics may stay null and then print as empty fields. They have setters but no
    * getters, so toString is the only way their values leave the object.
    */
   private Integer cpuReservation;
   private Integer guestMemoryUsage;
   private Integer hostMemoryUsage;
   private Integer overallCpuDemand;
   private Integer overallCpuUsage;
   private Integer privateMemory;
   private Integer sharedMemory;
   
   /**
    * clusterName is declared before dataCenterName, but toString writes the data-center name
    * first.
    */
   private String clusterName;
   private String dataCenterName;
   
   private Integer consumedOverheadMemory;
   private boolean isTemplate;
   private String macAddress;
   /**
    * @return the vmName
    */
   public String getVmName() {
      return vmName;
   }
   /**
    * @param vmName the vmName to set
    */
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }
   /**
    * @return the distributedCpuEntitlement
    */
   public String getDistributedCpuEntitlement() {
      return distributedCpuEntitlement;
   }
   /**
    * @param distributedCpuEntitlement the distributedCpuEntitlement to set
    */
   public void setDistributedCpuEntitlement(String distributedCpuEntitlement) {
      this.distributedCpuEntitlement = distributedCpuEntitlement;
   }
   /**
    * @return the distributedMemoryEntitlement
    */
   public String getDistributedMemoryEntitlement() {
      return distributedMemoryEntitlement;
   }
   /**
    * @param distributedMemoryEntitlement the distributedMemoryEntitlement to set
    */
   public void setDistributedMemoryEntitlement(String distributedMemoryEntitlement) {
      this.distributedMemoryEntitlement = distributedMemoryEntitlement;
   }
   /**
    * @return the maxCpuUsage
    */
   public String getMaxCpuUsage() {
      return maxCpuUsage;
   }
   /**
    * @param maxCpuUsage the maxCpuUsage to set
    */
   public void setMaxCpuUsage(String maxCpuUsage) {
      this.maxCpuUsage = maxCpuUsage;
   }
   /**
    * @return the maxMemoryUsage
    */
   public String getMaxMemoryUsage() {
      return maxMemoryUsage;
   }
   /**
    * @param maxMemoryUsage the maxMemoryUsage to set
    */
   public void setMaxMemoryUsage(String maxMemoryUsage) {
      this.maxMemoryUsage = maxMemoryUsage;
   }
   /**
    * @return the memoryOverhead
    */
   public String getMemoryOverhead() {
      return memoryOverhead;
   }
   /**
    * @param memoryOverhead the memoryOverhead to set
    */
   public void setMemoryOverhead(String memoryOverhead) {
      this.memoryOverhead = memoryOverhead;
   }
   /**
    * @return the bootTime
    */
   public XMLGregorianCalendar getBootTime() {
      return bootTime;
   }
   /**
    * @param xmlGregorianCalendar the bootTime to set
    */
   public void setBootTime(XMLGregorianCalendar xmlGregorianCalendar) {
      // The calendar reference is stored as given and converted only when toString runs, so the
      // record shows whatever that object holds at that moment.
      this.bootTime = xmlGregorianCalendar;
   }
   /**
    * @return the datastore
    */
   public String getDatastore() {
      return datastore;
   }
   /**
    * @param datastore the datastore to set
    */
   public void setDatastore(String datastore) {
      this.datastore = datastore;
   }
   /**
    * @return the guestDnsName
    */
   public String getGuestDnsName() {
      return guestDnsName;
   }
   /**
    * @param guestDnsName the guestDnsName to set
    */
   public void setGuestDnsName(String guestDnsName) {
      this.guestDnsName = guestDnsName;
   }
   /**
    * @return the guestInstance
    */
   public String getGuestInstance() {
      return guestInstance;
   }
   /**
    * @param guestInstance the guestInstance to set
    */
   public void setGuestInstance(String guestInstance) {
      this.guestInstance = guestInstance;
   }
   /**
    * @return the guestIp
    */
   public String getGuestIp() {
      return guestIp;
   }
   /**
    * @param guestIp the guestIp to set
    */
   public void setGuestIp(String guestIp) {
      this.guestIp = guestIp;
   }
   /**
    * @return the heartbeatStatus
    */
   public String getHeartbeatStatus() {
      return heartbeatStatus;
   }
   /**
    * @param heartbeatStatus the heartbeatStatus to set
    */
   public void setHeartbeatStatus(String heartbeatStatus) {
      this.heartbeatStatus = heartbeatStatus;
   }
   /**
    * @return the hostInstance
    */
   public String getHostInstance() {
      return hostInstance;
   }
   /**
    * @param hostInstance the hostInstance to set
    */
   public void setHostInstance(String hostInstance) {
      this.hostInstance = hostInstance;
   }
   /**
    * @return the hostName
    */
   public String getHostName() {
      return hostName;
   }
   /**
    * @param hostName the hostName to set
    */
   public void setHostName(String hostName) {
      this.hostName = hostName;
   }
   /**
    * @return the memorySize
    */
   public int getMemorySize() {
      // Returns 0 when no size has been set, because the field is a primitive int.
      return memorySize;
   }
   /**
    * @param memorySize the memorySize to set
    */
   public void setMemorySize(int memorySize) {
      this.memorySize = memorySize;
   }
   /**
    * @return the nicCount
    */
   public int getNicCount() {
      return nicCount;
   }
   /**
    * @param nicCount the nicCount to set
    */
   public void setNicCount(int nicCount) {
      this.nicCount = nicCount;
   }
   /**
    * @return the nicName
    */
   public String getNicName() {
      return nicName;
   }
   /**
    * @param nicName the nicName to set
    */
   public void setNicName(String nicName) {
      this.nicName = nicName;
   }
   /**
    * @return the numCpu
    */
   public int getNumCpu() {
      return numCpu;
   }
   /**
    * @param numCpu the numCpu to set
    */
   public void setNumCpu(int numCpu) {
      this.numCpu = numCpu;
   }
   /**
    * @return the operatingStatus
    */
   public String getOperatingStatus() {
      return operatingStatus;
   }
   /**
    * @param operatingStatus the operatingStatus to set
    */
   public void setOperatingStatus(String operatingStatus) {
      this.operatingStatus = operatingStatus;
   }
   /**
    * @return the operationalStatus
    */
   public String getOperationalStatus() {
      return operationalStatus;
   }
   /**
    * @param operationalStatus the operationalStatus to set
    */
   public void setOperationalStatus(String operationalStatus) {
      this.operationalStatus = operationalStatus;
   }
   /**
    * @return the osType
    */
   public String getOsType() {
      return osType;
   }
   /**
    * @param osType the osType to set
    */
   public void setOsType(String osType) {
      this.osType = osType;
   }
   /**
    * @return the powerState
    */
   public String getPowerState() {
      return powerState;
   }
   /**
    * @param powerState the powerState to set
    */
   public void setPowerState(String powerState) {
      this.powerState = powerState;
   }
   /**
    * @return the toolsStatus
    */
   public String getToolsStatus() {
      return toolsStatus;
   }
   /**
    * @param toolsStatus the toolsStatus to set
    */
   public void setToolsStatus(String toolsStatus) {
      this.toolsStatus = toolsStatus;
   }
   /**
    * @return the virtualDiskCount
    */
   public int getVirtualDiskCount() {
      return virtualDiskCount;
   }
   /**
    * @param virtualDiskCount the virtualDiskCount to set
    */
   public void setVirtualDiskCount(int virtualDiskCount) {
      this.virtualDiskCount = virtualDiskCount;
   }
   
   /**
    * Worked example: with only vmName set to "web01", the record begins "web01###0#0#". Datastore
    * and osType are empty, and numCpu and memorySize print 0. Every later object field is empty,
    * giving 34 separators in all.
    */
   public String toString(){
      StringBuilder sb = new StringBuilder();
      sb.append(returnBlankOrValue(vmName));
      sb.append(HASH);
      sb.append(returnBlankOrValue(datastore));
      sb.append(HASH);
      sb.append(returnBlankOrValue(osType));
      sb.append(HASH);
      sb.append(returnBlankOrValue(numCpu));
      sb.append(HASH);
      sb.append(returnBlankOrValue(memorySize));
      sb.append(HASH);
      sb.append(returnBlankOrValue(operationalStatus));
      sb.append(HASH);
      sb.append(returnBlankOrValue(operatingStatus));
      sb.append(HASH);
      // The null check keeps toGregorianCalendar from being called on a missing value. The
      // separator on the next line sits outside the if, so an absent boot time still leaves an
      // empty slot and later fields keep their positions. The value goes through a Date, so its
      // own offset and any fractional seconds are replaced by the formatter's zone and
      // whole-second precision.
      if(bootTime!=null){
         sb.append(SDF.format(bootTime.toGregorianCalendar().getTime()));
      }      
      sb.append(HASH);
      sb.append(returnBlankOrValue(powerState));
      sb.append(HASH);
      sb.append(returnBlankOrValue(guestInstance));
      sb.append(HASH);
      sb.append(returnBlankOrValue(hostInstance));
      sb.append(HASH);
      sb.append(returnBlankOrValue(hostName));
      sb.append(HASH);
      sb.append(returnBlankOrValue(nicName));
      sb.append(HASH);
      sb.append(returnBlankOrValue(guestIp));
      sb.append(HASH);
      sb.append(returnBlankOrValue(nicCount));
      sb.append(HASH);
      sb.append(returnBlankOrValue(virtualDiskCount));
      sb.append(HASH);
      sb.append(returnBlankOrValue(heartbeatStatus));
      sb.append(HASH);
      
      sb.append(returnBlankOrValue(toolsStatus));
      sb.append(HASH);
      sb.append(returnBlankOrValue(guestDnsName));
      sb.append(HASH);
      sb.append(returnBlankOrValue(distributedCpuEntitlement));
      sb.append(HASH);
      sb.append(returnBlankOrValue(distributedMemoryEntitlement));
      sb.append(HASH);
      sb.append(returnBlankOrValue(maxCpuUsage));
      sb.append(HASH);
      sb.append(returnBlankOrValue(maxMemoryUsage)); 
      sb.append(HASH);
      sb.append(returnBlankOrValue(memoryOverhead));
      sb.append(HASH);
      // From here on the fields are Integer wrappers or Strings, so a null prints as an empty
      // field instead of a number.
      sb.append(returnBlankOrValue(cpuReservation));
      sb.append(HASH);
      sb.append(returnBlankOrValue(guestMemoryUsage));
      sb.append(HASH);
      sb.append(returnBlankOrValue(hostMemoryUsage));
      sb.append(HASH);
      sb.append(returnBlankOrValue(overallCpuDemand));
      sb.append(HASH);
      sb.append(returnBlankOrValue(overallCpuUsage));
      sb.append(HASH);
      sb.append(returnBlankOrValue(privateMemory));
      sb.append(HASH);
      sb.append(returnBlankOrValue(sharedMemory));
      sb.append(HASH);
      // Data center comes before cluster in the record, the reverse of their declaration order;
      // swapping these lines would shift the meaning of both positions.
      sb.append(returnBlankOrValue(dataCenterName));
      sb.append(HASH);
      sb.append(returnBlankOrValue(clusterName));
      sb.append(HASH);
      sb.append(returnBlankOrValue(consumedOverheadMemory));
      sb.append(HASH);
      // The last field has no trailing separator. If a record is split with String.split and no
      // negative limit, trailing empty fields such as an unset MAC address are dropped from the
      // result.
      sb.append(returnBlankOrValue(macAddress));
      
      
      return sb.toString();
   }
   
   /**
    * Passing null is allowed and leaves the reservation field empty in the record.
    */
   public void setCpuReservation(Integer cpuReservation) {
      this.cpuReservation = cpuReservation;
   }
   public void setGuestMemoryUsage(Integer guestMemoryUsage) {
      this.guestMemoryUsage = guestMemoryUsage;
   }
   public void setHostMemoryUsage(Integer hostMemoryUsage) {
      this.hostMemoryUsage = hostMemoryUsage;
   }
   public void setOverallCpuDemand(Integer overallCpuDemand) {
      this.overallCpuDemand = overallCpuDemand;
   }
   public void setOverallCpuUsage(Integer overallCpuUsage) {
      this.overallCpuUsage = overallCpuUsage;
   }
   public void setPrivateMemory(Integer privateMemory) {
      this.privateMemory = privateMemory;
   }
   public void setSharedMemory(Integer sharedMemory) {
      this.sharedMemory = sharedMemory;
   }
   
   /**
    * Returns the argument unchanged when it is non-null and an empty String otherwise.
    * StringBuilder.append(Object) then writes the value's toString text. Int arguments arrive
    * autoboxed, so they never reach the blank branch. The method reads no instance state even
    * though it is an instance method.
    */
   public Object returnBlankOrValue(Object value){
      if(value!=null){
         return value;
      }else{
         return "";
      }
   }
   
   public void setClusterName(String clusterName) {
      this.clusterName = clusterName;
   }
   public void setDataCenterName(String dataCenterName) {
      this.dataCenterName = dataCenterName;
   }
   /**
    * Stored as given; toString writes it just before the MAC address, and a null value prints as
    * an empty field.
    */
   public void setConsumedOverheadMemory(Integer consumedOverheadMemory) {
      this.consumedOverheadMemory = consumedOverheadMemory;
   }
   
   /**
    * The MAC address is stored as given and becomes the final field of the record.
    */
   public void setMacAddress(String mac){
      this.macAddress = mac;
   }

}
