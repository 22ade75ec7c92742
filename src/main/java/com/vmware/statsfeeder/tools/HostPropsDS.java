/*
 * Holds one host's inventory and hardware details, filled in through setters, and turns them into
 * a single text record with toString. The record has 25 fields in a fixed order, separated by
 * HASH. Volume disk names share one field and are separated by DOLLAR. Unset text fields come out
 * empty, while unset numbers and flags come out as 0, so a reader splitting the record can rely on
 * field positions but not on blanks for missing numbers.
 */
package com.vmware.statsfeeder.tools;

import java.util.ArrayList;
import java.util.List;

public final class HostPropsDS {
	public static final String COMMA=",";
	/**
	 * Separator between the fields of the toString record; values holding this character would
	 * shift the positions seen by anyone splitting on it.
	 */
	public static final String HASH = "#";
	/**
	 * Separator between volume disk names inside their single record field.
	 */
	public static final String DOLLAR="$";
	private String hostName;
	private String clusterName;
	private String esxFullName;
	private String vendor;
	private String model;
	private String cpuModel;
	/**
	 * Primitive counts and sizes default to 0 and are always printed, so an unset value reads as 0
	 * rather than empty.
	 */
	private long cpuSpeed;
	private short cpuPackages;
	private short cpuCores;
	private short cpuThreads;
	/**
	 * The three hyper-threading flags are written as 1 or 0 in the record.
	 */
	private boolean hyperThreadingAvailable;
	private boolean hyperThreadingActive;
	private boolean hyperThreadingConfigured;
	private long installedMemory;
	private int numNics;
	private int numHbas;
	/**
	 * Starts empty and grows only by appending, so the order of addVolumeDiskName calls is the
	 * order in the record.
	 */
	private List<String> volumeDiskNameList = new ArrayList<String>();
	private String hostInstance;
	private String hostPowerstate;
	private String operatingStatus;
	private String operationalStatus;
	private String dataCenterName;
	private String vmkDevice;
	private String vmkMac;
	private String vmkIp;
	
	public String getHostName() {
		return hostName;
	}
	public void setHostName(String hostName) {
		this.hostName = hostName;
	}
	public String getClusterName() {
		return clusterName;
	}
	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}
	public short getCpuCores() {
		return cpuCores;
	}
	public void setCpuCores(short cpuCores) {
		this.cpuCores = cpuCores;
	}
	public String getCpuModel() {
		return cpuModel;
	}
	public void setCpuModel(String cpuModel) {
		this.cpuModel = cpuModel;
	}
	public short getCpuPackages() {
		return cpuPackages;
	}
	public void setCpuPackages(short cpuPackages) {
		this.cpuPackages = cpuPackages;
	}
	public long getCpuSpeed() {
		return cpuSpeed;
	}
	public void setCpuSpeed(long cpuSpeed) {
		this.cpuSpeed = cpuSpeed;
	}
	public short getCpuThreads() {
		return cpuThreads;
	}
	public void setCpuThreads(short cpuThreads) {
		this.cpuThreads = cpuThreads;
	}
	public String getEsxFullName() {
		return esxFullName;
	}
	public void setEsxFullName(String esxFullName) {
		this.esxFullName = esxFullName;
	}
	public String getHostInstance() {
		return hostInstance;
	}
	public void setHostInstance(String hostInstance) {
		this.hostInstance = hostInstance;
	}
	public String getHostPowerstate() {
		return hostPowerstate;
	}
	public void setHostPowerstate(String hostPowerstate) {
		this.hostPowerstate = hostPowerstate;
	}
	public boolean isHyperThreadingActive() {
		return hyperThreadingActive;
	}
	public void setHyperThreadingActive(boolean hyperThreadingActive) {
		this.hyperThreadingActive = hyperThreadingActive;
	}
	public boolean isHyperThreadingAvailable() {
		return hyperThreadingAvailable;
	}
	public void setHyperThreadingAvailable(boolean hyperThreadingAvailable) {
		this.hyperThreadingAvailable = hyperThreadingAvailable;
	}
	public boolean isHyperThreadingConfigured() {
		return hyperThreadingConfigured;
	}
	public void setHyperThreadingConfigured(boolean hyperThreadingConfigured) {
		this.hyperThreadingConfigured = hyperThreadingConfigured;
	}
	public long getInstalledMemory() {
		return installedMemory;
	}
	public void setInstalledMemory(long installedMemory) {
		this.installedMemory = installedMemory;
	}
	public String getModel() {
		return model;
	}
	public void setModel(String model) {
		this.model = model;
	}
	public int getNumHbas() {
		return numHbas;
	}
	public void setNumHbas(int numHbas) {
		this.numHbas = numHbas;
	}
	public int getNumNics() {
		return numNics;
	}
	public void setNumNics(int numNics) {
		this.numNics = numNics;
	}
	public String getVendor() {
		return vendor;
	}
	public void setVendor(String vendor) {
		this.vendor = vendor;
	}
	/**
	 * Returns the backing list itself, so changes made through it also change what toString
	 * prints.
	 */
	public List<String> getVolumeDiskNameList() {
		return volumeDiskNameList;
	}
	/**
	 * No null or duplicate check; a null name would be printed as "null" by StringBuilder, and
	 * duplicates are printed twice.
	 */
	public void addVolumeDiskName(String s) {
		volumeDiskNameList.add(s);
	}
	
	/**
	 * Fields are appended in fixed positions with no trailing separator, giving 24 HASH characters
	 * for 25 fields even when every value is empty.
	 */
	public String toString(){
		StringBuilder sb = new StringBuilder();
		// Null strings become empty so the field stays in place without printing "null".
		sb.append(returnBlankOrValue(hostName));			
		sb.append(HASH);
		sb.append(returnBlankOrValue(clusterName));
		sb.append(HASH);
		sb.append(returnBlankOrValue(esxFullName));
		sb.append(HASH);
		// Same null-to-empty rule as returnBlankOrValue, written inline.
		if(operationalStatus !=null) {
			sb.append(operationalStatus);
		}
		sb.append(HASH);
		if(operatingStatus !=null){
			sb.append(operatingStatus);
		}
		sb.append(HASH);
		sb.append(returnBlankOrValue(vendor));
		sb.append(HASH);
		sb.append(returnBlankOrValue(model));
		sb.append(HASH);
		sb.append(returnBlankOrValue(cpuModel));
		sb.append(HASH);
		// The number is autoboxed and never null, so the helper always returns it; an unset
		// cpuSpeed prints "0".
		sb.append(returnBlankOrValue(cpuSpeed));
		sb.append(HASH);
		sb.append(returnBlankOrValue(cpuPackages));
		sb.append(HASH);
		sb.append(returnBlankOrValue(cpuCores));
		sb.append(HASH);
		sb.append(returnBlankOrValue(cpuThreads));
		sb.append(HASH);
		sb.append(hyperThreadingAvailable?1:0);
		sb.append(HASH);
		sb.append(hyperThreadingActive?1:0);
		sb.append(HASH);
		sb.append(hyperThreadingConfigured?1:0);
		sb.append(HASH);
		sb.append(returnBlankOrValue(installedMemory));
		sb.append(HASH);
		sb.append(returnBlankOrValue(numNics));
		sb.append(HASH);
		sb.append(returnBlankOrValue(numHbas));
		sb.append(HASH);
		// Each name is followed by DOLLAR and the last one is removed afterwards: ["ds1","ds2"]
		// gives "ds1$ds2$" and then "ds1$ds2". An empty list leaves the field empty.
		if(volumeDiskNameList.size() > 0){
			for(String volumeDiskName:volumeDiskNameList){
				sb.append(volumeDiskName);
				sb.append(DOLLAR);
			}
			// The last DOLLAR in the builder is always the one just appended, because nothing
			// follows it, so only that trailing separator is dropped even if a name holds a
			// DOLLAR.
			int dollarInd = sb.lastIndexOf(DOLLAR);
			sb.deleteCharAt(dollarInd);
		}
		sb.append(HASH);
		sb.append(returnBlankOrValue(hostInstance));
		sb.append(HASH);	
		sb.append(returnBlankOrValue(hostPowerstate));
		sb.append(HASH);
		sb.append(returnBlankOrValue(dataCenterName));
		sb.append(HASH);
		sb.append(returnBlankOrValue(vmkDevice));
		sb.append(HASH);
		sb.append(returnBlankOrValue(vmkMac));
		sb.append(HASH);
		sb.append(returnBlankOrValue(vmkIp));
		
		return sb.toString();
	}
	
	/**
	 * Status values have no getters and are read only by toString, as fields four and five.
	 */
	public void setOperationalStatus(String statusString){
		operationalStatus = statusString;
	}
	public void setOperatingStatus(String statusString){
		operatingStatus = statusString;
	}
	/**
	 * Returns Object so that append(Object) prints the value through String.valueOf, or an empty
	 * string for null.
	 */
	public Object returnBlankOrValue(Object value){
		return (value!=null) ? value:"";
	}
	/**
	 * This and the three vmk setters feed the last four record fields and are read nowhere else
	 * here.
	 */
	public void setDataCenterName(String name) {
		this.dataCenterName = name;
	}
	public void setVmkDevice(String device) {
		this.vmkDevice = device;
		
	}
	public void setVmkMac(String mac) {
		this.vmkMac = mac;
		
	}
	public void setVmkIp(String ip) {
		this.vmkIp = ip;
		
	}
}
