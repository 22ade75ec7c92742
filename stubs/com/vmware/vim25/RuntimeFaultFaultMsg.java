/* Stand-in for a class of the vSphere Web Services SDK, written from what this project calls. */
package com.vmware.vim25;

@SuppressWarnings("serial")
public class RuntimeFaultFaultMsg extends Exception {

   public RuntimeFaultFaultMsg(String message, Throwable cause) {
      super(message, cause);
   }

}
