/*
 * Stub that lets callers use a HistoricalStorageLocationBiz object through RMI-IIOP, exposing one
 * HistoricalStorageLocationVO value with a getter and a setter. Both methods branch on
 * Util.isLocal. The remote branch reads or writes the value type on CORBA streams. The local
 * branch invokes the servant from _servant_preinvoke and copies arguments, results and exceptions
 * with Util.copyObject. Release calls sit in finally blocks, so reply streams and servants are
 * handed back even when an exception escapes.
 */
package com.ibm.btb.cms.entity;

public class _HistoricalStorageLocationBiz_Stub extends javax.rmi.CORBA.Stub implements com.ibm.btb.cms.entity.HistoricalStorageLocationBiz, java.rmi.Remote {
    
    /**
     * The single repository ID returned by _ids, naming the remote interface this stub speaks for.
     */
    private static final String[] _type_ids = new String[] { "RMI:com.ibm.btb.cms.entity.HistoricalStorageLocationBiz:0000000000000000" };
    
    public String[] _ids () { return _type_ids; }
    
    // Lazily resolved classes for value marshalling and servant lookup
    static java.lang.Class historicalStorageLocationVOClass;
    static java.lang.Class historicalStorageLocationBizClass;
    
    /**
     * Called only with fixed class names; a missing class surfaces as NoClassDefFoundError, which
     * no catch block in this stub turns into a RemoteException.
     */
    static java.lang.Class classForName(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    // Type-specific operations
    
    public com.ibm.btb.cms.data.HistoricalStorageLocationVO getHistoricalStorageLocationVO() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request ("_get_historicalStorageLocationVO", true);
                    // The reply stream is cast to the CORBA 2.3 type because read_value for value
                    // types is defined there.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke (_out);
                    com.ibm.btb.cms.data.HistoricalStorageLocationVO _result = (com.ibm.btb.cms.data.HistoricalStorageLocationVO) _in.read_value (historicalStorageLocationVOClass != null ? historicalStorageLocationVOClass : (historicalStorageLocationVOClass = classForName("com.ibm.btb.cms.data.HistoricalStorageLocationVO")));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    // A user exception reply; its stream starts with the repository ID, which is
                    // the only detail kept.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream ();
                    String _id = _in.read_string ();
                    throw new java.rmi.UnexpectedException (_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    // RemarshalException signals that the request must be sent again; the retry is
                    // a fresh call of this method.
                    return getHistoricalStorageLocationVO();
                } finally {
                    // Runs on every exit, including the retry and thrown exceptions, handing the
                    // reply stream back to the ORB.
                    _releaseReply (_in);
                }
            } catch (org.omg.CORBA.SystemException _sx) {
                throw javax.rmi.CORBA.Util.mapSystemException (_sx);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("_get_historicalStorageLocationVO", historicalStorageLocationBizClass != null ? historicalStorageLocationBizClass : (historicalStorageLocationBizClass = classForName("com.ibm.btb.cms.entity.HistoricalStorageLocationBiz")));
            if (_so == null)
               return getHistoricalStorageLocationVO();
            try {
                com.ibm.btb.cms.data.HistoricalStorageLocationVO _result = ((com.ibm.btb.cms.entity.HistoricalStorageLocationBiz) _so.servant).getHistoricalStorageLocationVO();
                // Returning a copy keeps the servant's object private, as if the value had crossed
                // the wire.
                return (com.ibm.btb.cms.data.HistoricalStorageLocationVO) javax.rmi.CORBA.Util.copyObject (_result, _orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject (_ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException (_exCopy);
            } finally {
                _servant_postinvoke (_so);
            }
        }
    } // getHistoricalStorageLocationVO
    
    public void setHistoricalStorageLocationVO(com.ibm.btb.cms.data.HistoricalStorageLocationVO v) throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request ("_set_historicalStorageLocationVO", true);
                    _out.write_value (v, historicalStorageLocationVOClass != null ? historicalStorageLocationVOClass : (historicalStorageLocationVOClass = classForName("com.ibm.btb.cms.data.HistoricalStorageLocationVO")));
                    // A void operation's reply carries nothing, so the returned stream is not read
                    // and _in stays null.
                    _invoke (_out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream ();
                    String _id = _in.read_string ();
                    throw new java.rmi.UnexpectedException (_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    setHistoricalStorageLocationVO(v);
                } finally {
                    _releaseReply (_in);
                }
            } catch (org.omg.CORBA.SystemException _sx) {
                throw javax.rmi.CORBA.Util.mapSystemException (_sx);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("_set_historicalStorageLocationVO", historicalStorageLocationBizClass != null ? historicalStorageLocationBizClass : (historicalStorageLocationBizClass = classForName("com.ibm.btb.cms.entity.HistoricalStorageLocationBiz")));
            if (_so == null) {
                // The return is needed because the code below would dereference the null
                // ServantObject.
                setHistoricalStorageLocationVO(v);
                return;
            }
            try {
                com.ibm.btb.cms.data.HistoricalStorageLocationVO vCopy = (com.ibm.btb.cms.data.HistoricalStorageLocationVO) javax.rmi.CORBA.Util.copyObject (v, _orb());
                ((com.ibm.btb.cms.entity.HistoricalStorageLocationBiz) _so.servant).setHistoricalStorageLocationVO(vCopy);
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject (_ex, _orb());
                // Copying detaches the exception from the servant side before wrapException maps
                // it to what a remote caller would see.
                throw javax.rmi.CORBA.Util.wrapException (_exCopy);
            } finally {
                _servant_postinvoke (_so);
            }
        }
    } // setHistoricalStorageLocationVO
    
} // class _HistoricalStorageLocationBiz_Stub
