/*
 * Checks that a VMPropsDS renders its fields in a fixed order, separated by '#', with fields left
 * unset shown empty.
 */
package com.vmware.statsfeeder.tools;

import static org.junit.Assert.assertEquals;

import java.util.TimeZone;

import javax.xml.datatype.DatatypeFactory;

import org.junit.Test;

public class VMPropsDSTest {

   @Test
   public void formatsTheRecordInFieldOrder() throws Exception {
      TimeZone zone = TimeZone.getDefault();
      // The boot time is printed in the default time zone, so the test pins it to UTC and restores
      // the previous zone in the finally block.
      TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
      try {
         VMPropsDS vm = new VMPropsDS();
         vm.setVmName("web-01");
         vm.setNumCpu(2);
         vm.setMemorySize(4096);
         vm.setBootTime(DatatypeFactory.newInstance().newXMLGregorianCalendar("2026-03-01T08:30:00Z"));
         vm.setPowerState("poweredOn");
         vm.setNicCount(1);
         vm.setCpuReservation(500);
         vm.setDataCenterName("DC-East");
         vm.setClusterName("Cluster-A");
         vm.setMacAddress("00:50:56:aa:bb:cc");

         // The boot time 08:30:00Z appears as 2026-03-01T08:30:00UTC, with the zone ID written
         // directly after the seconds.
         assertEquals("web-01###2#4096###2026-03-01T08:30:00UTC#poweredOn######1#0#########500#######"
               + "DC-East#Cluster-A##00:50:56:aa:bb:cc", vm.toString());
      } finally {
         TimeZone.setDefault(zone);
      }
   }

}
