/*
 * Declares one shared constant, ACCESS_FOR_READ, whose value is zero.
 */
package com.ibm.btb.common;

public interface IAccessServerOperations {
  static final int ACCESS_FOR_READ = 0;
}
