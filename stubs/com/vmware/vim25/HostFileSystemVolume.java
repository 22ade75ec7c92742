/* Stand-in for a class of the vSphere Web Services SDK, written from what this project calls. */
package com.vmware.vim25;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

/** A mounted volume; the inventory names its class with "@class". */
@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS)
public class HostFileSystemVolume {

   /**
    * Unlike the SDK class, name has no getter here.
    */
   private String name;

}
