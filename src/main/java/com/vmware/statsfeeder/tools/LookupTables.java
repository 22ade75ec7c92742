/*
 * Builds in-memory name-to-reference tables of the vSphere inventory once, at construction, and
 * answers which datacenter or cluster holds a named VM or host. For each lookup, createNameMorMap
 * opens a recursive container view, asks the property collector for the "name" of every object of
 * one type, pages through the results by token, and then destroys the view. The constructor first
 * reads all datacenters and clusters under the root folder, then reads the VMs and hosts inside
 * each of them. The find methods work only from these cached maps, so inventory changes made after
 * construction are not seen.
 */
package com.vmware.statsfeeder.tools;

import com.vmware.ee.common.VimConnection;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.RetrieveOptions;
import com.vmware.vim25.RetrieveResult;
import com.vmware.vim25.TraversalSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class LookupTables {
	/**
	 * Managed object type names, used both to select objects in the container view and to type the
	 * property spec.
	 */
	private static final String VM = "VirtualMachine";
	private static final String DATACENTER = "Datacenter";
	private static final String HOST_SYSTEM = "HostSystem";
	private static final String CLUSTER = "ClusterComputeResource";
	
	private VimConnection vimService;
	
	/**
	 * Datacenter and cluster name tables; both are null until initializeAllTables has run.
	 */
	Map<String, ManagedObjectReference>dcMap;
	Map<String, ManagedObjectReference>clusterMap ;
	/**
	 * Outer key is a datacenter or cluster name and the inner map goes from VM or host name to its
	 * reference.
	 */
	Map<String, Map<String, ManagedObjectReference>>dcVMMaps = new HashMap<String, Map<String, ManagedObjectReference>>();
	Map<String, Map<String, ManagedObjectReference>>dcHostMaps = new HashMap<String, Map<String, ManagedObjectReference>>();
	Map<String, Map<String, ManagedObjectReference>>clusterVMMaps = new HashMap<String, Map<String, ManagedObjectReference>>();
	Map<String, Map<String, ManagedObjectReference>>clusterHostMaps = new HashMap<String, Map<String, ManagedObjectReference>>();

	
	/**
	 * All remote reads happen here, so the connection must already be usable; construction blocks
	 * until every table is loaded.
	 */
	public LookupTables(VimConnection vimService) {
		this.vimService =vimService;
		initializeAllTables();
	}
	
	public PropertyFilterSpec[] createPropertyFilterSpecArray(ManagedObjectReference containerViewMOREF, String[] propertyArr, String type) {
		
		return new PropertyFilterSpec[] { createPropertyFilterSpec( containerViewMOREF, propertyArr,type ) };
		
	}

	/**
	 * setAll is false, so only the paths in propertyArr are fetched, and only for objects of the
	 * given type.
	 */
	public PropertyFilterSpec createPropertyFilterSpec( ManagedObjectReference containerViewMOREF, String[] propertyArr, String type) {		
		//First create PropertySpec
		PropertySpec propertySpec = new PropertySpec();
		propertySpec.setAll (Boolean.FALSE);
		propertySpec.getPathSet().addAll (Arrays.asList (propertyArr));
		propertySpec.setType (type);
		//ObjectSpec
		ObjectSpec objectSpec = new ObjectSpec();
		objectSpec.setObj(containerViewMOREF );
		// The collector starts at the view object and needs this traversal through the view's
		// "view" property to reach the objects the view lists.
		objectSpec.getSelectSet().add(getTraversalSpecFromView());
		//Create PropertyFilterSpec using the PropertySpec and ObjectSpec created above.
		PropertyFilterSpec propertyFilterSpec = new PropertyFilterSpec();
		propertyFilterSpec.getPropSet().add (propertySpec);
		propertyFilterSpec.getObjectSet().add (objectSpec);
		return propertyFilterSpec;
	}
	
	
	/**
	 * Only type[0] filters the returned properties, even though the view is built from the whole
	 * type array.
	 */
	private Map<String, ManagedObjectReference> createNameMorMap(ManagedObjectReference container, String[] type){
		HashMap<String, ManagedObjectReference> map = new  HashMap<String, ManagedObjectReference>();
		// Recursive, so objects inside nested folders and sub-containers are included.
		ManagedObjectReference containerView = createContainerView(container, type, true);
		String[] props = new String[] {"name"};
		PropertyFilterSpec[] pfsa = createPropertyFilterSpecArray(containerView ,props,type[0] );
		try {
			// Default RetrieveOptions let the server choose the page size; any remaining objects
			// are fetched through the token below.
			RetrieveResult rslts = vimService.getVimPort().retrievePropertiesEx(vimService.getPropertyCollector(), Arrays.asList(pfsa), new RetrieveOptions());
			List<ObjectContent> listobjcontent = new ArrayList<ObjectContent>();
			if (rslts != null && rslts.getObjects() != null && !rslts.getObjects().isEmpty()) {
				listobjcontent.addAll( rslts.getObjects() );
			}
			String token = null;
			if (rslts != null && rslts.getToken() != null) {
				token = rslts.getToken();
			}
			// Page through the remaining results while the collector hands back a token
			while (token != null && !token.isEmpty()) {
				rslts = vimService.getVimPort().continueRetrievePropertiesEx(vimService.getPropertyCollector(), token);
				// Cleared first so that a null page ends the loop instead of reusing the old
				// token.
				token = null;
				if (rslts != null) {
					token = rslts.getToken();
					if (rslts.getObjects() != null && !rslts.getObjects().isEmpty()) {
						listobjcontent.addAll( rslts.getObjects() );
					}
				}
			}
			for(ObjectContent oc: listobjcontent) {
				ManagedObjectReference mr = oc.getObj();
				List<DynamicProperty> dps = oc.getPropSet();
				if (dps != null) {
					for (DynamicProperty dp : dps) {
						// A later object with the same name replaces the earlier one, so the last
						// reference retrieved wins.
						if(dp.getName().equalsIgnoreCase("name"))
						map.put((String)dp.getVal(), mr);
					}
						
				}
				
				
				
			}
			
			// Releases the server-side view once its contents have been read.
			vimService.getVimPort().destroyView( containerView );
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return map;
		
	}

	/**
	 * Datacenters are loaded before their contents and clusters before theirs, because each inner
	 * lookup uses a reference taken from the outer map.
	 */
	private void initializeAllTables() {
		dcMap  =  createNameMorMap(vimService.getRootFolder() ,new String[] {DATACENTER});
		for (Entry<String, ManagedObjectReference> ref : dcMap.entrySet()) {
			dcVMMaps.put (ref.getKey(), createNameMorMap(ref.getValue(),new String[] {VM}));
			dcHostMaps.put (ref.getKey(), createNameMorMap(ref.getValue(),new String[] {HOST_SYSTEM}));
		}
		
		// Searching from the root folder gathers clusters from every datacenter into one table,
		// keyed by name alone.
		clusterMap  =  createNameMorMap(vimService.getRootFolder() ,new String[] {CLUSTER});
		for (Entry<String,ManagedObjectReference>ref : clusterMap.entrySet()) {
			clusterVMMaps.put (ref.getKey(), createNameMorMap(ref.getValue(), new String[] {VM}));
			clusterHostMaps.put (ref.getKey(), createNameMorMap(ref.getValue(), new String[] {HOST_SYSTEM}));		
		}
		
	}
	/**
	 * Returns null if the view cannot be created; createNameMorMap passes that on, and its
	 * retrieval then fails inside its own catch.
	 */
	public ManagedObjectReference createContainerView ( ManagedObjectReference containerMOREF, String[] entityTypes, boolean recurse ) {
		ManagedObjectReference retVal = null;
		try{
			retVal = vimService.getVimPort().createContainerView( vimService.getViewManager(), containerMOREF, Arrays.asList(entityTypes) , recurse );			
		}catch (Exception e) {
			e.printStackTrace();
		}
		return retVal;
	}

	/**
	 * Lets the property collector step from a ManagedObjectView to each object in its "view" list;
	 * skip is false, so those objects are themselves reported.
	 */
	public TraversalSpec getTraversalSpecFromView()
	{
		TraversalSpec viewToObject = new TraversalSpec();

		viewToObject.setName( "viewToObject" );
		viewToObject.setType( "ManagedObjectView" );
		viewToObject.setPath( "view" );
		viewToObject.setSkip( false );

		return viewToObject;
	}

	
	/**
	 * HashMap order is undefined, so if a VM name exists in two clusters either one may be
	 * returned; an unknown name yields an empty string, not null.
	 */
	public String findClusterByVM( String vmName){
		for (Entry<String, ManagedObjectReference> entry : clusterMap.entrySet()) {
			if (clusterVMMaps.containsKey(entry.getKey())) {
				Map<String, ManagedObjectReference> vms = clusterVMMaps.get(entry.getKey());
				if (vms.containsKey(vmName)) {
					return entry.getKey();
				}
			}
		}		
		return "";
	}
	/**
	 * Same scan as findClusterByVM, over the datacenter tables.
	 */
	public String findDatacenterByVM( String vmName){
		for (Entry<String, ManagedObjectReference> entry : dcMap.entrySet()) {
			if (dcVMMaps.containsKey(entry.getKey())) {
				Map<String, ManagedObjectReference> vms = dcVMMaps.get(entry.getKey());
				if (vms.containsKey(vmName)) {
					return entry.getKey();
				}
			}
		}		
		return "";
	}
	/**
	 * Same scan over the per-datacenter host tables; an unknown host yields an empty string.
	 */
	public String findDatacenterByHost( String hostName){
		for (Entry<String, ManagedObjectReference> entry : dcMap.entrySet()) {
			if (dcHostMaps.containsKey(entry.getKey())) {
				Map<String, ManagedObjectReference> hosts = dcHostMaps.get(entry.getKey());
				if (hosts.containsKey(hostName)) {
					return entry.getKey();
				}
			}
		}		
		return "";
	}
	
	
}
