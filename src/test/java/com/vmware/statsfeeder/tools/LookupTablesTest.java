/*
 * Checks that LookupTables, built from one connection to the inventory named by vim25.inventory,
 * maps virtual machine and host names to their datacenter and cluster names.
 */
package com.vmware.statsfeeder.tools;

import static org.junit.Assert.assertEquals;

import com.vmware.ee.common.VimConnection;

import org.junit.Test;

public class LookupTablesTest {

   @Test
   public void findsDatacenterAndClusterByName() throws Exception {
      System.setProperty("vim25.inventory", "stubs/inventory.json");
      LookupTables lookupTables = new LookupTables(new VimConnection("localhost", "administrator", "secret"));

      assertEquals("DC-East", lookupTables.findDatacenterByVM("web-01"));
      assertEquals("Cluster-A", lookupTables.findClusterByVM("db-01"));
      assertEquals("DC-West", lookupTables.findDatacenterByVM("backup-01"));
      // backup-01 lies in DC-West but under no cluster, so the cluster lookup gives an empty
      // string.
      assertEquals("", lookupTables.findClusterByVM("backup-01"));
      assertEquals("DC-East", lookupTables.findDatacenterByHost("esx-b.lab.local"));
      assertEquals("DC-West", lookupTables.findDatacenterByHost("esx-c.lab.local"));
      // Unknown names give an empty string, not null.
      assertEquals("", lookupTables.findDatacenterByVM("no-such-vm"));
      assertEquals("", lookupTables.findDatacenterByHost("no-such-host"));
   }

}
