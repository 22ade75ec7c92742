/*
 * Exercises the host export and its property retrieval against the inventory file named by the
 * system property vim25.inventory, which the port reads when a connection is made. The export
 * tests build a GetHostProps, write its host records to a temporary CSV and compare the file line
 * by line with HOST_LINES. The last test drives the container-view and property retrieval calls
 * directly through an ObjectContentHandler that collects each record.
 */
package com.vmware.statsfeeder.tools;

import static org.junit.Assert.assertEquals;

import com.vmware.ee.common.ObjectContentHandler;
import com.vmware.ee.common.VimConnection;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectContent;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GetHostPropsTest {

   /**
    * Expected export lines, one per host in inventory order, with fields separated by '#' and
    * several values in one field joined by '$'; esx-c has no cluster, so its second field is
    * empty.
    */
   private static final List<String> HOST_LINES = Arrays.asList(
         "esx-a.lab.local#Cluster-A#VMware ESXi 7.0.3 build-21930508#green#GREEN#Dell Inc.#PowerEdge R640"
               + "#Intel(R) Xeon(R) Gold 6130 CPU @ 2.10GHz#2100000000#2#32#64#1#1#1#274877906944#4#2"
               + "#naa.600a0a01$naa.600a0a02#host-10#poweredOn#DC-East#vmk0#00:50:56:6a:10:01#192.0.2.11",
         "esx-b.lab.local#Cluster-A#VMware ESXi 6.7.0 build-17167734#yellow#YELLOW#HPE#ProLiant DL380 Gen10"
               + "#Intel(R) Xeon(R) Silver 4114 CPU @ 2.20GHz#2200000000#1#10#20#1#0#1#137438953472#2#3"
               + "#naa.600b0b01#host-11#poweredOn#DC-East#vmk0#00:50:56:6b:11:01#192.0.2.12",
         "esx-c.lab.local##VMware ESXi 8.0.2 build-22380479#gray#GRAY#Supermicro#SYS-E300-9D"
               + "#Intel(R) Xeon(R) D-2123IT CPU @ 2.20GHz#2200000000#1#4#4#0#0#0#68719476736#1#1"
               + "#naa.600c0c01$t10.ATA_SSD_c02#host-32#standBy#DC-West#vmk0#00:50:56:6c:32:01#192.0.2.32");

   @Rule
   public TemporaryFolder temp = new TemporaryFolder();

   private File output;

   @Before
   public void useExampleInventory() throws Exception {
      // Must be set before any GetHostProps or VimConnection is built, because the inventory is
      // read when the connection retrieves its service content.
      System.setProperty("vim25.inventory", "stubs/inventory.json");
      output = temp.newFile("hostInventory.csv");
   }

   @After
   public void clearFetchSize() {
      // System properties are JVM-wide, so a page size left by one test would change how later
      // tests retrieve.
      System.clearProperty("fetch.size");
   }

   private List<String> export() throws Exception {
      GetHostProps hostProps = new GetHostProps("localhost", "administrator", "secret", output.getPath());
      hostProps.writeHostPropsDSToFile(hostProps.getHostPropsDSList());
      return Files.readAllLines(output.toPath());
   }

   @Test
   public void writesOneLinePerHost() throws Exception {
      assertEquals(HOST_LINES, export());
   }

   @Test
   public void pagesThroughEveryHost() throws Exception {
      // A page size of 1 returns three one-host pages for three hosts, so the same lines prove
      // that no host is lost or repeated across pages.
      System.setProperty("fetch.size", "1");
      assertEquals(HOST_LINES, export());
   }

   @Test(expected = NoPropertiesFoundException.class)
   public void inventoryWithoutHostsHasNoProperties() throws Exception {
      File inventory = temp.newFile("empty.json");
      // The only object is a Folder with no properties, so a HostSystem view of it is empty.
      Files.write(inventory.toPath(), "[{\"obj\": {\"type\": \"Folder\", \"value\": \"group-d1\"}, \"propSet\": []}]"
            .getBytes("UTF-8"));
      System.setProperty("vim25.inventory", inventory.getPath());
      new GetHostProps("localhost", "administrator", "secret", output.getPath()).getHostPropsDSList();
   }

   @Test
   public void retrievesChosenPropertiesOfTheHostsInAView() throws Exception {
      GetHostProps hostProps = new GetHostProps("localhost", "administrator", "secret", output.getPath());
      final List<ObjectContent> records = new ArrayList<ObjectContent>();
      ObjectContentHandler collect = new ObjectContentHandler() {
         public void handleRecord(ObjectContent oc) {
            records.add(oc);
         }
      };
      // The port matches a container by its value alone, so a root folder reference from a second
      // connection names the same folder.
      ManagedObjectReference rootFolder = new VimConnection("localhost", "administrator", "secret").getRootFolder();
      ManagedObjectReference view = hostProps.createContainerView(rootFolder, new String[] { "HostSystem" }, true);

      // Three hosts come back, each with exactly the two requested paths, because only named
      // properties are selected.
      assertEquals(3, hostProps.getPropertiesFromView(view, new String[] { "name", "runtime.powerState" }, collect));
      for (ObjectContent oc : records) {
         assertEquals("HostSystem", oc.getObj().getType());
         assertEquals(2, oc.getPropSet().size());
      }
      records.clear();
      // With a null property list, the first host comes back with 11 properties rather than two.
      assertEquals(3, hostProps.getPropertiesFromView(view, null, collect));
      assertEquals(11, records.get(0).getPropSet().size());

      hostProps.destryView(view);
      // Once the view is destroyed, the port no longer knows it, so retrieval yields zero records
      // rather than a fault.
      assertEquals(0, hostProps.getPropertiesFromView(view, null, collect));
   }

}
