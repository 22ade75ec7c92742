package com.vmware.ee.common;

import com.vmware.vim25.ObjectContent;

/**
 * Receives each object that a property retrieval hands back.
 */
public interface ObjectContentHandler {

   /**
    * Called once for each object a retrieval returns; the tests collect these records to check
    * their type and properties.
    */
   void handleRecord(ObjectContent oc);

}
