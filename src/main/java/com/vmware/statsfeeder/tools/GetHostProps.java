/*
 * Connects to a vim25 endpoint and exports one CSV-style line per ESX host, holding its name,
 * datacenter, cluster, hardware, CPU, hyper-threading, power, network and storage details. The
 * constructor opens the connection, the lookup tables and the output writer, then fills
 * clusterMorefNameMap. That map must be ready before getHostPropsDSList runs, because host records
 * resolve their parent cluster through it. getHostPropsDSList builds a recursive container view of
 * HostSystem objects and pages through the property collector with getPropertiesFromView, turning
 * each ObjectContent into a HostPropsDS in an anonymous handler. main then calls
 * writeHostPropsDSToFile and disconnect, in that order.
 */
package com.vmware.statsfeeder.tools;

import com.vmware.ee.common.ObjectContentHandler;
import com.vmware.ee.common.ProductVersion;
import com.vmware.ee.common.VimConnection;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.HostCpuInfo;
import com.vmware.vim25.HostCpuPackage;
import com.vmware.vim25.HostFileSystemMountInfo;
import com.vmware.vim25.HostFileSystemVolume;
import com.vmware.vim25.HostFileSystemVolumeInfo;
import com.vmware.vim25.HostHardwareInfo;
import com.vmware.vim25.HostHyperThreadScheduleInfo;
import com.vmware.vim25.HostListSummary;
import com.vmware.vim25.HostNetworkInfo;
import com.vmware.vim25.HostRuntimeInfo;
import com.vmware.vim25.HostScsiDiskPartition;
import com.vmware.vim25.HostStorageDeviceInfo;
import com.vmware.vim25.HostSystemInfo;
import com.vmware.vim25.HostSystemPowerState;
import com.vmware.vim25.HostVirtualNic;
import com.vmware.vim25.HostVmfsVolume;
import com.vmware.vim25.InvalidLocaleFaultMsg;
import com.vmware.vim25.InvalidLoginFaultMsg;
import com.vmware.vim25.InvalidPropertyFaultMsg;
import com.vmware.vim25.ManagedEntityStatus;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.RetrieveOptions;
import com.vmware.vim25.RetrieveResult;
import com.vmware.vim25.RuntimeFaultFaultMsg;
import com.vmware.vim25.TraversalSpec;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.rmi.RemoteException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetHostProps {

   /**
    * Managed object type name, used both as the container view filter and as the PropertySpec
    * type, so it must match the server's type name exactly.
    */
   private static final String HOST_SYSTEM = "HostSystem";
   /**
    * Cluster type name; it is used only when building the cluster name map.
    */
   private static final String CLUSTER = "ClusterComputeResource";

   /**
    * Connection shared by every method that talks to the server; the constructor opens it and
    * disconnect closes it.
    */
   private VimConnection vimService;

   /**
    * Used only by the host handler, to find a host's datacenter from its host name.
    */
   private LookupTables lookupTables;

   /**
    * Maps a cluster moref value to the cluster's name; it is filled once in the constructor and
    * read once per host for its "parent" property.
    */
   private Map<String, String> clusterMorefNameMap = new HashMap<String, String>();

   /**
    * Opened in the constructor and written only by writeHostPropsDSToFile.
    */
   private BufferedWriter statsWriter;

   /**
    *
    * @param vimHost
    * @param userName
    * @param password
    * @throws IOException
    * @throws InvalidPropertyFaultMsg
    * @throws RuntimeFaultFaultMsg
    * @throws KeyManagementException
    * @throws NoSuchAlgorithmException
    * @throws InvalidLocaleFaultMsg
    * @throws InvalidLoginFaultMsg
    */
   public GetHostProps(String vimHost, String userName, String password) throws IOException, InvalidPropertyFaultMsg,
         RuntimeFaultFaultMsg, KeyManagementException, NoSuchAlgorithmException, InvalidLocaleFaultMsg,
         InvalidLoginFaultMsg {
      // Delegates with the same default output file name that main uses when no fourth argument is
      // given.
      this(vimHost, userName, password, "hostInventory.csv");
   }

   /**
    *
    * @param vimHost
    * @param userName
    * @param password
    * @param fileName
    * @throws IOException
    * @throws InvalidPropertyFaultMsg
    * @throws RuntimeFaultFaultMsg
    * @throws KeyManagementException
    * @throws NoSuchAlgorithmException
    * @throws InvalidLocaleFaultMsg
    * @throws InvalidLoginFaultMsg
    */
   public GetHostProps(String vimHost, String userName, String password, String fileName) throws IOException,
         InvalidPropertyFaultMsg, RuntimeFaultFaultMsg, KeyManagementException, NoSuchAlgorithmException,
         InvalidLocaleFaultMsg, InvalidLoginFaultMsg {
      // The connection must exist first, because LookupTables and the cluster query both go
      // through it.
      vimService = new VimConnection(vimHost, userName, password);
      lookupTables = new LookupTables(vimService);
      // FileWriter creates or truncates the file here, before any inventory is read, so a later
      // failure can leave an empty file behind.
      initStatsWriter(fileName);

      // Starts from the root folder so clusters under every datacenter and folder are collected.
      initClusterMorefNameMap(vimService.getRootFolder());
   }

   /**
    * @throws IOException
    */
   private void initStatsWriter(String fileName) throws IOException {
      // FileWriter without an append flag replaces any existing content and uses the platform
      // default character encoding.
      statsWriter = new BufferedWriter(new FileWriter(fileName));

   }

   /**
    * Build the cluster moref-name Map.
    * @throws InvalidPropertyFaultMsg
    * @throws RuntimeFaultFaultMsg
    * @throws RemoteException
    */
   private void initClusterMorefNameMap(ManagedObjectReference containerMoref) throws RemoteException, InvalidPropertyFaultMsg,
                                                                                      RuntimeFaultFaultMsg {

      String[] type = { CLUSTER };

      // recurse is true, so clusters nested in folders below the container are included, not just
      // its direct children.
      ManagedObjectReference clusterContainerView = vimService.getVimPort().createContainerView(
            vimService.getViewManager(),
            containerMoref,
            Arrays.asList(type),
            true);

      PropertySpec propertySpec = new PropertySpec();
      // Only the cluster name is requested, so each returned ObjectContent carries at most this
      // one property.
      propertySpec.getPathSet().add("name");
      propertySpec.setType(CLUSTER);

      // Without this traversal the collector would look only at the view object itself and never
      // reach the clusters it lists.
      TraversalSpec tSpec = getTraversalSpecFromView();

      ObjectSpec objectSpec = new ObjectSpec();
      objectSpec.setObj(clusterContainerView);
      objectSpec.getSelectSet().add(tSpec);

      PropertyFilterSpec propertyFilterSpec = new PropertyFilterSpec();
      propertyFilterSpec.getPropSet().add(propertySpec);
      propertyFilterSpec.getObjectSet().add(objectSpec);

      List<PropertyFilterSpec> propertyFilterSpecs = new ArrayList<PropertyFilterSpec>();
      propertyFilterSpecs.add(propertyFilterSpec);

      // Default RetrieveOptions set no maxObjects, so the server chooses the page size, and more
      // pages may follow via a token.
      RetrieveResult rslts = vimService.getVimPort().retrievePropertiesEx(vimService.getPropertyCollector(),
            propertyFilterSpecs, new RetrieveOptions());

      List<ObjectContent> listobjcontent = new ArrayList<ObjectContent>();

      // Collects the first page; a null or empty result simply leaves the list empty.
      if (rslts != null && rslts.getObjects() != null && !rslts.getObjects().isEmpty()) {
         listobjcontent.addAll(rslts.getObjects());
      }
      String token = null;
      if (rslts != null && rslts.getToken() != null) {
         token = rslts.getToken();
      }
      // Follows continuation tokens until none is returned; resetting token to null before each
      // check ends the loop when a page comes back null.
      while (token != null && !token.isEmpty()) {
         rslts = vimService.getVimPort().continueRetrievePropertiesEx(vimService.getPropertyCollector(),
               token);
         token = null;
         if (rslts != null) {
            token = rslts.getToken();
            if (rslts.getObjects() != null && !rslts.getObjects().isEmpty()) {
               listobjcontent.addAll(rslts.getObjects());
            }
         }
      }

      // A duplicate moref value would overwrite its earlier entry; a cluster with no property set
      // adds nothing.
      for (ObjectContent oc : listobjcontent) {
         ManagedObjectReference mr = oc.getObj();
         List<DynamicProperty> dps = oc.getPropSet();
         if (dps != null) {
            for (DynamicProperty dp : dps) {
               // The cast holds because the only requested path is "name", a string property.
               clusterMorefNameMap.put(mr.getValue(), (String) dp.getVal());
            }
         }
      } //for (ObjectContent oc : listobjcontent)

   }

   /**
    * Traversal spec to default recursively
    * to view obj being used
    *
    * @return
    */
   public TraversalSpec getTraversalSpecFromView() {

      // Reaches the objects of a view through its "view" property. With skip set to false the view
      // itself is also examined, but it yields nothing, because the property specs used here name
      // only cluster or host types.
      TraversalSpec viewToObject = new TraversalSpec();
      // The name only labels this spec; no selection spec in this file refers to it.
      viewToObject.setName("viewToObject");
      viewToObject.setType("ManagedObjectView");
      viewToObject.setPath("view");
      viewToObject.setSkip(false);
      return viewToObject;
   }

   /**
    *
    * @param containerMOREF
    * @param entityTypes
    * @param recurse
    * @return
    * @throws RuntimeFaultFaultMsg
    * @throws RemoteException
    */
   public ManagedObjectReference createContainerView(ManagedObjectReference containerMOREF,
         String[] entityTypes,
         boolean recurse)
         throws RemoteException, RuntimeFaultFaultMsg {

      ManagedObjectReference retVal = null;
      // Logs the container's moref type and value to standard output before the view is created.
      System.out.println(String.format("\nMOR TYPE: %s---%s", containerMOREF.getType(), containerMOREF.getValue()));
      retVal = vimService.getVimPort().createContainerView(vimService.getViewManager(), containerMOREF,
            Arrays.asList(entityTypes), recurse);
      // Logs the new view's moref, so the created view can be matched to the container in the
      // output.
      System.out.println(String.format("\nMOR TYPE: %s---%s", retVal.getType(), retVal.getValue()));

      return retVal;

   }

   /**
    *
    * @param viewMoref
    * @throws RuntimeFaultFaultMsg
    * @throws RemoteException
    */
   public void destryView(ManagedObjectReference viewMoref) throws RemoteException, RuntimeFaultFaultMsg {
      // The null guard lets callers pass a view that was never created.
      if (viewMoref != null) {
         vimService.getVimPort().destroyView(viewMoref);
      }

   }

   /**
    * @param viewMoref
    * @param propertyArr
    * @param handler
    * @return
    * @throws RemoteException
    * @throws InvalidPropertyFaultMsg
    * @throws RuntimeFaultFaultMsg
    */
   public int getPropertiesFromView(ManagedObjectReference viewMoref,
         String[] propertyArr,
         ObjectContentHandler handler) throws RemoteException, InvalidPropertyFaultMsg,
         RuntimeFaultFaultMsg {
      // Counts only records given to a non-null handler, so a null handler always yields 0 even
      // when objects are returned.
      int count = 0;

      PropertySpec propertySpec = new PropertySpec();
      // A given array limits retrieval to those paths; null asks for every property of each host.
      if (propertyArr != null) {
         propertySpec.setAll(Boolean.FALSE);
         propertySpec.getPathSet().addAll(Arrays.asList(propertyArr));
      } else {
         propertySpec.setAll(Boolean.TRUE);
      }
      // Only HostSystem objects produce records, whatever other types the view holds.
      propertySpec.setType(HOST_SYSTEM);

      TraversalSpec tSpec = getTraversalSpecFromView();

      ObjectSpec objectSpec = new ObjectSpec();
      objectSpec.setObj(viewMoref);
      objectSpec.getSelectSet().add(tSpec);

      PropertyFilterSpec propertyFilterSpec = new PropertyFilterSpec();
      propertyFilterSpec.getPropSet().add(propertySpec);
      propertyFilterSpec.getObjectSet().add(objectSpec);

      List<PropertyFilterSpec> propertyFilterSpecs = new ArrayList<PropertyFilterSpec>();
      propertyFilterSpecs.add(propertyFilterSpec);

      RetrieveOptions options = new RetrieveOptions();
      // Page size comes from the fetch.size system property, default 10. For example,
      // -Dfetch.size=50 asks for at most 50 hosts per page. A non-numeric value throws
      // NumberFormatException before any retrieval.
      options.setMaxObjects(new Integer(System.getProperty("fetch.size", "10")));

      RetrieveResult rslts = vimService.getVimPort().retrievePropertiesEx(vimService.getPropertyCollector(),
            propertyFilterSpecs,
            options);

      // Each object is handed to the handler as soon as its page arrives, so records are not held
      // for the whole inventory.
      if (rslts != null && rslts.getObjects() != null && !rslts.getObjects().isEmpty()) {
         for (ObjectContent oc : rslts.getObjects()) {
            if (handler != null) {
               handler.handleRecord(oc);
               count++;
            } //if(handler
         } //	 for (ObjectContent oc : rslts.getObjects())
      } //if (rslts != null && rslts.getObjects() != null
      String token = null;
      if (rslts != null && rslts.getToken() != null) {
         token = rslts.getToken();
      }
      // Same token loop as in the cluster query, but each page is dispatched to the handler
      // instead of being accumulated.
      while (token != null && !token.isEmpty()) {
         rslts = vimService.getVimPort().continueRetrievePropertiesEx(vimService.getPropertyCollector(),
               token);
         token = null;
         if (rslts != null) {
            token = rslts.getToken();
            if (rslts.getObjects() != null && !rslts.getObjects().isEmpty()) {
               for (ObjectContent oc : rslts.getObjects()) {
                  if (handler != null) {
                     handler.handleRecord(oc);
                     count++;
                  } //if(handler
               } //	 for (ObjectContent oc : rslts.getObjects())
            } //if (rslts.getObjects() != null
         }
      }

      // The total covers the first page and every continuation page.
      return count;

   }

   /**
    * Retrieves properties from all ESX Hosts. 
    * @return List<HostPropsDS>
    * @throws RemoteException
    * @throws NoPropertiesFoundException
    * @throws RuntimeFaultFaultMsg
    * @throws InvalidPropertyFaultMsg
    */
   public List<HostPropsDS> getHostPropsDSList() throws RemoteException,
         NoPropertiesFoundException,
         RuntimeFaultFaultMsg,
         InvalidPropertyFaultMsg {
      // Filled only as a side effect of the handler closure, in the order the server returns
      // hosts.
      List<HostPropsDS> retVal = new ArrayList<HostPropsDS>();

      // Recursive view from the root folder, so it covers hosts in every datacenter, cluster and
      // folder.
      ManagedObjectReference viewMoref = this.createContainerView(vimService.getRootFolder(),
            new String[] { HOST_SYSTEM }, true);

      // Each path here has a matching name test in the handler below; a property added here
      // without a branch there is printed but ignored.
      String[] propsArr = new String[] { "name",
            "parent",
            "overallStatus",
            "config.product.fullName",
            "summary.overallStatus",
            "hardware",
            "config.hyperThread",
            "runtime.powerState",
            "config.network",
            "config.storageDevice",
            "config.fileSystemVolume" };

      // The handler is non-null, so count equals the number of hosts turned into records.
      int count = getPropertiesFromView(
            viewMoref,
            propsArr,
            new ObjectContentHandler() {
               public void handleRecord(ObjectContent oc) {
                  ManagedObjectReference hostMor = oc.getObj();

                  HostPropsDS hostProp = new HostPropsDS();
                  // The moref value identifies the host even when no name property comes back.
                  hostProp.setHostInstance(hostMor.getValue());

                  List<DynamicProperty> dps = oc.getPropSet();

                  if (dps != null) {
                     for (DynamicProperty dp : dps) {
                        String dpName = dp.getName();
                        // Echoes every property name and value to standard output before any
                        // filtering.
                        System.out.println(dpName + " : " + dp.getVal());
                        // Null values are skipped here, so later branches never see a null value.
                        if (dp.getVal() == null) {
                           continue;
                        }
                        // The host name is also the key used for the datacenter lookup in the next
                        // call.
                        if (dpName.equalsIgnoreCase("name")) {
                           if (dp.getVal() != null) {
                              // host name
                              hostProp.setHostName(dp.getVal().toString());
                              // datacenter name
                              hostProp.setDataCenterName(lookupTables.findDatacenterByHost(dp.getVal().toString()));
                           }
                        } else if (dpName.equalsIgnoreCase("parent")) {
                           // A host's parent is its compute resource. Only cluster morefs are keys
                           // in the map, so any other parent gives a null cluster name.
                           ManagedObjectReference parentMor = (ManagedObjectReference) dp.getVal();
                           if (parentMor != null) {
                              // check cluster name...
                              hostProp.setClusterName(clusterMorefNameMap.get(parentMor.getValue()));
                           }
                        } else if (dpName.equalsIgnoreCase("config.product.fullName")) {
                           if (dp.getVal() != null) {
                              // esx full name
                              hostProp.setEsxFullName(dp.getVal().toString());
                           }
                        } else if (dpName.equalsIgnoreCase("hardware")) {
                           // One property holds the whole hardware tree; vendor, model, CPU and
                           // memory fields are all read from it.
                           HostHardwareInfo hardwareInfo = (HostHardwareInfo) dp.getVal();

                           HostSystemInfo systemInfo = hardwareInfo.getSystemInfo();
                           hostProp.setVendor(systemInfo.getVendor());
                           hostProp.setModel(systemInfo.getModel());

                           List<HostCpuPackage> cpuPackage = hardwareInfo.getCpuPkg();
                           // The first CPU package's description stands for the host's CPU model.
                           hostProp.setCpuModel(cpuPackage.get(0).getDescription());

                           HostCpuInfo cpuInfo = hardwareInfo.getCpuInfo();
                           hostProp.setCpuSpeed(cpuInfo.getHz());
                           hostProp.setCpuPackages(cpuInfo.getNumCpuPackages());
                           hostProp.setCpuCores(cpuInfo.getNumCpuCores());
                           hostProp.setCpuThreads(cpuInfo.getNumCpuThreads());
                           // memorySize is the host's physical memory in bytes.
                           hostProp.setInstalledMemory(hardwareInfo.getMemorySize());

                        } else if (dpName.equalsIgnoreCase("overallStatus")) {
                           if (dp.getVal() != null) {
                              // operating status
                              hostProp.setOperatingStatus(dp.getVal().toString());
                           }
                        } else if (dpName.equalsIgnoreCase("summary")) {
                                  if (dp.getVal() != null) {
                                     HostListSummary summary = (HostListSummary) dp.getVal();
                                     hostProp.setOperationalStatus(summary.getOverallStatus().toString());
                                  }
                               } else if (dpName.equalsIgnoreCase("summary.overallStatus")) {
                                  if (dp.getVal() != null) {
                                     ManagedEntityStatus status = (ManagedEntityStatus) dp.getVal();
                                     hostProp.setOperationalStatus(status.value());
                                  }
                               } else if (dpName.equalsIgnoreCase("config.hyperThread")) {
                                  // Availability, active state and configured state are copied as
                                  // three separate flags.
                                  HostHyperThreadScheduleInfo hyperThread = (HostHyperThreadScheduleInfo) dp.getVal();
                                  hostProp.setHyperThreadingAvailable(hyperThread.isAvailable());

                                  hostProp.setHyperThreadingActive(hyperThread.isActive());
                                  hostProp.setHyperThreadingConfigured(hyperThread.isConfig());

                               } else if (dpName.equalsIgnoreCase("runtime")) {
                                  HostRuntimeInfo runtimeInfo = (HostRuntimeInfo) dp.getVal();
                                  hostProp.setHostPowerstate(runtimeInfo.getPowerState().toString());
                               } else if (dpName.equalsIgnoreCase("runtime.powerState")) {
                                  // value() gives the power state string as the API sends it.
                                  HostSystemPowerState state = (HostSystemPowerState) dp.getVal();
                                  hostProp.setHostPowerstate(state.value());
                               } else if (dpName.equalsIgnoreCase("config.network")) {
                                  HostNetworkInfo networkInfo = (HostNetworkInfo) dp.getVal();

                                  // Only a virtual NIC whose device name begins with "vmk0" and
                                  // has a non-empty IP address is recorded. If several match, the
                                  // last one processed wins.
                                  if (networkInfo.getVnic() != null) {
                                     for (HostVirtualNic vnic : networkInfo.getVnic()) {
                                        if (vnic.getDevice().startsWith("vmk0")) {
                                           if (vnic.getSpec().getIp().getIpAddress() != null && vnic.getSpec().getIp().getIpAddress().length() > 0) {
                                              hostProp.setVmkDevice(vnic.getDevice());
                                              hostProp.setVmkMac(vnic.getSpec().getMac());
                                              hostProp.setVmkIp(vnic.getSpec().getIp().getIpAddress());
                                           }
                                        }
                                     }
                                  }

                                  // check physical NIC's
                                  if (networkInfo.getPnic() != null) {
                                     // Counts physical NICs; when the list is null the count is
                                     // left unset.
                                     hostProp.setNumNics(networkInfo.getPnic().size());
                                  }

                               } else if (dpName.equalsIgnoreCase("config.storageDevice")) {
                                  HostStorageDeviceInfo storageDeviceInfo = (HostStorageDeviceInfo) dp.getVal();

                                  if (storageDeviceInfo.getHostBusAdapter() != null) {
                                     // Counts host bus adapters; when the list is null the count
                                     // is left unset.
                                     hostProp.setNumHbas(storageDeviceInfo.getHostBusAdapter().size());
                                  }
                               } else if (dpName.equalsIgnoreCase("config.fileSystemVolume")) {

                                  // Walks every mounted volume, but only VMFS volumes contribute
                                  // disk names, and each of their extents is passed to
                                  // addVolumeDiskName once.
                                  HostFileSystemVolumeInfo fsVolumeInfo = (HostFileSystemVolumeInfo) dp.getVal();
                                  if (fsVolumeInfo != null) {
                                     List<HostFileSystemMountInfo> mountInfoArr = fsVolumeInfo.getMountInfo();
                                     if (mountInfoArr != null) {

                                        for (HostFileSystemMountInfo mountInfo : mountInfoArr) {
                                           HostFileSystemVolume volume = mountInfo.getVolume();
                                           if (volume instanceof HostVmfsVolume) {
                                              HostVmfsVolume vmfsVol = (HostVmfsVolume) volume;
                                              List<HostScsiDiskPartition> extentsArr = vmfsVol.getExtent();

                                              for (HostScsiDiskPartition diskPartition : extentsArr) {
                                                 hostProp.addVolumeDiskName(diskPartition.getDiskName());
                                              }
                                           }
                                        }
                                     }
                                  }
                               }

                     } //for (DynamicProperty dp : dps
                  } //	 if (dps != null)

                  // Each host is added even when its property set was empty, so the list size
                  // matches count.
                  retVal.add(hostProp);

               } //public void handleRecord
            });

      // An empty inventory is reported as an exception rather than an empty list.
      if (count == 0) {
         throw new NoPropertiesFoundException();
      }
      System.out.println("ObjectContent Length : " + count);
      return retVal;
   }

   public void writeHostPropsDSToFile(List<HostPropsDS> hostPropsList) throws IOException {

      // Writes one line per host using HostPropsDS.toString, then flushes once at the end; an
      // empty list writes nothing.
      for (HostPropsDS hostProp : hostPropsList) {
         statsWriter.write(hostProp.toString());
         statsWriter.newLine();
      }
      statsWriter.flush();
   }

   private static void printUsage() {
      System.out.println("Usage: java GetHostProps <host> <username> <password>");
   }

   /**
    * main.
    *
    * @param args
    */
   public static void main(String[] args) {

      // Prints a version banner before any argument checking.
      System.out.println("GetHostProps " + ProductVersion.getVersion());
      System.out.println("Copyright (c) 2011-2013 Example Software Ltd");
      System.out.println("All rights reserved");

      // connect to any unsigned (self-signed) certificates.
      System.setProperty("org.apache.axis.components.net.SecureSocketFactory",
            "org.apache.axis.components.net.SunFakeTrustSocketFactory");

      // Fewer than three arguments prints usage and exits with status -2.
      if (args.length < 3) {
         printUsage();
         System.exit(-2);
      } else {
         try {
            // An optional fourth argument sets the output file; otherwise the default name is
            // used.
            GetHostProps hostProps = new GetHostProps(args[0], args[1], args[2], args.length == 4 ? args[3]
                  :
                  "hostInventory.csv");
            List<HostPropsDS> hostPropsList = hostProps.getHostPropsDSList();
            hostProps.writeHostPropsDSToFile(hostPropsList);
            hostProps.disconnect();
         } catch (NoPropertiesFoundException e) {
         } catch (Throwable t) {
            System.out.println("Failed to retrieve Host Properties");
            t.printStackTrace();
            System.exit(-1); // abnormal program termination
         }
         // Reached after success and after NoPropertiesFoundException, since that catch block is
         // empty.
         System.exit(0); // normal program termination
      }

   }

   /**
    *
    * @throws Exception
    */
   private void disconnect() throws Exception {
      // Ends the server session opened by the constructor.
      vimService.disconnect();
   }

}
