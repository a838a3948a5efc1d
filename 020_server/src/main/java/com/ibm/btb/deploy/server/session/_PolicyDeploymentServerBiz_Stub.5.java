package com.ibm.btb.deploy.server.session;
import com.ibm.btb.deploy.server.exceptions.DeployPolicyException;
import com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESParameterException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for PolicyDeploymentServerBiz. Each call goes over the ORB when the target
 * is remote, or straight to the servant when it lives in the same ORB.
 */
public class _PolicyDeploymentServerBiz_Stub extends Stub implements PolicyDeploymentServerBiz, Remote {
   /**
    * Class objects are looked up on first use and then cached in these fields, so each stays null
    * until its first call.
    */
   static Class class$java$util$ArrayList;
   static Class class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz;
   static Class class$java$lang$String;
   static Class class$com$ibm$btb$pe$facade$exceptions$PESParameterException;
   static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
   static Class class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO;
   static Class class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException;
   static Class class$com$ibm$btb$deploy$server$exceptions$DeployPolicyException;
   static Class class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException;

   /**
    * The operation name and the order of the two write_value calls must match what the server side
    * expects, or the arguments will be read as the wrong types.
    */
   public void deployPolicy(PolicyLiteVO arg0, ArrayList arg1) throws PolicyPkParameterException, DeployPolicyException, PESParameterException, PESProhibitedPolicyStateException, PESExistenceException, RemoteException {
      try {
         if (!Util.isLocal(this)) {
            try {
               InputStream in = null;

               try {
                  // A true second argument means a reply is expected, so application exceptions
                  // can come back.
                  OutputStream out = (OutputStream)this._request("deployPolicy__com_ibm_btb_pe_facade_p3p_PolicyLiteVO__java_util_ArrayList", true);
                  out.write_value(arg0, class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO != null ? class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO : (class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO = class$("com.ibm.btb.pe.facade.p3p.PolicyLiteVO")));
                  out.write_value(arg1, class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
                  // The reply of a void operation is not read, so in stays null and _releaseReply
                  // gets null in the finally block.
                  this._invoke(out);
                  return;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  // The repository id comes first in the reply stream and decides which exception
                  // class the following value is read as.
                  String id = in.read_string();

                  // The ids are checked in turn. Only the exceptions declared on this method are
                  // rebuilt; any other id ends in UnexpectedException.
                  if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PolicyPkParameterEx:1.0")) {
                     throw (PolicyPkParameterException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException : (class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException = class$("com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException")));
                  }

                  if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/DeployPolicyEx:1.0")) {
                     throw (DeployPolicyException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$DeployPolicyException != null ? class$com$ibm$btb$deploy$server$exceptions$DeployPolicyException : (class$com$ibm$btb$deploy$server$exceptions$DeployPolicyException = class$("com.ibm.btb.deploy.server.exceptions.DeployPolicyException")));
                  }

                  if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0")) {
                     throw (PESParameterException)in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$PESParameterException : (class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException")));
                  }

                  if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0")) {
                     throw (PESProhibitedPolicyStateException)in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
                  }

                  if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
                     throw (PESExistenceException)in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                  }

                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // the ORB asked for the request to be sent again
                  this.deployPolicy(arg0, arg1);
                  // There is no limit on resends: every RemarshalException leads to another
                  // recursive call.
                  return;
               } finally {
                  // Runs on every path so the reply stream goes back to the ORB even when an
                  // exception is thrown.
                  this._releaseReply(in);
               }
            } catch (SystemException ex) {
               // CORBA system exceptions reach the caller as RemoteException subclasses, which the
               // interface declares.
               throw Util.mapSystemException(ex);
            }
         } else {
            // A null ServantObject means the local call cannot go ahead, and the call is retried
            // through this method.
            ServantObject so = this._servant_preinvoke("deployPolicy__com_ibm_btb_pe_facade_p3p_PolicyLiteVO__java_util_ArrayList", class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
            if (so == null) {
               this.deployPolicy(arg0, arg1);
            } else {
               try {
                  // Both arguments are copied in one call so that references shared between them
                  // stay shared in the copies, while the servant still cannot change the caller's
                  // objects. This keeps pass-by-value behaviour without a network hop.
                  Object[] copies = Util.copyObjects(new Object[]{arg0, arg1}, this._orb());
                  arg0 = (PolicyLiteVO)copies[0];
                  arg1 = (ArrayList)copies[1];
                  ((PolicyDeploymentServerBiz)so.servant).deployPolicy(arg0, arg1);
               } catch (Throwable ex) {
                  // The exception is copied as well, so the caller never holds the servant's own
                  // instance.
                  Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                  // Declared exceptions are rethrown as their own types, in the same order as the
                  // remote branch.
                  if (exCopy instanceof PolicyPkParameterException) {
                     throw (PolicyPkParameterException)exCopy;
                  }

                  if (exCopy instanceof DeployPolicyException) {
                     throw (DeployPolicyException)exCopy;
                  }

                  if (exCopy instanceof PESParameterException) {
                     throw (PESParameterException)exCopy;
                  }

                  if (exCopy instanceof PESProhibitedPolicyStateException) {
                     throw (PESProhibitedPolicyStateException)exCopy;
                  }

                  if (exCopy instanceof PESExistenceException) {
                     throw (PESExistenceException)exCopy;
                  }

                  // Anything not declared is wrapped by Util.wrapException, for example into a
                  // RemoteException.
                  throw Util.wrapException(exCopy);
               } finally {
                  // Must pair with _servant_preinvoke on every path, including when an exception
                  // is thrown.
                  this._servant_postinvoke(so);
               }
            }
         }
      } catch (Throwable undeclared$) {
         // Funnels every Throwable through rethrow$, including undeclared checked ones.
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Same remote and local pattern as deployPolicy, with a String argument and an ArrayList
    * result.
    */
   public ArrayList findByAuthGroup(String arg0) throws RemoteException {
      try {
         if (!Util.isLocal(this)) {
            try {
               InputStream in = null;

               try {
                  OutputStream out = (OutputStream)this._request("findByAuthGroup", true);
                  out.write_value(arg0, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                  in = (InputStream)this._invoke(out);
                  // The result is read as a value type, so the caller gets its own list and not a
                  // reference to one on the server.
                  ArrayList list = (ArrayList)in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
                  return list;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  String id = in.read_string();
                  // This method declares no application exceptions, so any repository id ends up
                  // as UnexpectedException.
                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // Resends by calling again and returns that call's result.
                  return this.findByAuthGroup(arg0);
               } finally {
                  this._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         } else {
            ServantObject so = this._servant_preinvoke("findByAuthGroup", class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
            if (so == null) {
               return this.findByAuthGroup(arg0);
            } else {
               try {
                  ArrayList result = ((PolicyDeploymentServerBiz)so.servant).findByAuthGroup(arg0);
                  // The list is copied so that changes by the caller do not reach the servant's
                  // list.
                  return (ArrayList)Util.copyObject(result, this._orb());
               } catch (Throwable ex) {
                  Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                  throw Util.wrapException(exCopy);
               } finally {
                  this._servant_postinvoke(so);
               }
            }
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Sent as "_get_allAuthSvcs", the IDL name for reading the allAuthSvcs attribute. That name
    * comes from the getter and must match the server.
    */
   public ArrayList getAllAuthSvcs() throws RemoteException {
      try {
         if (!Util.isLocal(this)) {
            try {
               InputStream in = null;

               try {
                  // This operation sends no arguments, so the plain portable OutputStream type is
                  // enough.
                  org.omg.CORBA.portable.OutputStream out = this._request("_get_allAuthSvcs", true);
                  in = (InputStream)this._invoke(out);
                  ArrayList list = (ArrayList)in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
                  return list;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  String id = in.read_string();
                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  return this.getAllAuthSvcs();
               } finally {
                  this._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         } else {
            ServantObject so = this._servant_preinvoke("_get_allAuthSvcs", class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
            if (so == null) {
               return this.getAllAuthSvcs();
            } else {
               try {
                  ArrayList result = ((PolicyDeploymentServerBiz)so.servant).getAllAuthSvcs();
                  // The result is copied for the same reason as in findByAuthGroup.
                  return (ArrayList)Util.copyObject(result, this._orb());
               } catch (Throwable ex) {
                  Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                  throw Util.wrapException(exCopy);
               } finally {
                  this._servant_postinvoke(so);
               }
            }
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }
}
