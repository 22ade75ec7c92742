/* Stand-in for a class of the vSphere Web Services SDK, written from what this project calls. */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class RetrieveResult {

   private List<ObjectContent> objects = new ArrayList<ObjectContent>();

   private String token;

   RetrieveResult(String token) {
      this.token = token;
   }

   public List<ObjectContent> getObjects() {
      return objects;
   }

   public String getToken() {
      return token;
   }

}
