/* Stand-in for a class of the vSphere Web Services SDK, written from what this project calls. */
package com.vmware.vim25;

/**
 * Keeps four references, set once by a package-private constructor; the SDK class has more, with
 * setters.
 */
public class ServiceContent {

   private ManagedObjectReference rootFolder;

   private ManagedObjectReference viewManager;

   private ManagedObjectReference propertyCollector;

   private ManagedObjectReference sessionManager;

   ServiceContent(ManagedObjectReference rootFolder, ManagedObjectReference viewManager,
         ManagedObjectReference propertyCollector, ManagedObjectReference sessionManager) {
      this.rootFolder = rootFolder;
      this.viewManager = viewManager;
      this.propertyCollector = propertyCollector;
      this.sessionManager = sessionManager;
   }

   public ManagedObjectReference getRootFolder() {
      return rootFolder;
   }

   public ManagedObjectReference getViewManager() {
      return viewManager;
   }

   public ManagedObjectReference getPropertyCollector() {
      return propertyCollector;
   }

   public ManagedObjectReference getSessionManager() {
      return sessionManager;
   }

}
