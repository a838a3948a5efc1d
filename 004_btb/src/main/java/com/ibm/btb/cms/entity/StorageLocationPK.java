/*
 * Serializable composite primary key made of a monitor name and a storage location name; toString
 * and hashCode both use the joined form monitorName:slocName.
 */
package com.ibm.btb.cms.entity;

import java.io.Serializable;

public class StorageLocationPK implements Serializable
{
   public String monitorName = null;
   public String slocName                = null;

   public StorageLocationPK()
   { super();
   }

   public StorageLocationPK(String _monitor_name, String _sloc_name)
   { super();
     monitorName  = _monitor_name;
     slocName = _sloc_name;
   }

   public int hashCode()
   {
      // Hashing the joined string keeps hashCode consistent with equals, because equal fields give
      // equal strings. Distinct keys can share a hash: ("a:b","c") and ("a","b:c") both join to
      // a:b:c, and equals tells them apart.
      String composite = new StringBuffer().append(monitorName).append( ":").append(slocName).toString();
      return composite.hashCode();
   }

   public String toString()
   {
     return new StringBuffer().append(monitorName).append( ":").append(slocName).toString();
   }

   public boolean equals(Object o)
   {
     // Both fields of this key must be non-null here. toString and hashCode render a null field as
     // the text null, but equals throws NullPointerException.
     if ((o==null) || !(o instanceof StorageLocationPK)) return false;
     return this.monitorName.equals( ((StorageLocationPK)o).monitorName ) &&
            this.slocName.equals(((StorageLocationPK)o).slocName);
   }
} // end class StorageLocationPK
