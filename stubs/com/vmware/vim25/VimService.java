/* Stand-in for the vSphere Web Services SDK's service: hands out a VimPortType that answers in-process. */
package com.vmware.vim25;

public class VimService {

   /**
    * The port for the service at url; the stand-in answers for any address, from the inventory file that
    * the system property vim25.inventory names.
    */
   public VimPortType getVimPort(String url) {
      return new VimPortType();
   }

}
