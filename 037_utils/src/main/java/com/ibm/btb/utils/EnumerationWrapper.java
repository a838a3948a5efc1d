package com.ibm.btb.utils;

import java.util.Enumeration;

import javax.rmi.PortableRemoteObject;

/**
 * Wrapper for java.util.Enumeration that narrows each element to the
 * specified "goodClass" type when it is retrieved.
 */
public class EnumerationWrapper
       implements Enumeration
{

  private java.lang.Class goodClass;
  private Enumeration evilEnum;
  private EnumerationWrapper() {}
  public EnumerationWrapper(Enumeration e, java.lang.Class goodType) {
    this.evilEnum = e;
    this.goodClass = goodType;
  }

  public boolean hasMoreElements() { return evilEnum.hasMoreElements(); }
  public Object nextElement() {
    // Narrowing happens per element as it is read, so a wrong type surfaces at nextElement, not at
    // construction.
    return PortableRemoteObject.narrow(evilEnum.nextElement(), goodClass);
  }

}
