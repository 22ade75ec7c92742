package com.vmware.ee.common;

import com.vmware.vim25.InvalidLocaleFaultMsg;
import com.vmware.vim25.InvalidLoginFaultMsg;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.RuntimeFaultFaultMsg;
import com.vmware.vim25.ServiceContent;
import com.vmware.vim25.VimPortType;
import com.vmware.vim25.VimService;

/**
 * A logged-in session with the vSphere Web Services API of a vCenter or ESX host.
 */
public class VimConnection {

   private VimPortType vimPort;

   private ServiceContent serviceContent;

   /**
    * Connects to https://<host>/sdk and logs in.
    *
    * @param host
    * @param userName
    * @param password
    * @throws RuntimeFaultFaultMsg
    * @throws InvalidLocaleFaultMsg
    * @throws InvalidLoginFaultMsg
    */
   public VimConnection(String host, String userName, String password) throws RuntimeFaultFaultMsg,
         InvalidLocaleFaultMsg, InvalidLoginFaultMsg {
      ManagedObjectReference serviceInstance = new ManagedObjectReference();
      serviceInstance.setType("ServiceInstance");
      serviceInstance.setValue("ServiceInstance");

      vimPort = new VimService().getVimPort("https://" + host + "/sdk");
      serviceContent = vimPort.retrieveServiceContent(serviceInstance);
      vimPort.login(serviceContent.getSessionManager(), userName, password, null);
   }

   public VimPortType getVimPort() {
      return vimPort;
   }

   public ManagedObjectReference getRootFolder() {
      return serviceContent.getRootFolder();
   }

   public ManagedObjectReference getViewManager() {
      return serviceContent.getViewManager();
   }

   public ManagedObjectReference getPropertyCollector() {
      return serviceContent.getPropertyCollector();
   }

   /**
    * Logs out.
    *
    * @throws RuntimeFaultFaultMsg
    */
   public void disconnect() throws RuntimeFaultFaultMsg {
      vimPort.logout(serviceContent.getSessionManager());
   }

}
