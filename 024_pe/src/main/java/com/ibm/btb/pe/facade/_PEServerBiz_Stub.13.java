package com.ibm.btb.pe.facade;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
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

/**
 * A client stub for PEServerBiz. Each method either sends the call over IIOP or, when the target
 * is in the same JVM, calls the servant directly on copied values.
 */
public class _PEServerBiz_Stub extends Stub
    implements PEServerBiz, Remote
{
    // Class objects resolved lazily by name and cached for later calls
    static Class class$com$ibm$btb$pe$data$PolicyPK;
    static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
    static Class class$java$util$ArrayList;
    static Class class$com$ibm$btb$pe$facade$PolicyStatusBiz;

    public ArrayList getDetailedExportAccessStatus(PolicyPK key, boolean fullStatus)
				throws RemoteException, PESExistenceException
    {
      try
      {
        // Util.isLocal decides whether the target lives in this JVM. If it is remote, the call is
        // marshalled over IIOP. If it is local, the servant is called directly after copying.
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                ArrayList arraylist2;
                try
                {
                    // The operation name must match the name the server side dispatches on. The
                    // true flag asks for a reply, which the read below needs.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getDetailedExportAccessStatus", true);
					// The Class object is looked up by name on first use and then kept in the
					// static field. Concurrent first calls may each do the lookup, and every one
					// of them stores the same class.
					if(class$com$ibm$btb$pe$data$PolicyPK != null )
						out.write_value(key, class$com$ibm$btb$pe$data$PolicyPK);
					else
					{
						class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK");
						out.write_value(key, class$com$ibm$btb$pe$data$PolicyPK);
					}
					
                    // Arguments are written in declaration order, key then flag. The server must
                    // read them back in that same order.
                    out.write_boolean(fullStatus);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					if(class$java$util$ArrayList != null)
					{
						// The reply holds a single value typed as ArrayList, and a null list can
						// come back as null.
						arraylist2 = (ArrayList)in.read_value(class$java$util$ArrayList);
       				}
					else
					{
						class$java$util$ArrayList = class$("java.util.ArrayList");
						arraylist2 = (ArrayList)in.read_value(class$java$util$ArrayList);
					}
					
					return arraylist2;
                }
                catch(ApplicationException applicationexception)
                {
					
					
					in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
					// The reply stream of an ApplicationException starts with the exception's
					// repository id string. It must be read before the exception value itself.
					java.lang.String id = in.read_string();
					
					// to check which exception is being thrown
					 if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
					 {
						if(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null)
							throw (PESExistenceException)in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException);
						else
						{
							class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException");						
							throw (PESExistenceException)in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException);
						}
					}
					else 
					{ 
						throw new UnexpectedException(id);
					}
                }
                catch(RemarshalException remarshalexception)
                {
                    // A RemarshalException means the ORB asks for the request to be sent again, so
                    // the whole call is repeated from the start with the same arguments. Each
                    // retry builds a fresh request and reads a fresh reply.
                    arraylist2 = getDetailedExportAccessStatus(key, fullStatus);
                }
                finally
                {
                    // Runs on every exit path, including the normal return, so the reply stream
                    // goes back to the ORB. The stream is null when _invoke was never reached.
                    _releaseReply(in);
                }
                return arraylist2;
            }
            catch(SystemException _ex)
            {
                // CORBA system exceptions are turned into RemoteException subtypes, which fits the
                // method's throws clause.
                throw Util.mapSystemException(_ex);
            }
        } else
        {
            // The servant is requested against PolicyStatusBiz, and the cast below uses that type
            // as well, not PEServerBiz.
            ServantObject servantobject = _servant_preinvoke("getDetailedExportAccessStatus",
                    class$com$ibm$btb$pe$facade$PolicyStatusBiz != null ? class$com$ibm$btb$pe$facade$PolicyStatusBiz
                    : (class$com$ibm$btb$pe$facade$PolicyStatusBiz = class$("com.ibm.btb.pe.facade.PolicyStatusBiz")));
            // A null servant means the ORB will not allow a local dispatch for this call. The
            // method is then called again, and that call can take the remote path.
            if(servantobject == null)
            {
                return getDetailedExportAccessStatus(key, fullStatus);
            }
            try
            {
                Throwable throwable1;
                try
                {
                    // In-process calls still copy the argument through the ORB. This keeps
                    // pass-by-value behaviour, so the servant cannot change the caller's key and
                    // the caller cannot change what the servant holds.
                    PolicyPK key2 = (PolicyPK)Util.copyObject(key, _orb());
                    ArrayList arraylist1 = ((PolicyStatusBiz)servantobject.servant).getDetailedExportAccessStatus(key2, fullStatus);
                    // The result is copied on the way back for the same reason, so the caller gets
                    // its own list, separate from the servant's.
                    return (ArrayList)Util.copyObject(arraylist1, _orb());
                }
                catch(Throwable throwable)
                {
                    // A thrown exception is copied as well, so its state is not shared between
                    // caller and servant.
                    throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                }
                // Only the declared checked exception is rethrown as it is. Everything else goes
                // through wrapException so it reaches the caller in the form the remote path would
                // produce.
                if(throwable1 instanceof PESExistenceException)
                    throw (PESExistenceException)throwable1;
                else
                    throw Util.wrapException(throwable1);
            }
            finally
            {
                // Pairs with _servant_preinvoke and runs whether the servant call returns or
                // throws.
                _servant_postinvoke(servantobject);
            }
        }
      }
      catch(Throwable undeclared$)
      {
        // Catches everything thrown anywhere above and passes it to rethrow$, so the declared
        // exceptions and any other failure leave through a single exit point.
        throw rethrow$(undeclared$);
      }
    }
  
    /**
     * This method follows the same marshalling, retry, reply-release and local-copy rules as
     * getDetailedExportAccessStatus. Only the operation name differs.
     */
    public ArrayList getDetailedExportDisputesStatus(PolicyPK key, boolean fullStatus) 
		throws RemoteException, PESExistenceException
    {
      try
      {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                ArrayList arraylist2;
                try
                {
                    // The operation name string must match the server's dispatch name for this
                    // method.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getDetailedExportDisputesStatus", true);
					if(class$com$ibm$btb$pe$data$PolicyPK != null )
						out.write_value(key, class$com$ibm$btb$pe$data$PolicyPK);
					else
					{
						
						class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK");
						out.write_value(key, class$com$ibm$btb$pe$data$PolicyPK);
					}
                    
					out.write_boolean(fullStatus);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					if(class$java$util$ArrayList != null)
					{
						arraylist2 = (ArrayList)in.read_value(class$java$util$ArrayList);
       				}
					else
					{
						class$java$util$ArrayList = class$("java.util.ArrayList");
						arraylist2 = (ArrayList)in.read_value(class$java$util$ArrayList);
					}
					
					return arraylist2;
                }
                catch(ApplicationException applicationexception)
                {
					in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
					java.lang.String id = in.read_string();
					// to check which exception is being thrown
					
					 if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
					 {
						if(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null)
							throw (PESExistenceException)in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException);
						else
						{
							
							class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException");
							throw (PESExistenceException)in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException);
						}
					}
					else 
					{ 
						throw new UnexpectedException(id);
					}

                }
                catch(RemarshalException remarshalexception)
                {
                    // Resends the whole request when the ORB asks for remarshalling.
                    arraylist2 = getDetailedExportDisputesStatus(key, fullStatus);
                }
                finally
                {
                    _releaseReply(in);
                }
                return arraylist2;
            }
            catch(SystemException _ex)
            {
                throw Util.mapSystemException(_ex);
            }
        } else
        {
            ServantObject servantobject = _servant_preinvoke("getDetailedExportDisputesStatus",
                    class$com$ibm$btb$pe$facade$PolicyStatusBiz != null ? class$com$ibm$btb$pe$facade$PolicyStatusBiz
                    : (class$com$ibm$btb$pe$facade$PolicyStatusBiz = class$("com.ibm.btb.pe.facade.PolicyStatusBiz")));
            if(servantobject == null)
            {
                return getDetailedExportDisputesStatus(key, fullStatus);
            }
            try
            {
                Throwable throwable1;
                try
                {
                    // The key is copied before the local call, so the caller and the servant share
                    // no state.
                    PolicyPK key2 = (PolicyPK)Util.copyObject(key, _orb());
                    ArrayList arraylist1 = ((PolicyStatusBiz)servantobject.servant).getDetailedExportDisputesStatus(key2, fullStatus);
                    return (ArrayList)Util.copyObject(arraylist1, _orb());
                }
                catch(Throwable throwable)
                {
                    throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                }
                if(throwable1 instanceof PESExistenceException)
                    throw (PESExistenceException)throwable1;
                else
                    throw Util.wrapException(throwable1);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
      }
      catch(Throwable undeclared$)
      {
        throw rethrow$(undeclared$);
      }
    }

    /**
     * This method follows the same marshalling, retry, reply-release and local-copy rules as
     * getDetailedExportAccessStatus. Only the operation name differs.
     */
    public ArrayList getDetailedExportEntityStatus(PolicyPK key, boolean fullStatus) 
			throws RemoteException, PESExistenceException
    {
      try
      {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                ArrayList arraylist2;
                try
                {
                    // The operation name string must match the server's dispatch name for this
                    // method.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getDetailedExportEntityStatus", true);
					if(class$com$ibm$btb$pe$data$PolicyPK != null )
						out.write_value(key, class$com$ibm$btb$pe$data$PolicyPK);
					else
					{
						
						class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK");
						out.write_value(key, class$com$ibm$btb$pe$data$PolicyPK);
					}
                    
					out.write_boolean(fullStatus);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					if(class$java$util$ArrayList != null)
					{
						arraylist2 = (ArrayList)in.read_value(class$java$util$ArrayList);
       				}
					else
					{
						class$java$util$ArrayList = class$("java.util.ArrayList");
						arraylist2 = (ArrayList)in.read_value(class$java$util$ArrayList);
					}
					
					return arraylist2;
                }
                catch(ApplicationException applicationexception)
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
					java.lang.String id = in.read_string();
					// to check which exception is being thrown
					 if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
					 {
						if(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null)
							throw (PESExistenceException)in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException);
						else
						{
							class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException");
							throw (PESExistenceException)in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException);
						}
					}
					else 
					{ 
						throw new UnexpectedException(id);
					}
                }
                catch(RemarshalException remarshalexception)
                {
                    // Resends the whole request when the ORB asks for remarshalling.
                    arraylist2 = getDetailedExportEntityStatus(key, fullStatus);
                }
                finally
                {
                    _releaseReply(in);
                }
                return arraylist2;
            }
            catch(SystemException _ex)
            {
                throw Util.mapSystemException(_ex);
            }
        } else
        {
            ServantObject servantobject = _servant_preinvoke("getDetailedExportEntityStatus",
                    class$com$ibm$btb$pe$facade$PolicyStatusBiz != null ? class$com$ibm$btb$pe$facade$PolicyStatusBiz
                    : (class$com$ibm$btb$pe$facade$PolicyStatusBiz = class$("com.ibm.btb.pe.facade.PolicyStatusBiz")));
            if(servantobject == null)
            {
                return getDetailedExportEntityStatus(key, fullStatus);
            }
            try
            {
                Throwable throwable1;
                try
                {
                    // The key is copied before the local call, so the caller and the servant share
                    // no state.
                    PolicyPK key2 = (PolicyPK)Util.copyObject(key, _orb());
                    ArrayList arraylist1 = ((PolicyStatusBiz)servantobject.servant).getDetailedExportEntityStatus(key2, fullStatus);
                    return (ArrayList)Util.copyObject(arraylist1, _orb());
                }
                catch(Throwable throwable)
                {
                    throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                }
                if(throwable1 instanceof PESExistenceException)
                    throw (PESExistenceException)throwable1;
                else
                    throw Util.wrapException(throwable1);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
      }
      catch(Throwable undeclared$)
      {
        throw rethrow$(undeclared$);
      }
    }

    /**
     * This method follows the same marshalling, retry, reply-release and local-copy rules as
     * getDetailedExportAccessStatus. Only the operation name differs.
     */
    public ArrayList getDetailedExportGroupsStatus(PolicyPK key, boolean fullStatus) 
		throws RemoteException, PESExistenceException
    {
      try
      {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                ArrayList arraylist2;
                try
                {
                    // The operation name string must match the server's dispatch name for this
                    // method.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getDetailedExportGroupsStatus", true);
					if(class$com$ibm$btb$pe$data$PolicyPK != null )
						out.write_value(key, class$com$ibm$btb$pe$data$PolicyPK);
					else
					{
						
						class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK");
						out.write_value(key, class$com$ibm$btb$pe$data$PolicyPK);
					}
                    
					out.write_boolean(fullStatus);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					if(class$java$util$ArrayList != null)
					{
						arraylist2 = (ArrayList)in.read_value(class$java$util$ArrayList);
       				}
					else
					{
						class$java$util$ArrayList = class$("java.util.ArrayList");
						arraylist2 = (ArrayList)in.read_value(class$java$util$ArrayList);
					}
					
					return arraylist2;
                }
                catch(ApplicationException applicationexception)
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
					java.lang.String id = in.read_string();
					// to check which exception is being thrown
					 if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
					 {
						if(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null)
							throw (PESExistenceException)in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException);
						else
						{
							class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException");
							throw (PESExistenceException)in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException);
						}
					}
					else 
					{ 
						throw new UnexpectedException(id);
					}
                }
                catch(RemarshalException remarshalexception)
                {
                    // Resends the whole request when the ORB asks for remarshalling.
                    arraylist2 = getDetailedExportGroupsStatus(key, fullStatus);
                }
                finally
                {
                    _releaseReply(in);
                }
                return arraylist2;
            }
            catch(SystemException _ex)
            {
                throw Util.mapSystemException(_ex);
            }
        } else
        {
            ServantObject servantobject = _servant_preinvoke("getDetailedExportGroupsStatus",
                    class$com$ibm$btb$pe$facade$PolicyStatusBiz != null ? class$com$ibm$btb$pe$facade$PolicyStatusBiz
                    : (class$com$ibm$btb$pe$facade$PolicyStatusBiz = class$("com.ibm.btb.pe.facade.PolicyStatusBiz")));
            if(servantobject == null)
            {
                return getDetailedExportGroupsStatus(key, fullStatus);
            }
            try
            {
                Throwable throwable1;
                try
                {
                    // The key is copied before the local call, so the caller and the servant share
                    // no state.
                    PolicyPK key2 = (PolicyPK)Util.copyObject(key, _orb());
                    ArrayList arraylist1 = ((PolicyStatusBiz)servantobject.servant).getDetailedExportGroupsStatus(key2, fullStatus);
                    return (ArrayList)Util.copyObject(arraylist1, _orb());
                }
                catch(Throwable throwable)
                {
                    throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                }
                if(throwable1 instanceof PESExistenceException)
                    throw (PESExistenceException)throwable1;
                else
                    throw Util.wrapException(throwable1);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
      }
      catch(Throwable undeclared$)
      {
        throw rethrow$(undeclared$);
      }
    }

}
