/*
 * Serializable primary key wrapping a single monitorName; hashCode, equals and toString all come
 * from that name.
 */
package com.ibm.btb.cms.entity;

import java.io.Serializable;

public class MonitorPK implements Serializable
{
   public String monitorName                                    = null;

   public MonitorPK()
   { super();
   }

   public MonitorPK(String _monitorName)
   { super();
     monitorName          = _monitorName;
   }

   /**
    * monitorName must be non-null before keys are hashed or compared. A null name throws
    * NullPointerException here and in equals.
    */
   public int hashCode()
   { return this.monitorName.hashCode();
   }

   public String toString()
   {
     return monitorName;
   }

   public boolean equals(Object o)
   {
     if ((o==null) || !(o instanceof MonitorPK)) return false;
     return this.monitorName.equals(((MonitorPK)o).monitorName);
   }
} // end class MonitorPK
