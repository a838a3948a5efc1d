/*
 * Client-side RMI-IIOP stub for the ConditionRule remote interface. Each method either calls the
 * servant directly, when the object is colocated in the same ORB, or marshals a request to the
 * remote object and unmarshals its reply. Util.isLocal picks the path. The local path brackets a
 * direct call between _servant_preinvoke and _servant_postinvoke and copies exceptions and
 * non-String object results through the ORB. The remote path builds a request with _request, sends
 * it with _invoke, reads the result and releases the reply stream in a finally block. Attribute
 * accessors use operation names of the form _get_x and _set_x, while isIdentical and remove use
 * their plain names, and the Class objects needed for marshalling are loaded lazily into static
 * fields shared by every stub instance.
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.data.AbstractModTrackBiz;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _ConditionRule_Stub extends Stub implements ConditionRule {
    /**
     * Repository ids returned by _ids, three of them, naming ConditionRule, EJBObject and
     * ConditionRuleBiz. The ORB uses this list to decide which interfaces a reference held through
     * this stub supports, for example when it is narrowed.
     */
    private static final String[] _type_ids = {
        "RMI:com.ibm.btb.pe.data.p3p.ConditionRule:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.btb.pe.data.p3p.ConditionRuleBiz:0000000000000000"
    };

    /**
     * Returns the shared static array itself, not a copy, so callers must leave its contents
     * unchanged because every stub instance answers with the same array.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Class objects cached on first use by the conditional expressions inside each method. A null
     * field means the class is not loaded yet, and once set the value is reused by all instances.
     * The fields are not volatile, so concurrent first calls may each run loadClass before one
     * assignment is seen.
     */
    static Class ejbHomeClass;
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;
    static Class abstractModTrackBizClass;
    static Class stringClass;
    static Class conditionRuleBizClass;

    /**
     * Resolves a class through Class.forName and turns the checked ClassNotFoundException into
     * NoClassDefFoundError with the same message. The lazy loads inside the stub methods therefore
     * need no throws clause. Because it is an Error and not a SystemException, a missing class
     * escapes the mapSystemException catch and reaches the caller unchanged.
     */
    static Class loadClass(String className) {
        try { return Class.forName(className); }
        catch (ClassNotFoundException exception) { throw new NoClassDefFoundError (exception.getMessage()); }
    }

    /**
     * Reads the description attribute declared on ConditionRuleBiz. It returns the servant's
     * String directly when local, and reads a String value type from the reply when remote.
     */
    public String getDescription() throws RemoteException {
        // Util.isLocal asks the stub's delegate whether the target servant lives in this ORB,
        // which lets the call skip marshalling entirely.
        if (Util.isLocal(this)) {
            // _servant_preinvoke fetches the servant and checks it against ConditionRuleBiz, the
            // type that declares this attribute. That class is loaded on first use and cached in
            // conditionRuleBizClass.
            ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("_get_description", (conditionRuleBizClass!=null)?conditionRuleBizClass:(conditionRuleBizClass=loadClass("com.ibm.btb.pe.data.p3p.ConditionRuleBiz")));
            // A null ServantObject means the servant cannot be called directly right now. The
            // method then calls itself, which runs isLocal again and may fall through to the
            // remote path instead.
            if (servantobject == null) return getDescription();
            // The enclosing finally pairs the successful _servant_preinvoke with
            // _servant_postinvoke even when the servant throws, so the ORB can release what it
            // reserved for this call.
            try {
                try {
                    // The result is returned without Util.copyObject. A String cannot be changed
                    // by the caller, so sharing the servant's instance gives the same outcome as a
                    // marshalled copy.
                    return ((ConditionRuleBiz)servantobject.servant).getDescription();
                } catch(Throwable exception) {
                    // Any Throwable from the servant is first copied through the ORB, so the
                    // caller holds its own instance as it would after a remote call.
                    // Util.wrapException then converts that copy into the client-side exception
                    // that is thrown.
                    Throwable exCopy = (Throwable)Util.copyObject(exception, ((ObjectImpl) this)._orb());
                    throw Util.wrapException(exCopy);
                }
            } finally { ((ObjectImpl) this)._servant_postinvoke(servantobject); }
        }
        // Remote path. A CORBA SystemException raised anywhere inside, including during
        // marshalling or from _invoke, is caught by the outer handler and mapped to a Java
        // exception.
        try {
            // in stays null unless an exception reply stream was taken or _invoke returned one.
            // The finally hands it to _releaseReply in every case, null included.
            InputStream in = null;
            try {
                // Passing true requests a reply. _invoke then sends the request and returns the
                // reply stream from which the result is read.
                OutputStream out = ((ObjectImpl)this)._request("_get_description", true);
                in = (InputStream)((ObjectImpl)this)._invoke(out);
                // The String comes back as a value type through read_value, which is declared only
                // on the CORBA_2_3 InputStream. That is why in has this type here and not the
                // plain portable one.
                return (String)in.read_value((stringClass!=null)?stringClass:(stringClass=loadClass("java.lang.String")));
            } catch(ApplicationException exception) {
                in = (InputStream)exception.getInputStream();
                // An ApplicationException reply stream begins with the repository id of the thrown
                // exception. This attribute declares no user exception, so every id is reported as
                // UnexpectedException carrying that id.
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException exception) {
                // RemarshalException asks for the request to be sent again, so the method calls
                // itself and returns its result. The finally releases the first reply only after
                // that nested call has finished.
                return getDescription(); } finally { ((ObjectImpl) this)._releaseReply(in);
            }
        } catch(SystemException exception) {
            // Util.mapSystemException converts the CORBA system exception into the matching
            // RemoteException subclass, or into an unchecked exception that it rethrows.
            throw Util.mapSystemException(exception);
        }
    }

    /**
     * Returns the bean's home through the EJBObject interface. Unlike the String getters, the
     * local result passes through Util.copyObject, so the caller never holds the same object the
     * servant returned.
     */
    public EJBHome getEJBHome() throws RemoteException {
        if (Util.isLocal(this)) {
            // Checked against EJBObject because getEJBHome is declared there. ejbObjectClass is
            // shared with getHandle, getPrimaryKey, isIdentical and remove.
            ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("_get_EJBHome", (ejbObjectClass!=null)?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject")));
            if (servantobject == null) return getEJBHome();
            try {
                try {
                    return (EJBHome)Util.copyObject(((EJBObject)servantobject.servant).getEJBHome(), ((ObjectImpl) this)._orb());
                } catch(Throwable exception) {
                    Throwable exCopy = (Throwable)Util.copyObject(exception, ((ObjectImpl) this)._orb());
                    throw Util.wrapException(exCopy);
                }
            } finally { ((ObjectImpl) this)._servant_postinvoke(servantobject); }
        }
        try {
            // This getter needs only read_Object, which the plain portable InputStream provides,
            // so no CORBA_2_3 stream type is required.
            org.omg.CORBA.portable.InputStream in = null;
            try {
                OutputStream out = ((ObjectImpl)this)._request("_get_EJBHome", true);
                in = (org.omg.CORBA.portable.InputStream)((ObjectImpl)this)._invoke(out);
                // The home arrives as an object reference. read_Object returns it as an instance
                // suitable for the EJBHome class that is loaded on first use.
                return (javax.ejb.EJBHome)in.read_Object((ejbHomeClass!=null)?ejbHomeClass:(ejbHomeClass=loadClass("javax.ejb.EJBHome")));
            } catch(ApplicationException exception) {
                in = (org.omg.CORBA.portable.InputStream)exception.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException exception) {
                // Same resend-on-remarshal rule as the other accessors, with the first reply
                // released after the nested call returns.
                return getEJBHome(); } finally { ((ObjectImpl) this)._releaseReply(in);
            }
        } catch(SystemException exception) {
            throw Util.mapSystemException(exception);
        }
    }

    /**
     * Returns the EJB Handle. Locally the servant's handle is copied like getEJBHome's result.
     * Remotely it is read as an abstract interface, which in CORBA may arrive either as an object
     * reference or as a value.
     */
    public javax.ejb.Handle getHandle() throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("_get_handle", (ejbObjectClass!=null)?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject")));
            if (servantobject == null) return getHandle();
            try {
                try {
                    // Copying through the ORB gives the caller an independent Handle, matching
                    // what deserialising a remote reply would produce.
                    return (Handle)Util.copyObject(((EJBObject)servantobject.servant).getHandle(), ((ObjectImpl) this)._orb());
                } catch(Throwable exception) {
                    Throwable exCopy = (Throwable)Util.copyObject(exception, ((ObjectImpl) this)._orb());
                    throw Util.wrapException(exCopy);
                }
            } finally { ((ObjectImpl) this)._servant_postinvoke(servantobject); }
        }
        try {
            InputStream in = null;
            try {
                OutputStream out = ((ObjectImpl)this)._request("_get_handle", true);
                in = (InputStream)((ObjectImpl)this)._invoke(out);
                // read_abstract_interface is declared only on the CORBA_2_3 InputStream, which is
                // why in is declared with that type in this method.
                return (javax.ejb.Handle)in.read_abstract_interface((handleClass!=null)?handleClass:(handleClass=loadClass("javax.ejb.Handle")));
            } catch(ApplicationException exception) {
                in = (InputStream)exception.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException exception) {
                // A resend on RemarshalException repeats the whole remote call, including a fresh
                // _request.
                return getHandle(); } finally { ((ObjectImpl) this)._releaseReply(in);
            }
        } catch(SystemException exception) {
            throw Util.mapSystemException(exception);
        }
    }

    /**
     * Boolean attribute from ConditionRuleBiz. The local path returns the servant's primitive
     * directly, and the remote path reads a single CDR boolean from the reply.
     */
    public boolean getIsP3PBase() throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("_get_isP3PBase", (conditionRuleBizClass!=null)?conditionRuleBizClass:(conditionRuleBizClass=loadClass("com.ibm.btb.pe.data.p3p.ConditionRuleBiz")));
            if (servantobject == null) return getIsP3PBase();
            try {
                try {
                    // A primitive is returned by value, so no copy through the ORB is needed.
                    return ((ConditionRuleBiz)servantobject.servant).getIsP3PBase();
                } catch(Throwable exception) {
                    Throwable exCopy = (Throwable)Util.copyObject(exception, ((ObjectImpl) this)._orb());
                    throw Util.wrapException(exCopy);
                }
            } finally { ((ObjectImpl) this)._servant_postinvoke(servantobject); }
        }
        try {
            org.omg.CORBA.portable.InputStream in = null;
            try {
                OutputStream out = ((ObjectImpl)this)._request("_get_isP3PBase", true);
                in = (org.omg.CORBA.portable.InputStream)((ObjectImpl)this)._invoke(out);
                // A plain portable stream suffices here because read_boolean is a primitive read
                // and no value-type support is used.
                return (boolean)in.read_boolean();
            } catch(ApplicationException exception) {
                in = (org.omg.CORBA.portable.InputStream)exception.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException exception) {
                return getIsP3PBase(); } finally { ((ObjectImpl) this)._releaseReply(in);
            }
        } catch(SystemException exception) {
            throw Util.mapSystemException(exception);
        }
    }

    /**
     * Declared on AbstractModTrackBiz, so preinvoke checks the servant against that class. The
     * class is cached in abstractModTrackBizClass and shared with getLastModifiedPrincipal.
     */
    public long getLastModified() throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("_get_lastModified", (abstractModTrackBizClass!=null)?abstractModTrackBizClass:(abstractModTrackBizClass=loadClass("com.ibm.btb.pe.data.AbstractModTrackBiz")));
            if (servantobject == null) return getLastModified();
            try {
                try {
                    return ((AbstractModTrackBiz)servantobject.servant).getLastModified();
                } catch(Throwable exception) {
                    Throwable exCopy = (Throwable)Util.copyObject(exception, ((ObjectImpl) this)._orb());
                    throw Util.wrapException(exCopy);
                }
            } finally { ((ObjectImpl) this)._servant_postinvoke(servantobject); }
        }
        try {
            org.omg.CORBA.portable.InputStream in = null;
            try {
                OutputStream out = ((ObjectImpl)this)._request("_get_lastModified", true);
                in = (org.omg.CORBA.portable.InputStream)((ObjectImpl)this)._invoke(out);
                // A Java long is 64 bits, which maps to IDL long long, so read_longlong is used.
                // read_long would take only 32 bits and leave the stream misaligned for any later
                // reads.
                return (long)in.read_longlong();
            } catch(ApplicationException exception) {
                in = (org.omg.CORBA.portable.InputStream)exception.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException exception) {
                return getLastModified(); } finally { ((ObjectImpl) this)._releaseReply(in);
            }
        } catch(SystemException exception) {
            throw Util.mapSystemException(exception);
        }
    }

    /**
     * Second AbstractModTrackBiz attribute. It is a String like description, so it follows the
     * same uncopied local return and read_value remote read.
     */
    public java.lang.String getLastModifiedPrincipal() throws RemoteException {
        if (Util.isLocal(this)) {
            // The preinvoke target type must be AbstractModTrackBiz and not ConditionRuleBiz,
            // because the servant is cast to the class passed here.
            ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("_get_lastModifiedPrincipal", (abstractModTrackBizClass!=null)?abstractModTrackBizClass:(abstractModTrackBizClass=loadClass("com.ibm.btb.pe.data.AbstractModTrackBiz")));
            if (servantobject == null) return getLastModifiedPrincipal();
            try {
                try {
                    return ((AbstractModTrackBiz)servantobject.servant).getLastModifiedPrincipal();
                } catch(Throwable exception) {
                    Throwable exCopy = (Throwable)Util.copyObject(exception, ((ObjectImpl) this)._orb());
                    throw Util.wrapException(exCopy);
                }
            } finally { ((ObjectImpl) this)._servant_postinvoke(servantobject); }
        }
        try {
            InputStream in = null;
            try {
                OutputStream out = ((ObjectImpl)this)._request("_get_lastModifiedPrincipal", true);
                in = (InputStream)((ObjectImpl)this)._invoke(out);
                // Uses the same lazily loaded stringClass as every String getter and setter in
                // this stub.
                return (java.lang.String)in.read_value((stringClass!=null)?stringClass:(stringClass=loadClass("java.lang.String")));
            } catch(ApplicationException exception) {
                in = (InputStream)exception.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException exception) {
                return getLastModifiedPrincipal(); } finally { ((ObjectImpl) this)._releaseReply(in);
            }
        } catch(SystemException exception) {
            throw Util.mapSystemException(exception);
        }
    }

    /**
     * String attribute leftSide from ConditionRuleBiz, handled exactly as getDescription apart
     * from the _get_leftSide operation name.
     */
    public java.lang.String getLeftSide() throws RemoteException {
        if (Util.isLocal(this)) {
            // The operation name passed to preinvoke and to _request must be the same
            // _get_leftSide string on both paths, so each path addresses the same attribute.
            ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("_get_leftSide", (conditionRuleBizClass!=null)?conditionRuleBizClass:(conditionRuleBizClass=loadClass("com.ibm.btb.pe.data.p3p.ConditionRuleBiz")));
            if (servantobject == null) return getLeftSide();
            try {
                try {
                    return ((ConditionRuleBiz)servantobject.servant).getLeftSide();
                } catch(Throwable exception) {
                    Throwable exCopy = (Throwable)Util.copyObject(exception, ((ObjectImpl) this)._orb());
                    throw Util.wrapException(exCopy);
                }
            } finally { ((ObjectImpl) this)._servant_postinvoke(servantobject); }
        }
        try {
            InputStream in = null;
            try {
                OutputStream out = ((ObjectImpl)this)._request("_get_leftSide", true);
                in = (InputStream)((ObjectImpl)this)._invoke(out);
                return (java.lang.String)in.read_value((stringClass!=null)?stringClass:(stringClass=loadClass("java.lang.String")));
            } catch(ApplicationException exception) {
                in = (InputStream)exception.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException exception) {
                // Resend on remarshal, then release the first reply after the nested call.
                return getLeftSide(); } finally { ((ObjectImpl) this)._releaseReply(in);
            }
        } catch(SystemException exception) {
            throw Util.mapSystemException(exception);
        }
    }

    /**
     * Integer attribute. A Java int maps to IDL long, 32 bits, so the remote path reads it with
     * read_long, matching write_long in setOperation.
     */
    public int getOperation() throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("_get_operation", (conditionRuleBizClass!=null)?conditionRuleBizClass:(conditionRuleBizClass=loadClass("com.ibm.btb.pe.data.p3p.ConditionRuleBiz")));
            if (servantobject == null) return getOperation();
            try {
                try {
                    return ((ConditionRuleBiz)servantobject.servant).getOperation();
                } catch(Throwable exception) {
                    Throwable exCopy = (Throwable)Util.copyObject(exception, ((ObjectImpl) this)._orb());
                    throw Util.wrapException(exCopy);
                }
            } finally { ((ObjectImpl) this)._servant_postinvoke(servantobject); }
        }
        try {
            org.omg.CORBA.portable.InputStream in = null;
            try {
                OutputStream out = ((ObjectImpl)this)._request("_get_operation", true);
                in = (org.omg.CORBA.portable.InputStream)((ObjectImpl)this)._invoke(out);
                // The cast to int is a widening no-op, since read_long already yields a Java int.
                return (int)in.read_long();
            } catch(ApplicationException exception) {
                in = (org.omg.CORBA.portable.InputStream)exception.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException exception) {
                return getOperation(); } finally { ((ObjectImpl) this)._releaseReply(in);
            }
        } catch(SystemException exception) {
            throw Util.mapSystemException(exception);
        }
    }

    /**
     * String attribute parentType from ConditionRuleBiz. The same local and remote handling as the
     * other String getters applies, with operation name _get_parentType.
     */
    public java.lang.String getParentType() throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("_get_parentType", (conditionRuleBizClass!=null)?conditionRuleBizClass:(conditionRuleBizClass=loadClass("com.ibm.btb.pe.data.p3p.ConditionRuleBiz")));
            if (servantobject == null) return getParentType();
            try {
                try {
                    return ((ConditionRuleBiz)servantobject.servant).getParentType();
                } catch(Throwable exception) {
                    Throwable exCopy = (Throwable)Util.copyObject(exception, ((ObjectImpl) this)._orb());
                    throw Util.wrapException(exCopy);
                }
            } finally { ((ObjectImpl) this)._servant_postinvoke(servantobject); }
        }
        try {
            InputStream in = null;
            try {
                OutputStream out = ((ObjectImpl)this)._request("_get_parentType", true);
                in = (InputStream)((ObjectImpl)this)._invoke(out);
                // Read as a value type, so this method declares in with the CORBA_2_3 type.
                return (java.lang.String)in.read_value((stringClass!=null)?stringClass:(stringClass=loadClass("java.lang.String")));
            } catch(ApplicationException exception) {
                in = (InputStream)exception.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException exception) {
                return getParentType(); } finally { ((ObjectImpl) this)._releaseReply(in);
            }
        } catch(SystemException exception) {
            throw Util.mapSystemException(exception);
        }
    }

    /**
     * String attribute parentUID. Handling matches getParentType; only the operation name
     * _get_parentUID differs.
     */
    public java.lang.String getParentUID() throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("_get_parentUID", (conditionRuleBizClass!=null)?conditionRuleBizClass:(conditionRuleBizClass=loadClass("com.ibm.btb.pe.data.p3p.ConditionRuleBiz")));
            // The null-servant retry re-enters this method, so it can switch to the remote path if
            // the object is no longer colocated.
            if (servantobject == null) return getParentUID();
            try {
                try {
                    return ((ConditionRuleBiz)servantobject.servant).getParentUID();
                } catch(Throwable exception) {
                    Throwable exCopy = (Throwable)Util.copyObject(exception, ((ObjectImpl) this)._orb());
                    throw Util.wrapException(exCopy);
                }
            } finally { ((ObjectImpl) this)._servant_postinvoke(servantobject); }
        }
        try {
            InputStream in = null;
            try {
                OutputStream out = ((ObjectImpl)this)._request("_get_parentUID", true);
                in = (InputStream)((ObjectImpl)this)._invoke(out);
                return (java.lang.String)in.read_value((stringClass!=null)?stringClass:(stringClass=loadClass("java.lang.String")));
            } catch(ApplicationException exception) {
                in = (InputStream)exception.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException exception) {
                return getParentUID(); } finally { ((ObjectImpl) this)._releaseReply(in);
            }
        } catch(SystemException exception) {
            throw Util.mapSystemException(exception);
        }
    }

    /**
     * String attribute parentUSUID. Handling matches the other parent getters, with operation name
     * _get_parentUSUID.
     */
    public java.lang.String getParentUSUID() throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("_get_parentUSUID", (conditionRuleBizClass!=null)?conditionRuleBizClass:(conditionRuleBizClass=loadClass("com.ibm.btb.pe.data.p3p.ConditionRuleBiz")));
            if (servantobject == null) return getParentUSUID();
            try {
                try {
                    return ((ConditionRuleBiz)servantobject.servant).getParentUSUID();
                } catch(Throwable exception) {
                    Throwable exCopy = (Throwable)Util.copyObject(exception, ((ObjectImpl) this)._orb());
                    throw Util.wrapException(exCopy);
                }
            } finally { ((ObjectImpl) this)._servant_postinvoke(servantobject); }
        }
        try {
            InputStream in = null;
            try {
                OutputStream out = ((ObjectImpl)this)._request("_get_parentUSUID", true);
                in = (InputStream)((ObjectImpl)this)._invoke(out);
                // Errors while reading the value surface as SystemException and are mapped at the
                // outer catch.
                return (java.lang.String)in.read_value((stringClass!=null)?stringClass:(stringClass=loadClass("java.lang.String")));
            } catch(ApplicationException exception) {
                in = (InputStream)exception.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException exception) {
                return getParentUSUID(); } finally { ((ObjectImpl) this)._releaseReply(in);
            }
        } catch(SystemException exception) {
            throw Util.mapSystemException(exception);
        }
    }

    /**
     * The primary key has no fixed type. Locally the servant's key is copied through the ORB.
     * Remotely it is read as a CORBA any with Util.readAny, whose stream data carries the type
     * needed to rebuild the object.
     */
    public java.lang.Object getPrimaryKey() throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("_get_primaryKey", (ejbObjectClass!=null)?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject")));
            if (servantobject == null) return getPrimaryKey();
            try {
                try {
                    // Copying keeps a caller who changes the returned key from altering the
                    // servant's own key object.
                    return Util.copyObject(((EJBObject)servantobject.servant).getPrimaryKey(), ((ObjectImpl) this)._orb());
                } catch(Throwable exception) {
                    Throwable exCopy = (Throwable)Util.copyObject(exception, ((ObjectImpl) this)._orb());
                    throw Util.wrapException(exCopy);
                }
            } finally { ((ObjectImpl) this)._servant_postinvoke(servantobject); }
        }
        try {
            org.omg.CORBA.portable.InputStream in = null;
            try {
                OutputStream out = ((ObjectImpl)this)._request("_get_primaryKey", true);
                in = (org.omg.CORBA.portable.InputStream)((ObjectImpl)this)._invoke(out);
                // readAny only needs the plain portable stream, so in has that type in this
                // method.
                return (Object)Util.readAny(in);
            } catch(ApplicationException exception) {
                in = (org.omg.CORBA.portable.InputStream)exception.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException exception) {
                return getPrimaryKey(); } finally { ((ObjectImpl) this)._releaseReply(in);
            }
        } catch(SystemException exception) {
            throw Util.mapSystemException(exception);
        }
    }

    /**
     * String attribute rightSide from ConditionRuleBiz. Handling matches getLeftSide, with
     * operation name _get_rightSide.
     */
    public java.lang.String getRightSide() throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("_get_rightSide", (conditionRuleBizClass!=null)?conditionRuleBizClass:(conditionRuleBizClass=loadClass("com.ibm.btb.pe.data.p3p.ConditionRuleBiz")));
            if (servantobject == null) return getRightSide();
            try {
                try {
                    return ((ConditionRuleBiz)servantobject.servant).getRightSide();
                } catch(Throwable exception) {
                    Throwable exCopy = (Throwable)Util.copyObject(exception, ((ObjectImpl) this)._orb());
                    throw Util.wrapException(exCopy);
                }
            } finally { ((ObjectImpl) this)._servant_postinvoke(servantobject); }
        }
        try {
            InputStream in = null;
            try {
                OutputStream out = ((ObjectImpl)this)._request("_get_rightSide", true);
                in = (InputStream)((ObjectImpl)this)._invoke(out);
                // Same value-type read as every other String getter, using the shared stringClass.
                return (java.lang.String)in.read_value((stringClass!=null)?stringClass:(stringClass=loadClass("java.lang.String")));
            } catch(ApplicationException exception) {
                in = (InputStream)exception.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException exception) {
                return getRightSide(); } finally { ((ObjectImpl) this)._releaseReply(in);
            }
        } catch(SystemException exception) {
            throw Util.mapSystemException(exception);
        }
    }

    /**
     * The only getter-style call that takes an argument. Locally the argument is copied through
     * the ORB before the servant sees it. Remotely it is written with Util.writeRemoteObject,
     * which marshals it as a CORBA object reference.
     */
    public boolean isIdentical(javax.ejb.EJBObject ejbobject) throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("isIdentical", (ejbObjectClass!=null)?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject")));
            // The retry passes the same ejbobject, so the argument is copied or marshalled afresh
            // on the next attempt.
            if (servantobject == null) return isIdentical(ejbobject);
            try {
                try {
                    // Copying the argument first means the servant compares against the form a
                    // remote call would deliver, not the caller's own instance.
                    return ((EJBObject)servantobject.servant).isIdentical((EJBObject)Util.copyObject(ejbobject, ((ObjectImpl) this)._orb()));
                } catch(Throwable exception) {
                    Throwable exCopy = (Throwable)Util.copyObject(exception, ((ObjectImpl) this)._orb());
                    throw Util.wrapException(exCopy);
                }
            } finally { ((ObjectImpl) this)._servant_postinvoke(servantobject); }
        }
        try {
            org.omg.CORBA.portable.InputStream in = null;
            try {
                OutputStream out = ((ObjectImpl)this)._request("isIdentical", true);
                // The argument must be written after _request creates the stream and before
                // _invoke sends it. The order of writes follows the parameter list, which here has
                // a single entry.
                Util.writeRemoteObject(out, ejbobject);
                in = (org.omg.CORBA.portable.InputStream)((ObjectImpl)this)._invoke(out);
                // The reply holds one boolean saying whether both references denote the same bean.
                return (boolean)in.read_boolean();
            } catch(ApplicationException exception) {
                in = (org.omg.CORBA.portable.InputStream)exception.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException exception) {
                // On remarshal the whole request, argument included, is rebuilt by the nested
                // call.
                return isIdentical(ejbobject); } finally { ((ObjectImpl) this)._releaseReply(in);
            }
        } catch(SystemException exception) {
            throw Util.mapSystemException(exception);
        }
    }

    /**
     * The only method declaring a user exception. RemoveException reaches the caller as itself on
     * both paths, while any other failure becomes a wrapped or unexpected exception.
     */
    public void remove() throws RemoteException, RemoveException {
        if (Util.isLocal(this)) {
            ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("remove", (ejbObjectClass!=null)?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject")));
            // The method is void, so the null-servant retry calls itself and then returns
            // explicitly.
            if (servantobject == null) { remove(); return; }
            try {
                try {
                    ((EJBObject)servantobject.servant).remove();
                    return;
                } catch(Throwable exception) {
                    // The caught exception is replaced by its ORB copy. A RemoveException is
                    // rethrown directly so it matches the throws clause, and everything else goes
                    // through Util.wrapException.
                    exception = (Throwable)Util.copyObject(exception, ((ObjectImpl) this)._orb());
                    if (exception instanceof RemoveException) throw (RemoveException)exception;
                    throw Util.wrapException(exception);
                }
            } finally { ((ObjectImpl) this)._servant_postinvoke(servantobject); }
        }
        try {
            InputStream in = null;
            try {
                // No result is expected, so the stream returned by _invoke is discarded and in
                // stays null on success.
                OutputStream out = ((ObjectImpl)this)._request("remove", true);
                ((ObjectImpl)this)._invoke(out);
            } catch(ApplicationException exception) {
                in = (InputStream)exception.getInputStream();
                // For an exception reply, in is set so the finally releases that stream.
                String id = in.read_string();
                // The repository id is compared with RemoveException's IDL id. On a match the
                // exception's state follows in the stream and is read as a
                // javax.ejb.RemoveException value, and any other id becomes UnexpectedException.
                if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) throw (RemoveException)in.read_value((removeExceptionClass!=null)?removeExceptionClass:(removeExceptionClass=loadClass("javax.ejb.RemoveException")));
                throw new UnexpectedException(id);
            } catch(RemarshalException exception) {
                // On remarshal remove runs again, and because the method is void nothing more is
                // needed after the call.
                remove(); } finally { ((ObjectImpl) this)._releaseReply(in); }
        } catch(SystemException exception) { throw Util.mapSystemException(exception); }
    }

    /**
     * Setter for description. Locally the String goes to the servant uncopied, since it cannot be
     * changed. Remotely it is written as a value type and the empty reply is discarded.
     */
    public void setDescription(String string) throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("_set_description", (conditionRuleBizClass!=null)?conditionRuleBizClass:(conditionRuleBizClass=loadClass("com.ibm.btb.pe.data.p3p.ConditionRuleBiz")));
            // The void retry form: call again, then return.
            if (servantobject == null) { setDescription(string); return; }
            try {
                try {
                    ((ConditionRuleBiz)servantobject.servant).setDescription(string);
                    return;
                } catch(Throwable exception) {
                    Throwable exCopy = (Throwable)Util.copyObject(exception, ((ObjectImpl) this)._orb());
                    throw Util.wrapException(exCopy);
                }
            } finally { ((ObjectImpl) this)._servant_postinvoke(servantobject); }
        }
        try {
            InputStream in = null;
            try {
                // The request stream is cast to the CORBA_2_3 OutputStream because write_value is
                // declared only there.
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl)this)._request("_set_description", true);
                // Written as a value type of class java.lang.String, the counterpart of read_value
                // in getDescription. The argument must be written before _invoke sends the
                // request.
                out.write_value(string, (stringClass!=null)?stringClass:(stringClass=loadClass("java.lang.String")));
                ((ObjectImpl)this)._invoke(out);
            } catch(ApplicationException exception) {
                in = (InputStream)exception.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException exception) {
                // On remarshal the nested call rebuilds the request and writes the same argument
                // again.
                setDescription(string); } finally { ((ObjectImpl) this)._releaseReply(in);
            }
        } catch(SystemException exception) {
            throw Util.mapSystemException(exception);
        }
    }

    /**
     * Setter for leftSide. Handling matches setDescription, with operation name _set_leftSide.
     */
    public void setLeftSide(String string) throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("_set_leftSide", (conditionRuleBizClass!=null)?conditionRuleBizClass:(conditionRuleBizClass=loadClass("com.ibm.btb.pe.data.p3p.ConditionRuleBiz")));
            if (servantobject == null) { setLeftSide(string); return; }
            try {
                try {
                    ((ConditionRuleBiz)servantobject.servant).setLeftSide(string);
                    return;
                } catch(Throwable exception) {
                    Throwable exCopy = (Throwable)Util.copyObject(exception, ((ObjectImpl) this)._orb());
                    throw Util.wrapException(exCopy);
                }
            } finally { ((ObjectImpl) this)._servant_postinvoke(servantobject); }
        }
        try {
            InputStream in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl)this)._request("_set_leftSide", true);
                // The argument is written once per attempt, and a remarshal retry starts over with
                // a new request stream.
                out.write_value(string, (stringClass!=null)?stringClass:(stringClass=loadClass("java.lang.String")));
                ((ObjectImpl)this)._invoke(out);
            } catch(ApplicationException exception) {
                in = (InputStream)exception.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException exception) {
                setLeftSide(string); } finally { ((ObjectImpl) this)._releaseReply(in);
            }
        } catch(SystemException exception) {
            throw Util.mapSystemException(exception);
        }
    }

    /**
     * Setter for the integer operation attribute. The int travels as IDL long through write_long,
     * so no CORBA_2_3 cast is needed and in keeps the plain portable type.
     */
    public void setOperation(int n) throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("_set_operation", (conditionRuleBizClass!=null)?conditionRuleBizClass:(conditionRuleBizClass=loadClass("com.ibm.btb.pe.data.p3p.ConditionRuleBiz")));
            if (servantobject == null) { setOperation(n); return; }
            try {
                try {
                    ((ConditionRuleBiz)servantobject.servant).setOperation(n);
                    return;
                } catch(Throwable exception) {
                    Throwable exCopy = (Throwable)Util.copyObject(exception, ((ObjectImpl) this)._orb());
                    throw Util.wrapException(exCopy);
                }
            } finally { ((ObjectImpl) this)._servant_postinvoke(servantobject); }
        }
        try {
            org.omg.CORBA.portable.InputStream in = null;
            try {
                OutputStream out = ((ObjectImpl)this)._request("_set_operation", true);
                // write_long writes 32 bits, matching read_long in getOperation.
                out.write_long(n);
                ((ObjectImpl)this)._invoke(out);
            } catch(ApplicationException exception) {
                in = (org.omg.CORBA.portable.InputStream)exception.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException exception) {
                setOperation(n); } finally { ((ObjectImpl) this)._releaseReply(in);
            }
        } catch(SystemException exception) {
            throw Util.mapSystemException(exception);
        }
    }

    /**
     * Setter for parentType. Handling matches setDescription, with operation name _set_parentType.
     */
    public void setParentType(String string) throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("_set_parentType", (conditionRuleBizClass!=null)?conditionRuleBizClass:(conditionRuleBizClass=loadClass("com.ibm.btb.pe.data.p3p.ConditionRuleBiz")));
            if (servantobject == null) { setParentType(string); return; }
            try {
                try {
                    ((ConditionRuleBiz)servantobject.servant).setParentType(string);
                    return;
                } catch(Throwable exception) {
                    Throwable exCopy = (Throwable)Util.copyObject(exception, ((ObjectImpl) this)._orb());
                    throw Util.wrapException(exCopy);
                }
            } finally { ((ObjectImpl) this)._servant_postinvoke(servantobject); }
        }
        try {
            InputStream in = null;
            try {
                // CORBA_2_3 cast again, because write_value is needed for the String argument.
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl)this)._request("_set_parentType", true);
                out.write_value(string, (stringClass!=null)?stringClass:(stringClass=loadClass("java.lang.String")));
                ((ObjectImpl)this)._invoke(out);
            } catch(ApplicationException exception) {
                in = (InputStream)exception.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException exception) {
                setParentType(string); } finally { ((ObjectImpl) this)._releaseReply(in);
            }
        } catch(SystemException exception) {
            throw Util.mapSystemException(exception);
        }
    }

    /**
     * Setter for parentUID. Handling matches setParentType, with operation name _set_parentUID.
     */
    public void setParentUID(String string) throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("_set_parentUID", (conditionRuleBizClass!=null)?conditionRuleBizClass:(conditionRuleBizClass=loadClass("com.ibm.btb.pe.data.p3p.ConditionRuleBiz")));
            if (servantobject == null) { setParentUID(string); return; }
            try {
                try {
                    ((ConditionRuleBiz)servantobject.servant).setParentUID(string);
                    return;
                } catch(Throwable exception) {
                    Throwable exCopy = (Throwable)Util.copyObject(exception, ((ObjectImpl) this)._orb());
                    throw Util.wrapException(exCopy);
                }
            } finally { ((ObjectImpl) this)._servant_postinvoke(servantobject); }
        }
        try {
            InputStream in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl)this)._request("_set_parentUID", true);
                // The String is written with the lazily cached stringClass shared by all String
                // accessors.
                out.write_value(string, (stringClass!=null)?stringClass:(stringClass=loadClass("java.lang.String")));
                ((ObjectImpl)this)._invoke(out);
            } catch(ApplicationException exception) {
                in = (InputStream)exception.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException exception) {
                setParentUID(string); } finally { ((ObjectImpl) this)._releaseReply(in);
            }
        } catch(SystemException exception) {
            throw Util.mapSystemException(exception);
        }
    }

    /**
     * Setter for parentUSUID. Handling matches setParentUID, with operation name _set_parentUSUID.
     */
    public void setParentUSUID(String string) throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("_set_parentUSUID", (conditionRuleBizClass!=null)?conditionRuleBizClass:(conditionRuleBizClass=loadClass("com.ibm.btb.pe.data.p3p.ConditionRuleBiz")));
            if (servantobject == null) { setParentUSUID(string); return; }
            try {
                try {
                    ((ConditionRuleBiz)servantobject.servant).setParentUSUID(string);
                    return;
                } catch(Throwable exception) {
                    Throwable exCopy = (Throwable)Util.copyObject(exception, ((ObjectImpl) this)._orb());
                    throw Util.wrapException(exCopy);
                }
            } finally { ((ObjectImpl) this)._servant_postinvoke(servantobject); }
        }
        try {
            InputStream in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl)this)._request("_set_parentUSUID", true);
                out.write_value(string, (stringClass!=null)?stringClass:(stringClass=loadClass("java.lang.String")));
                ((ObjectImpl)this)._invoke(out);
            } catch(ApplicationException exception) {
                in = (InputStream)exception.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException exception) {
                // The retry reuses the same argument, so every attempt sends an identical value.
                setParentUSUID(string); } finally { ((ObjectImpl) this)._releaseReply(in);
            }
        } catch(SystemException exception) {
            throw Util.mapSystemException(exception);
        }
    }

    /**
     * Setter for rightSide. It declares only RemoteException, so an exception reply from the
     * server always ends as UnexpectedException carrying the exception's repository id.
     */
    public void setRightSide(String string) throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("_set_rightSide", (conditionRuleBizClass!=null)?conditionRuleBizClass:(conditionRuleBizClass=loadClass("com.ibm.btb.pe.data.p3p.ConditionRuleBiz")));
            if (servantobject == null) { setRightSide(string); return; }
            try {
                try {
                    ((ConditionRuleBiz)servantobject.servant).setRightSide(string);
                    return;
                } catch(Throwable exception) {
                    Throwable exCopy = (Throwable)Util.copyObject(exception, ((ObjectImpl) this)._orb());
                    // Servant exceptions, unchecked ones included, are copied and wrapped exactly
                    // as in the other local calls.
                    throw Util.wrapException(exCopy);
                }
            } finally { ((ObjectImpl) this)._servant_postinvoke(servantobject); }
        }
        try {
            InputStream in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl)this)._request("_set_rightSide", true);
                out.write_value(string, (stringClass!=null)?stringClass:(stringClass=loadClass("java.lang.String")));
                ((ObjectImpl)this)._invoke(out);
            } catch(ApplicationException exception) {
                in = (InputStream)exception.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException exception) {
                setRightSide(string); } finally { ((ObjectImpl) this)._releaseReply(in);
            }
        } catch(SystemException exception) {
            // CORBA system exceptions from this setter, as elsewhere, are converted by
            // Util.mapSystemException before reaching the caller.
            throw Util.mapSystemException(exception);
        }
    }
}
