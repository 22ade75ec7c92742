/*
 * Stand-in for the vSphere Web Services SDK's port and the vCenter behind it, written from what this project
 * calls. It answers in-process from the inventory file that the system property vim25.inventory names: a JSON
 * array of ObjectContent, each a managed object with its properties named by their paths.
 */
package com.vmware.vim25;

import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectMapper.DefaultTyping;
import com.fasterxml.jackson.databind.jsontype.BasicPolymorphicTypeValidator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class VimPortType {

   private final Map<String, ObjectContent> inventory = new LinkedHashMap<String, ObjectContent>();

   private final Map<String, List<ObjectContent>> views = new HashMap<String, List<ObjectContent>>();

   private final Map<String, Supplier<RetrieveResult>> pages = new HashMap<String, Supplier<RetrieveResult>>();

   private int lastId;

   /**
    * Reads the inventory and names the root folder, the Folder without a parent.
    */
   public ServiceContent retrieveServiceContent(ManagedObjectReference serviceInstance) throws RuntimeFaultFaultMsg {
      ObjectMapper mapper = new ObjectMapper();
      mapper.setVisibility(PropertyAccessor.FIELD, Visibility.ANY);
      mapper.activateDefaultTypingAsProperty(BasicPolymorphicTypeValidator.builder()
            .allowIfSubType("com.vmware.vim25.").build(), DefaultTyping.JAVA_LANG_OBJECT, "@class");
      String fileName = System.getProperty("vim25.inventory", "");
      try {
         for (ObjectContent oc : mapper.readValue(new File(fileName), ObjectContent[].class)) {
            inventory.put(oc.getObj().getValue(), oc);
         }
      } catch (IOException e) {
         throw new RuntimeFaultFaultMsg("cannot read the inventory named by vim25.inventory: " + fileName, e);
      }
      ManagedObjectReference rootFolder = null;
      for (ObjectContent oc : inventory.values()) {
         if (oc.getObj().getType().equals("Folder") && property(oc, "parent") == null) {
            rootFolder = oc.getObj();
         }
      }
      return new ServiceContent(rootFolder, reference("ViewManager", "ViewManager"),
            reference("PropertyCollector", "propertyCollector"), reference("SessionManager", "SessionManager"));
   }

   /**
    * Takes any user: the stand-in has no accounts.
    */
   public void login(ManagedObjectReference sessionManager, String userName, String password, String locale)
         throws RuntimeFaultFaultMsg, InvalidLocaleFaultMsg, InvalidLoginFaultMsg {
   }

   /**
    * Ends the session, and with it its views.
    */
   public void logout(ManagedObjectReference sessionManager) throws RuntimeFaultFaultMsg {
      views.clear();
   }

   /**
    * A view of the objects of those types under container: all of them when recursive, else its children.
    */
   public ManagedObjectReference createContainerView(ManagedObjectReference viewManager,
         ManagedObjectReference container, List<String> types, boolean recursive) throws RuntimeFaultFaultMsg {
      List<ObjectContent> objects = new ArrayList<ObjectContent>();
      for (ObjectContent oc : inventory.values()) {
         if (types.contains(oc.getObj().getType()) && isUnder(oc, container.getValue(), recursive)) {
            objects.add(oc);
         }
      }
      ManagedObjectReference view = reference("ContainerView", "session[" + (++lastId) + "]");
      views.put(view.getValue(), objects);
      return view;
   }

   public void destroyView(ManagedObjectReference view) throws RuntimeFaultFaultMsg {
      views.remove(view.getValue());
   }

   /**
    * Follows each object spec's traversal from its view to the view's objects, and gives those of a property
    * spec's type with the properties it names, a page of at most maxObjects at a time.
    */
   public RetrieveResult retrievePropertiesEx(ManagedObjectReference propertyCollector,
         List<PropertyFilterSpec> specSet, RetrieveOptions options) throws InvalidPropertyFaultMsg,
         RuntimeFaultFaultMsg {
      List<ObjectContent> found = new ArrayList<ObjectContent>();
      for (PropertyFilterSpec filterSpec : specSet) {
         for (ObjectSpec objectSpec : filterSpec.getObjectSet()) {
            for (SelectionSpec selectionSpec : objectSpec.getSelectSet()) {
               if (selectionSpec instanceof TraversalSpec && "view".equals(((TraversalSpec) selectionSpec).getPath())
                     && views.containsKey(objectSpec.getObj().getValue())) {
                  for (ObjectContent oc : views.get(objectSpec.getObj().getValue())) {
                     for (PropertySpec propertySpec : filterSpec.getPropSet()) {
                        if (propertySpec.getType().equals(oc.getObj().getType())) {
                           found.add(select(oc, propertySpec));
                        }
                     }
                  }
               }
            }
         }
      }
      Integer maxObjects = options.getMaxObjects();
      return page(found, maxObjects == null ? Integer.MAX_VALUE : maxObjects);
   }

   public RetrieveResult continueRetrievePropertiesEx(ManagedObjectReference propertyCollector, String token)
         throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg {
      Supplier<RetrieveResult> next = pages.remove(token);
      if (next == null) {
         throw new RuntimeFaultFaultMsg("no results left for token " + token, null);
      }
      return next.get();
   }

   private RetrieveResult page(List<ObjectContent> objects, int maxObjects) {
      RetrieveResult result = new RetrieveResult(objects.size() > maxObjects ? "token-" + (++lastId) : null);
      result.getObjects().addAll(objects.subList(0, Math.min(maxObjects, objects.size())));
      if (result.getToken() != null) {
         List<ObjectContent> rest = objects.subList(maxObjects, objects.size());
         pages.put(result.getToken(), () -> page(rest, maxObjects));
      }
      return result;
   }

   private ObjectContent select(ObjectContent oc, PropertySpec propertySpec) {
      ObjectContent selected = new ObjectContent(oc.getObj());
      for (DynamicProperty dp : oc.getPropSet()) {
         if (Boolean.TRUE.equals(propertySpec.isAll()) || propertySpec.getPathSet().contains(dp.getName())) {
            selected.getPropSet().add(dp);
         }
      }
      return selected;
   }

   /**
    * Whether following the object's parent, or a virtual machine's resource pool, leads to the container.
    */
   private boolean isUnder(ObjectContent oc, String container, boolean recursive) {
      for (String path : new String[] { "parent", "resourcePool" }) {
         ManagedObjectReference up = (ManagedObjectReference) property(oc, path);
         if (up != null && (up.getValue().equals(container)
               || recursive && isUnder(inventory.get(up.getValue()), container, true))) {
            return true;
         }
      }
      return false;
   }

   private static Object property(ObjectContent oc, String name) {
      for (DynamicProperty dp : oc.getPropSet()) {
         if (dp.getName().equals(name)) {
            return dp.getVal();
         }
      }
      return null;
   }

   private static ManagedObjectReference reference(String type, String value) {
      ManagedObjectReference mor = new ManagedObjectReference();
      mor.setType(type);
      mor.setValue(value);
      return mor;
   }

}
