/*
 * Remote EJB view that joins the business methods with the container's EJBObject contract.
 */
package com.ibm.btb.beancounter;

import javax.ejb.EJBObject;

public interface BeanCounter extends BeanCounterBiz, EJBObject {

}
