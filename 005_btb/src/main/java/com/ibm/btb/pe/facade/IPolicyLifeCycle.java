package com.ibm.btb.pe.facade;

/**
 * This interface defines shared constants pertaining to Policy stages
 */
public interface IPolicyLifeCycle
{
   // Policy lifecycle state ID's
   public static final int DRAFT     = 0;
   /**
    * Numeric state IDs: DRAFT 0, PUBLISHED 1, DEPLOYED 2, ARCHIVED 3. The values are shared
    * constants, so changing one alters what existing callers compare against.
    */
   public static final int PUBLISHED = 1;
   public static final int DEPLOYED  = 2;
   public static final int ARCHIVED  = 3;
}
