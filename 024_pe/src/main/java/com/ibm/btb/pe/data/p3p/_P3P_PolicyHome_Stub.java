/*
 * Acts as the client-side proxy for the P3P policy home interface, turning each home call into
 * either an IIOP request or a direct call on a servant in the same VM. Every method first asks
 * Util.isLocal whether the target lives locally; if not, it marshals the arguments under an
 * operation name, invokes the request, and unmarshals either the return value or a declared
 * exception from the reply. On the local path it obtains the servant with _servant_preinvoke,
 * copies arguments and results through the ORB to keep pass-by-value semantics, and ends with
 * _servant_postinvoke in a finally block. The static Class fields, loaded once when the class
 * initializes, are the type keys that all the marshalling calls share.
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.facade.p3p.Access;
import com.ibm.btb.pe.facade.p3p.Entity;

import java.util.ArrayList;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ServantObject;

/**
 * RMI-IIOP stub class for the P3P_PolicyHome home interface.
 */
public class _P3P_PolicyHome_Stub extends Stub implements P3P_PolicyHome
{
    /**
     * Repository ids of the interfaces this stub implements, the policy home first and its EJBHome
     * parent second; the ORB compares them with a remote object's type when connecting or
     * narrowing to this stub.
     */
    private static final String[] _type_ids = 
    {
        "RMI:com.ibm.btb.pe.data.p3p.P3P_PolicyHome:0000000000000000", 
        "RMI:javax.ejb.EJBHome:0000000000000000"        
    };


    /**
     * Reports the ids above to the ORB; the same static array instance is returned on every call.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * Class keys handed to write_value, read_value and read_Object so the stream knows which value
     * or stub type to marshal; being final and static, they are assigned only by the static
     * initializer below.
     */
    final static Class removeExceptionClass;
    final static Class ejbHomeClass;
    final static Class ejbMetaDataClass;
    final static Class homeHandleClass;
    final static Class stringClass;	
    final static Class p3pPolicyClass;
    final static Class createExceptionClass;
    final static Class p3pPolicyHomeClass;
    final static Class accessClass;
    final static Class arrayListClass;
    final static Class entityClass;
    final static Class policyPkClass;
    final static Class finderExceptionClass;
    final static Class collectionClass;

    /**
     * Turns a ClassNotFoundException into NoClassDefFoundError, an unchecked error, so it can be
     * thrown from the static initializer; a missing class therefore stops this stub from
     * initializing at all instead of failing later inside a call.
     */
    static Class loadClass(String className)
    {
        try 
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) 
        {
            throw new NoClassDefFoundError(e.getMessage() );
        }
    }

    /**
     * Each load is independent of the others, so their order does not matter, but every final
     * field must be assigned here or the class will not compile.
     */
    static 
    {
        removeExceptionClass = loadClass("javax.ejb.RemoveException");
        ejbHomeClass = loadClass("javax.ejb.EJBHome");
        ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData");
        homeHandleClass = loadClass("javax.ejb.HomeHandle");
        p3pPolicyClass = loadClass("com.ibm.btb.pe.data.p3p.P3P_Policy");
        createExceptionClass = loadClass("javax.ejb.CreateException");
        p3pPolicyHomeClass = loadClass("com.ibm.btb.pe.data.p3p.P3P_PolicyHome");
        accessClass = loadClass("com.ibm.btb.pe.facade.p3p.Access");
        arrayListClass = loadClass("java.util.ArrayList");
        stringClass= loadClass("java.lang.String");
        entityClass = loadClass("com.ibm.btb.pe.facade.p3p.Entity");
        policyPkClass = loadClass("com.ibm.btb.pe.data.PolicyPK");
        finderExceptionClass = loadClass("javax.ejb.FinderException");
        collectionClass = loadClass("java.util.Collection");
    }



    /**
     * Creates a policy from six values; remotely each argument is written in parameter order for
     * the server to read back in the same order, and locally the servant's create receives copies
     * of them.
     */
    public P3P_Policy create(com.ibm.btb.pe.facade.p3p.Access accessVal, java.lang.String name, java.util.ArrayList listOfXmlData, com.ibm.btb.pe.facade.p3p.Entity entityVal, java.lang.String comment, java.lang.String partialOID)
    throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        // Util.isLocal is true only when the stub is connected to an object in this VM, which
        // selects the direct servant call in the else branch instead of an IIOP request.
        if (!(Util.isLocal(this)))
        {
            try
            {
                // Declared outside the inner try so the finally block can release whichever reply
                // stream was obtained, from a normal reply or from an ApplicationException; it
                // stays null if the call fails before any reply.
                org.omg.CORBA_2_3.portable.InputStream _is=null;
                try
                {
                     // Because create is overloaded, its operation name encodes every parameter
                     // type, with String mapped to CORBA_WStringValue; the second argument true
                     // asks the ORB to expect a reply.
                     org.omg.CORBA_2_3.portable.OutputStream _os =
                         (org.omg.CORBA_2_3.portable.OutputStream) _request("create__com_ibm_btb_pe_facade_p3p_Access__CORBA_WStringValue__java_util_ArrayList__com_ibm_btb_pe_facade_p3p_Entity__CORBA_WStringValue__CORBA_WStringValue",true);
                    // Arguments are written in exactly the declared parameter order, each with its
                    // own Class key; reordering them or changing a key would put the stream out of
                    // step with what the server reads.
                    _os.write_value(accessVal, accessClass);
                    _os.write_value(name, stringClass);
                    _os.write_value(listOfXmlData, arrayListClass);
                    _os.write_value(entityVal, entityClass);
                    _os.write_value(comment, stringClass);
                    _os.write_value(partialOID, stringClass);
                    // _invoke sends the request and waits for the reply; a user exception arrives
                    // as ApplicationException, and a RemarshalException makes the method call
                    // itself again with the same arguments so the request is sent afresh.
                    _is =(org. omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // The result is a remote object reference, so it is read with read_Object and
                    // narrowed to the P3P_Policy type rather than read as a serialized value.
                    return (P3P_Policy)_is.read_Object(p3pPolicyClass);
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax)
                {
                    // A user-exception reply begins with the exception's repository id string,
                    // which is read first to decide how to unmarshal the rest of the body.
                    _is =(org. omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = _is.read_string();
                    // CreateException is the only exception this method declares, so its id is the
                    // only one matched; any other id becomes an UnexpectedException carrying that
                    // id as its message.
                    if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                    {
                        throw (javax.ejb.CreateException)_is.read_value(createExceptionClass);
                    }
                    else 
                    {
                        throw new java.rmi.UnexpectedException(_id);
                    }
                }
                catch(org.omg.CORBA.portable.RemarshalException _rx){return create(accessVal,name,listOfXmlData,entityVal,comment,partialOID);}
                finally {_releaseReply(_is);}
            }
            catch(SystemException ex)
            {
                // CORBA system exceptions, such as communication failures, are mapped to the
                // matching java.rmi.RemoteException subclass that the method signature allows.
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            // _servant_preinvoke returns the local servant checked against the home interface
            // type, or null if it cannot be used here; on null the method calls itself again,
            // which repeats the locality check.
            ServantObject _so = _servant_preinvoke("create__com_ibm_btb_pe_facade_p3p_Access__CORBA_WStringValue__java_util_ArrayList__com_ibm_btb_pe_facade_p3p_Entity__CORBA_WStringValue__CORBA_WStringValue",p3pPolicyHomeClass);
            if (_so == null) return create(accessVal,name,listOfXmlData,entityVal,comment,partialOID);
            try
            {
                Object[] args=null;
                // copyObjects copies all six arguments in one call so that objects shared between
                // them stay shared in the copies, and the servant works on those copies rather
                // than on the caller's own objects.
                args = Util.copyObjects(new Object [] {accessVal,name,listOfXmlData,entityVal,comment,partialOID},_orb()); 
                Access _arg_0_copy=(Access)args[0];
                String _arg_1_copy=(String)args[1];
                ArrayList _arg_2_copy=(ArrayList)args[2];
                Entity _arg_3_copy=(Entity)args[3];
                String _arg_4_copy=(String)args[4];
                String _arg_5_copy=(String)args[5];
                P3P_Policy _result=((P3P_PolicyHome)_so.servant).create(_arg_0_copy,_arg_1_copy,_arg_2_copy,_arg_3_copy,_arg_4_copy,_arg_5_copy);    
                // The returned policy is passed through the ORB copy for the same pass-by-value
                // reason before it reaches the caller.
                return(P3P_Policy)Util.copyObject(_result,_orb());
            }
            catch (Throwable _ex)
            {
                // Any throwable from the servant is copied too; a declared CreateException is
                // rethrown as it is, and anything else goes to Util.wrapException, which converts
                // it into the exception the client sees.
                Throwable _exCopy=(Throwable)Util.copyObject(_ex,_orb());
                // Include Exception types declared by the
                // method
                if (_exCopy instanceof javax.ejb.CreateException ){throw(javax.ejb.CreateException)_exCopy;}
                throw Util.wrapException(_exCopy);
            }
            finally 
            {
                // Runs after every servant call, including when an exception escapes, so the
                // servant obtained by _servant_preinvoke is always handed back to the ORB.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Creates a policy from a single string; on the wire this overload is told apart from the
     * six-argument one only by its operation name.
     */
    public P3P_Policy create(java.lang.String nextPartialOid)
    throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        if (!(Util.isLocal(this)))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _is=null;
                try
                {
                     org.omg.CORBA_2_3.portable.OutputStream _os =
                         (org.omg.CORBA_2_3.portable.OutputStream) _request("create__CORBA_WStringValue",true);
                    // The single argument is written as a String value, which the IIOP mapping
                    // carries as a wide-string value box.
                    _os.write_value(nextPartialOid, stringClass);
                    _is =(org. omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // As in the other create, the policy comes back as a remote reference and is
                    // narrowed with read_Object.
                    return (P3P_Policy)_is.read_Object(p3pPolicyClass);
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax)
                {
                    _is =(org. omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = _is.read_string();
                    if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                    {
                        throw (javax.ejb.CreateException)_is.read_value(createExceptionClass);
                    }
                    else 
                    {
                        throw new java.rmi.UnexpectedException(_id);
                    }
                }
                catch(org.omg.CORBA.portable.RemarshalException _rx){return create(nextPartialOid);}
                finally {_releaseReply(_is);}
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            ServantObject _so = _servant_preinvoke("create__CORBA_WStringValue",p3pPolicyHomeClass);
            if (_so == null) return create(nextPartialOid);
            try
            {
                // The string is passed to the servant without an ORB copy; String is immutable, so
                // the servant cannot alter the caller's value.
                String _arg_0_copy=nextPartialOid ;
                P3P_Policy _result=((P3P_PolicyHome)_so.servant).create(_arg_0_copy);    
                // Only the returned policy reference is copied back through the ORB.
                return(P3P_Policy)Util.copyObject(_result,_orb());
            }
            catch (Throwable _ex)
            {
                Throwable _exCopy=(Throwable)Util.copyObject(_ex,_orb());
                // Include Exception types declared by the
                // method
                if (_exCopy instanceof javax.ejb.CreateException ){throw(javax.ejb.CreateException)_exCopy;}
                throw Util.wrapException(_exCopy);
            }
            finally 
            {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Takes no arguments, so a plain CORBA OutputStream is enough and nothing is written before
     * the request is invoked.
     */
    public java.util.Collection findAll()
    throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        if (!(Util.isLocal(this)))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _is=null;
                try
                {
                     org.omg.CORBA.portable.OutputStream _os =
                         (org.omg.CORBA.portable.OutputStream) _request("findAll",true);
                    _is =(org. omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // The Collection is a serialized value rather than an object reference, so
                    // read_value with the Collection key is used instead of read_Object.
                    return (java.util.Collection)_is.read_value(collectionClass);
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax)
                {
                    _is =(org. omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = _is.read_string();
                    // FinderException is the only declared user exception for the finders, so its
                    // id is the one matched here; other ids become UnexpectedException.
                    if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                    {
                        throw (javax.ejb.FinderException)_is.read_value(finderExceptionClass);
                    }
                    else 
                    {
                        throw new java.rmi.UnexpectedException(_id);
                    }
                }
                catch(org.omg.CORBA.portable.RemarshalException _rx){return findAll();}
                finally {_releaseReply(_is);}
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            ServantObject _so = _servant_preinvoke("findAll",p3pPolicyHomeClass);
            // A null servant sends the call back through the locality check.
            if (_so == null) return findAll();
            try
            {
                java.util.Collection _result=((P3P_PolicyHome)_so.servant).findAll();    
                // The collection is copied through the ORB, so the caller receives a copy instead
                // of the servant's own collection instance.
                return(java.util.Collection)Util.copyObject(_result,_orb());
            }
            catch (Throwable _ex)
            {
                Throwable _exCopy=(Throwable)Util.copyObject(_ex,_orb());
                // Include Exception types declared by the
                // method
                if (_exCopy instanceof javax.ejb.FinderException ){throw(javax.ejb.FinderException)_exCopy;}
                throw Util.wrapException(_exCopy);
            }
            finally 
            {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Looks up one policy by its PolicyPK; the key travels as a serialized value and the reply
     * holds a remote reference to the found policy.
     */
    public P3P_Policy findByPrimaryKey(com.ibm.btb.pe.data.PolicyPK pk)
    throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        if (!(Util.isLocal(this)))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _is=null;
                try
                {
                     org.omg.CORBA_2_3.portable.OutputStream _os =
                         (org.omg.CORBA_2_3.portable.OutputStream) _request("findByPrimaryKey",true);
                    // The key is written as a value of PolicyPK class, so the key type must be
                    // serializable across IIOP.
                    _os.write_value(pk, policyPkClass);
                    _is =(org. omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    return (P3P_Policy)_is.read_Object(p3pPolicyClass);
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax)
                {
                    _is =(org. omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = _is.read_string();
                    if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                    {
                        throw (javax.ejb.FinderException)_is.read_value(finderExceptionClass);
                    }
                    else 
                    {
                        throw new java.rmi.UnexpectedException(_id);
                    }
                }
                catch(org.omg.CORBA.portable.RemarshalException _rx){return findByPrimaryKey(pk);}
                finally {_releaseReply(_is);}
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            ServantObject _so = _servant_preinvoke("findByPrimaryKey",p3pPolicyHomeClass);
            if (_so == null) return findByPrimaryKey(pk);
            try
            {
                // The key is an application object rather than a String, so it is copied through
                // the ORB before the servant sees it.
                PolicyPK _arg_0_copy=(PolicyPK)Util.copyObject(pk,_orb());                   
                P3P_Policy _result=((P3P_PolicyHome)_so.servant).findByPrimaryKey(_arg_0_copy);    
                return(P3P_Policy)Util.copyObject(_result,_orb());
            }
            catch (Throwable _ex)
            {
                Throwable _exCopy=(Throwable)Util.copyObject(_ex,_orb());
                // Include Exception types declared by the
                // method
                if (_exCopy instanceof javax.ejb.FinderException ){throw(javax.ejb.FinderException)_exCopy;}
                throw Util.wrapException(_exCopy);
            }
            finally 
            {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Performs the same kind of lookup keyed by a String and sent under its own operation name, so
     * the server dispatches it to a separate finder from findByPrimaryKey.
     */
    public P3P_Policy findByPrimaryKeyForUpdate(java.lang.String partialOid)
    throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        if (!(Util.isLocal(this)))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _is=null;
                try
                {
                     org.omg.CORBA_2_3.portable.OutputStream _os =
                         (org.omg.CORBA_2_3.portable.OutputStream) _request("findByPrimaryKeyForUpdate",true);
                    _os.write_value(partialOid, stringClass);
                    _is =(org. omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    return (P3P_Policy)_is.read_Object(p3pPolicyClass);
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax)
                {
                    _is =(org. omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = _is.read_string();
                    if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                    {
                        throw (javax.ejb.FinderException)_is.read_value(finderExceptionClass);
                    }
                    else 
                    {
                        throw new java.rmi.UnexpectedException(_id);
                    }
                }
                catch(org.omg.CORBA.portable.RemarshalException _rx){return findByPrimaryKeyForUpdate(partialOid);}
                finally {_releaseReply(_is);}
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            ServantObject _so = _servant_preinvoke("findByPrimaryKeyForUpdate",p3pPolicyHomeClass);
            if (_so == null) return findByPrimaryKeyForUpdate(partialOid);
            try
            {
                // As in the one-string create, the immutable String is handed to the servant
                // uncopied.
                String _arg_0_copy=partialOid ;
                P3P_Policy _result=((P3P_PolicyHome)_so.servant).findByPrimaryKeyForUpdate(_arg_0_copy);    
                return(P3P_Policy)Util.copyObject(_result,_orb());
            }
            catch (Throwable _ex)
            {
                Throwable _exCopy=(Throwable)Util.copyObject(_ex,_orb());
                // Include Exception types declared by the
                // method
                if (_exCopy instanceof javax.ejb.FinderException ){throw(javax.ejb.FinderException)_exCopy;}
                throw Util.wrapException(_exCopy);
            }
            finally 
            {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Finds the policies whose state matches the given int; the int is the only argument and the
     * reply is a Collection value.
     */
    public java.util.Collection findByState(int policyState)
    throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        if (!(Util.isLocal(this)))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _is=null;
                try
                {
                     org.omg.CORBA.portable.OutputStream _os =
                         (org.omg.CORBA.portable.OutputStream) _request("findByState",true);
                    // A Java int maps to an IDL long and is written as a 32-bit integer with no
                    // Class key; for example a state of 2 goes out as the four-byte integer 2.
                    _os.write_long(policyState);
                    _is =(org. omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    return (java.util.Collection)_is.read_value(collectionClass);
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax)
                {
                    _is =(org. omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = _is.read_string();
                    if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                    {
                        throw (javax.ejb.FinderException)_is.read_value(finderExceptionClass);
                    }
                    else 
                    {
                        throw new java.rmi.UnexpectedException(_id);
                    }
                }
                catch(org.omg.CORBA.portable.RemarshalException _rx){return findByState(policyState);}
                finally {_releaseReply(_is);}
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            ServantObject _so = _servant_preinvoke("findByState",p3pPolicyHomeClass);
            if (_so == null) return findByState(policyState);
            try
            {
                // A primitive int is copied by plain assignment, so no ORB copy is needed.
                int _arg_0_copy=policyState;
                java.util.Collection _result=((P3P_PolicyHome)_so.servant).findByState(_arg_0_copy);    
                return(java.util.Collection)Util.copyObject(_result,_orb());
            }
            catch (Throwable _ex)
            {
                Throwable _exCopy=(Throwable)Util.copyObject(_ex,_orb());
                // Include Exception types declared by the
                // method
                if (_exCopy instanceof javax.ejb.FinderException ){throw(javax.ejb.FinderException)_exCopy;}
                throw Util.wrapException(_exCopy);
            }
            finally 
            {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Getters inherited from EJBHome are mapped as IDL attribute reads, so the operation name is
     * _get_EJBMetaData rather than the Java method name.
     */
    public javax.ejb.EJBMetaData getEJBMetaData()
    throws java.rmi.RemoteException
    {
        if (!(Util.isLocal(this)))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _is=null;
                try
                {
                     org.omg.CORBA.portable.OutputStream _os =
                         (org.omg.CORBA.portable.OutputStream) _request("_get_EJBMetaData",true);
                    _is =(org. omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // The metadata comes back as a serialized value, not as a remote reference.
                    return (javax.ejb.EJBMetaData)_is.read_value(ejbMetaDataClass);
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax)
                {
                    _is =(org. omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    // No user exceptions are declared for this getter, so every
                    // ApplicationException is reported as UnexpectedException with the id read
                    // from the reply.
                    String _id = _is.read_string();
                    {
                        throw new java.rmi.UnexpectedException(_id);
                    }
                }
                catch(org.omg.CORBA.portable.RemarshalException _rx){return getEJBMetaData();}
                finally {_releaseReply(_is);}
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            // The servant is checked against EJBHome rather than P3P_PolicyHome because this
            // method is inherited from EJBHome.
            ServantObject _so = _servant_preinvoke("_get_EJBMetaData",ejbHomeClass);
            if (_so == null) return getEJBMetaData();
            try
            {
                javax.ejb.EJBMetaData _result=((EJBHome)_so.servant).getEJBMetaData();    
                return(javax.ejb.EJBMetaData)Util.copyObject(_result,_orb());
            }
            catch (Throwable _ex)
            {
                // With no declared checked exception, every throwable from the servant goes
                // through Util.wrapException.
                Throwable _exCopy=(Throwable)Util.copyObject(_ex,_orb());
                throw Util.wrapException(_exCopy);
            }
            finally 
            {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Uses the same attribute-read mapping as getEJBMetaData, under the name _get_homeHandle.
     */
    public javax.ejb.HomeHandle getHomeHandle()
    throws java.rmi.RemoteException
    {
        if (!(Util.isLocal(this)))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _is=null;
                try
                {
                     org.omg.CORBA.portable.OutputStream _os =
                         (org.omg.CORBA.portable.OutputStream) _request("_get_homeHandle",true);
                    _is =(org. omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // HomeHandle is read as an abstract interface, so the reply may carry either
                    // an object reference or a serialized value, and the stream resolves which
                    // one.
                    return (javax.ejb.HomeHandle)_is.read_abstract_interface(homeHandleClass);
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax)
                {
                    _is =(org. omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = _is.read_string();
                    {
                        throw new java.rmi.UnexpectedException(_id);
                    }
                }
                catch(org.omg.CORBA.portable.RemarshalException _rx){return getHomeHandle();}
                finally {_releaseReply(_is);}
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            ServantObject _so = _servant_preinvoke("_get_homeHandle",ejbHomeClass);
            if (_so == null) return getHomeHandle();
            try
            {
                javax.ejb.HomeHandle _result=((EJBHome)_so.servant).getHomeHandle();    
                return(javax.ejb.HomeHandle)Util.copyObject(_result,_orb());
            }
            catch (Throwable _ex)
            {
                Throwable _exCopy=(Throwable)Util.copyObject(_ex,_orb());
                throw Util.wrapException(_exCopy);
            }
            finally 
            {
                _servant_postinvoke(_so);
            }
        }
    }



    /**
     * Removes by primary key; because the parameter type is Object, Util.writeAny writes the key
     * as a CORBA any, which records the key's runtime type along with its value.
     */
    public void remove(java.lang.Object primaryKey)
    throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        if (!(Util.isLocal(this)))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _is=null;
                try
                {
                     org.omg.CORBA.portable.OutputStream _os =
                         (org.omg.CORBA.portable.OutputStream) _request("remove__java_lang_Object",true);
                    Util.writeAny(_os,primaryKey);
                    // The reply carries no body, so its stream is not kept and _is stays null
                    // unless an exception reply arrives; a RemarshalException resends the call by
                    // invoking remove again, after which the method simply ends.
                    _invoke(_os);
                    return ;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax)
                {
                    _is =(org. omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = _is.read_string();
                    // RemoveException is the declared user exception here; any other id becomes
                    // UnexpectedException.
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    {
                        throw (javax.ejb.RemoveException)_is.read_value(removeExceptionClass);
                    }
                    else 
                    {
                        throw new java.rmi.UnexpectedException(_id);
                    }
                }
                catch(org.omg.CORBA.portable.RemarshalException _rx){remove(primaryKey);}
                finally {_releaseReply(_is);}
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            ServantObject _so = _servant_preinvoke("remove__java_lang_Object",ejbHomeClass);
            // The retry returns nothing, so the explicit return stops control from reaching the
            // servant code below with a null servant.
            if (_so == null) {remove(primaryKey); return;}
            try
            {
                // The key is copied through the ORB so the servant gets its own copy of whatever
                // object was passed in.
                Object _arg_0_copy=(Object)Util.copyObject(primaryKey,_orb());
                ((EJBHome)_so.servant).remove(_arg_0_copy);    
            }
            catch (Throwable _ex)
            {
                Throwable _exCopy=(Throwable)Util.copyObject(_ex,_orb());
                // Include Exception types declared by the
                // method
                if (_exCopy instanceof javax.ejb.RemoveException ){throw(javax.ejb.RemoveException)_exCopy;}
                throw Util.wrapException(_exCopy);
            }
            finally 
            {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Removes by Handle; the handle is written with Util.writeAbstractObject, the
     * abstract-interface form that the reply side of getHomeHandle also uses for handles.
     */
    public void remove(javax.ejb.Handle primaryKey)
    throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        if (!(Util.isLocal(this)))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _is=null;
                try
                {
                     org.omg.CORBA.portable.OutputStream _os =
                         (org.omg.CORBA.portable.OutputStream) _request("remove__javax_ejb_Handle",true);
                    Util.writeAbstractObject(_os,primaryKey);
                    _invoke(_os);
                    return ;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax)
                {
                    _is =(org. omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = _is.read_string();
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    {
                        throw (javax.ejb.RemoveException)_is.read_value(removeExceptionClass);
                    }
                    else 
                    {
                        throw new java.rmi.UnexpectedException(_id);
                    }
                }
                catch(org.omg.CORBA.portable.RemarshalException _rx){remove(primaryKey);}
                finally {_releaseReply(_is);}
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle",ejbHomeClass);
            // As in the Object overload, the return after the retry keeps the local path from
            // continuing with a null servant.
            if (_so == null) {remove(primaryKey); return;}
            try
            {
                // The handle is copied through the ORB before the servant receives it.
                Handle _arg_0_copy=(Handle)Util.copyObject(primaryKey,_orb());
                ((EJBHome)_so.servant).remove(_arg_0_copy);    
            }
            catch (Throwable _ex)
            {
                Throwable _exCopy=(Throwable)Util.copyObject(_ex,_orb());
                // Include Exception types declared by the
                // method
                if (_exCopy instanceof javax.ejb.RemoveException ){throw(javax.ejb.RemoveException)_exCopy;}
                // Anything other than a RemoveException, including runtime exceptions thrown by
                // the servant, is converted by Util.wrapException before reaching the caller.
                throw Util.wrapException(_exCopy);
            }
            finally 
            {
                _servant_postinvoke(_so);
            }
        }
    }

}
