/*
 * Client-side RMI-IIOP stub for the BeanCounterHome interface, forwarding each home call either
 * across the ORB or straight to a servant in the same process. Each method first asks Util.isLocal
 * which path to take. The remote path builds a request, invokes it, unmarshals the reply, turns
 * declared application exceptions back into Java exceptions, retries on RemarshalException and
 * converts CORBA system exceptions into RemoteException. The local path borrows the servant
 * between _servant_preinvoke and _servant_postinvoke, and copies arguments, results and exceptions
 * through Util.copyObject so both sides keep pass-by-value behaviour. The only shared state is the
 * static repository-id array.
 */
package com.ibm.btb.beancounter;

import javax.rmi.CORBA.Stub;

public class _BeanCounterHome_Stub extends Stub implements BeanCounterHome {

	/**
	 * Repository ids this stub claims to support, most derived interface first and the inherited
	 * EJBHome second; the ORB reads them through _ids when checking or narrowing the object's
	 * type.
	 */
	private static final String[] _type_ids = {
			"RMI:com.ibm.btb.beancounter.BeanCounterHome:0000000000000000", 
			"RMI:javax.ejb.EJBHome:0000000000000000"
	}
	;
	/**
	 * Hands back the same static array on every call rather than building a new one.
	 */
	public String[] _ids()
	{
	  return _type_ids;
	}

	/**
	 * Method: create() - Returns: com.ibm.btb.beancounter.BeanCounter
	 * Declared exceptions: javax.ejb.CreateException
	 */	 	 	
	public com.ibm.btb.beancounter.BeanCounter create() throws java.rmi.RemoteException, javax.ejb.CreateException
	{
	  com.ibm.btb.beancounter.BeanCounter result = null;	  

	  // True when the object's delegate reports a servant in this process, which selects the
	  // direct-call branch below.
	  if(!javax.rmi.CORBA.Util.isLocal(this)) //Remote invocation
	  {
		try {
		  // Declared outside the inner try so the finally block can release whatever reply stream
		  // was obtained; it stays null if no reply stream was read.
		  org.omg.CORBA_2_3.portable.InputStream in = null;
		  try {
       	    // The second argument true tells the ORB a reply is expected, so _invoke waits for it.
       	    org.omg.CORBA.portable.OutputStream out =
	          _request("create",true);
	          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
	        // The result is an object reference, so read_Object is given the target interface in
	        // order to return a stub usable as BeanCounter.
	        result = (com.ibm.btb.beancounter.BeanCounter)in.read_Object(com.ibm.btb.beancounter.BeanCounter.class);
		    return result;

    	  } catch (org.omg.CORBA.portable.ApplicationException ex) {
    		    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
        	    // An application exception's body begins with its repository id; only the
        	    // CreateException id is decoded, and any other id surfaces as UnexpectedException
        	    // carrying that id.
        	    String id = in.read_string();	        
	            if( id.equals("IDL:javax/ejb/CreateEx:1.0"))
	              throw (javax.ejb.CreateException) in.read_value
					  (javax.ejb.CreateException.class);		 
		    else throw new java.rmi.UnexpectedException(id);
		  } catch (org.omg.CORBA.portable.RemarshalException ex) {
		    // The ORB asks for the request to be sent again; calling create() restarts from the
		    // isLocal check, so the retry may take either path.
		    return create();
	      } finally {	      
            // Runs after the return and after each throw above, releasing the reply stream.
            _releaseReply(in);
	      }
    	} catch (org.omg.CORBA.SystemException ex) {
	      // Also catches system exceptions raised while unmarshalling the reply, mapping each to a
	      // RemoteException subtype.
	      throw javax.rmi.CORBA.Util.mapSystemException(ex);
	    }
	  } else { //Local Invocation
		// Returns null when the servant cannot be used in-process; the method then calls itself
		// and decides the path again.
		org.omg.CORBA.portable.ServantObject so = 
			  _servant_preinvoke("create", 
				com.ibm.btb.beancounter.BeanCounterHome.class);
		if(so == null)
			return create();

		try {
	 	  com.ibm.btb.beancounter.BeanCounterHome servant = (com.ibm.btb.beancounter.BeanCounterHome)so.servant; //Get the original object
	      result = servant.create();
	      // The caller receives an ORB copy of the result, so it never shares mutable state with
	      // the servant, as in a remote call.
	      result = (com.ibm.btb.beancounter.BeanCounter)javax.rmi.CORBA.Util.copyObject(result,_orb());
	      return result;		
		} catch(java.lang.Throwable ex) {
		  // The exception is copied for the same reason; a CreateException is rethrown unchanged,
		  // while anything else goes to wrapException for conversion to a client-side exception.
		  ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
			if(ex instanceof javax.ejb.CreateException)
				throw (javax.ejb.CreateException)ex;
		  throw javax.rmi.CORBA.Util.wrapException(ex);
		} finally {
		  // Must pair with the preinvoke above, so it sits in finally and runs even when the
		  // servant throws.
		  _servant_postinvoke(so);
		}
	  }
	}

	/**
	 * Method: getEJBMetaData() - Returns: javax.ejb.EJBMetaData
	 * Declared exceptions: java.rmi.RemoteException
	 */	 	 	
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
	{
	  javax.ejb.EJBMetaData result = null;	  

	  if(!javax.rmi.CORBA.Util.isLocal(this)) //Remote invocation
	  {
		try {
		  org.omg.CORBA_2_3.portable.InputStream in = null;
		  try {
       	    // Read-only EJB attributes travel as operations named _get_ followed by the attribute
       	    // name.
       	    org.omg.CORBA.portable.OutputStream out =
	          _request("_get_EJBMetaData",true);
	          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
	        // EJBMetaData is passed by value, so it is read as a value type instead of an object
	        // reference.
	        result = (javax.ejb.EJBMetaData)in.read_value(javax.ejb.EJBMetaData.class);
		    return result;

    	  } catch (org.omg.CORBA.portable.ApplicationException ex) {
    		    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
        	    // This method declares no application exceptions, so every id read here becomes
        	    // UnexpectedException.
        	    String id = in.read_string();	        
	            throw new java.rmi.UnexpectedException(id);
		  } catch (org.omg.CORBA.portable.RemarshalException ex) {
		    return getEJBMetaData();
	      } finally {	      
            _releaseReply(in);
	      }
    	} catch (org.omg.CORBA.SystemException ex) {
	      throw javax.rmi.CORBA.Util.mapSystemException(ex);
	    }
	  } else { //Local Invocation
		// Expected type is EJBHome because this operation is inherited from that interface.
		org.omg.CORBA.portable.ServantObject so = 
			  _servant_preinvoke("_get_EJBMetaData", 
				javax.ejb.EJBHome.class);
		if(so == null)
			return getEJBMetaData();

		try {
	 	  javax.ejb.EJBHome servant = (javax.ejb.EJBHome)so.servant; //Get the original object
	      result = servant.getEJBMetaData();
	      result = (javax.ejb.EJBMetaData)javax.rmi.CORBA.Util.copyObject(result,_orb());
	      return result;		
		} catch(java.lang.Throwable ex) {
		  ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
		  throw javax.rmi.CORBA.Util.wrapException(ex);
		} finally {
		  _servant_postinvoke(so);
		}
	  }
	}

	/**
	 * Method: getHomeHandle() - Returns: javax.ejb.HomeHandle
	 * Declared exceptions: java.rmi.RemoteException
	 */	 	 	
	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException
	{
	  javax.ejb.HomeHandle result = null;	  

	  if(!javax.rmi.CORBA.Util.isLocal(this)) //Remote invocation
	  {
		try {
		  org.omg.CORBA_2_3.portable.InputStream in = null;
		  try {
       	    org.omg.CORBA.portable.OutputStream out =
	          _request("_get_homeHandle",true);
	          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
	        // HomeHandle is an abstract interface, so the reply may carry either an object
	        // reference or a value; read_abstract_interface handles both.
	        result = (javax.ejb.HomeHandle)in.read_abstract_interface(javax.ejb.HomeHandle.class);
		    return result;

    	  } catch (org.omg.CORBA.portable.ApplicationException ex) {
    		    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
        	    String id = in.read_string();	        
	            // No application exceptions are declared, so any id is reported as unexpected.
	            throw new java.rmi.UnexpectedException(id);
		  } catch (org.omg.CORBA.portable.RemarshalException ex) {
		    return getHomeHandle();
	      } finally {	      
            _releaseReply(in);
	      }
    	} catch (org.omg.CORBA.SystemException ex) {
	      throw javax.rmi.CORBA.Util.mapSystemException(ex);
	    }
	  } else { //Local Invocation
		org.omg.CORBA.portable.ServantObject so = 
			  _servant_preinvoke("_get_homeHandle", 
				javax.ejb.EJBHome.class);
		// Null from preinvoke means the local servant is unavailable; the recursive call
		// re-evaluates the path.
		if(so == null)
			return getHomeHandle();

		try {
	 	  javax.ejb.EJBHome servant = (javax.ejb.EJBHome)so.servant; //Get the original object
	      result = servant.getHomeHandle();
	      result = (javax.ejb.HomeHandle)javax.rmi.CORBA.Util.copyObject(result,_orb());
	      return result;		
		} catch(java.lang.Throwable ex) {
		  ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
		  throw javax.rmi.CORBA.Util.wrapException(ex);
		} finally {
		  _servant_postinvoke(so);
		}
	  }
	}

	/**
	 * Method: remove(java.lang.Object) - Returns: void
	 * Declared exceptions: java.rmi.RemoteException, javax.ejb.RemoveException
	 */	 	 	
	public void remove(java.lang.Object p0) throws java.rmi.RemoteException, javax.ejb.RemoveException
	{    
	  if(!javax.rmi.CORBA.Util.isLocal(this)) //Remote invocation
	  {
		try {
		  org.omg.CORBA_2_3.portable.InputStream in = null;
		  try {
       	    org.omg.CORBA.portable.OutputStream out =
	          _request("remove__java_lang_Object",true);
	        // The parameter's static type is Object, so it is marshalled as a CORBA any carrying
	        // its runtime type.
	        javax.rmi.CORBA.Util.writeAny(out,p0);
	          _invoke(out);
		    return;

    	  } catch (org.omg.CORBA.portable.ApplicationException ex) {
    		    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
        	    String id = in.read_string();	        
	            // Only the RemoveException id is decoded; any other id becomes
	            // UnexpectedException.
	            if( id.equals("IDL:javax/ejb/RemoveEx:1.0"))
	              throw (javax.ejb.RemoveException) in.read_value
					  (javax.ejb.RemoveException.class);		 
		    else throw new java.rmi.UnexpectedException(id);
		  } catch (org.omg.CORBA.portable.RemarshalException ex) {
		    // Retries the whole call after a remarshal request, then returns because the method is
		    // void.
		    remove(p0);
		    return;
	      } finally {	      
            _releaseReply(in);
	      }
    	} catch (org.omg.CORBA.SystemException ex) {
	      throw javax.rmi.CORBA.Util.mapSystemException(ex);
	    }
	  } else { //Local Invocation
		org.omg.CORBA.portable.ServantObject so = 
			  _servant_preinvoke("remove__java_lang_Object", 
				javax.ejb.EJBHome.class);
		if(so == null)
		{
			// Without a usable local servant the call starts over through the path check.
			remove(p0);
			return;
		}

		try {
	 	  javax.ejb.EJBHome servant = (javax.ejb.EJBHome)so.servant; //Get the original object
          	// The argument is copied before the servant sees it, so the servant cannot change the
          	// caller's object.
          	p0 = javax.rmi.CORBA.Util.copyObject(p0,_orb());
	      servant.remove(p0);
	      return;		
		} catch(java.lang.Throwable ex) {
		  ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
			if(ex instanceof javax.ejb.RemoveException)
				throw (javax.ejb.RemoveException)ex;
		  throw javax.rmi.CORBA.Util.wrapException(ex);
		} finally {
		  _servant_postinvoke(so);
		}
	  }
	}

	/**
	 * Method: remove(javax.ejb.Handle) - Returns: void
	 * Declared exceptions: java.rmi.RemoteException, javax.ejb.RemoveException
	 */	 	 	
	public void remove(javax.ejb.Handle p0) throws java.rmi.RemoteException, javax.ejb.RemoveException
	{    
	  if(!javax.rmi.CORBA.Util.isLocal(this)) //Remote invocation
	  {
		try {
		  org.omg.CORBA_2_3.portable.InputStream in = null;
		  try {
       	    org.omg.CORBA.portable.OutputStream out =
	          _request("remove__javax_ejb_Handle",true);
	        // Handle is an abstract interface, so it is written with writeAbstractObject, which
	        // sends either a reference or a value depending on the object.
	        javax.rmi.CORBA.Util.writeAbstractObject(out,p0);
	          _invoke(out);
		    return;

    	  } catch (org.omg.CORBA.portable.ApplicationException ex) {
    		    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
        	    String id = in.read_string();	        
	            if( id.equals("IDL:javax/ejb/RemoveEx:1.0"))
	              throw (javax.ejb.RemoveException) in.read_value
					  (javax.ejb.RemoveException.class);		 
		    else throw new java.rmi.UnexpectedException(id);
		  } catch (org.omg.CORBA.portable.RemarshalException ex) {
		    // Same retry as in the other overload, resending the handle after a remarshal request.
		    remove(p0);
		    return;
	      } finally {	      
            _releaseReply(in);
	      }
    	} catch (org.omg.CORBA.SystemException ex) {
	      throw javax.rmi.CORBA.Util.mapSystemException(ex);
	    }
	  } else { //Local Invocation
		org.omg.CORBA.portable.ServantObject so = 
			  _servant_preinvoke("remove__javax_ejb_Handle", 
				javax.ejb.EJBHome.class);
		if(so == null)
		{
			remove(p0);
			return;
		}

		try {
	 	  javax.ejb.EJBHome servant = (javax.ejb.EJBHome)so.servant; //Get the original object
          	// copyObject returns Object, so the copy is cast back to Handle before the servant
          	// call.
          	p0 = (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(p0,_orb());
	      servant.remove(p0);
	      return;		
		} catch(java.lang.Throwable ex) {
		  ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
			// RemoveException reaches the caller as itself; other throwables are converted by
			// wrapException.
			if(ex instanceof javax.ejb.RemoveException)
				throw (javax.ejb.RemoveException)ex;
		  throw javax.rmi.CORBA.Util.wrapException(ex);
		} finally {
		  _servant_postinvoke(so);
		}
	  }
	}
}
