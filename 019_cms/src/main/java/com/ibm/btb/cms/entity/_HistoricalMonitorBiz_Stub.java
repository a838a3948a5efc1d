/*
 * Client-side RMI-IIOP proxy for HistoricalMonitorBiz that reads and writes one
 * HistoricalMonitorVO value. Each accessor first asks Util.isLocal whether the servant is in this
 * process. If it is not, the accessor marshals a "_get_historicalMonitorVO" or
 * "_set_historicalMonitorVO" request. If it is, the accessor calls the servant directly and copies
 * values with Util.copyObject, so both paths keep pass-by-value behaviour. Both methods share the
 * two static Class fields, which are filled on first use.
 */
package com.ibm.btb.cms.entity;

public class _HistoricalMonitorBiz_Stub extends javax.rmi.CORBA.Stub implements com.ibm.btb.cms.entity.HistoricalMonitorBiz, java.rmi.Remote {
    
    /**
     * The repository ID that _ids reports to the ORB for this object reference.
     */
    private static final String[] _type_ids = new String[] { "RMI:com.ibm.btb.cms.entity.HistoricalMonitorBiz:0000000000000000" };
    
    public String[] _ids () { return _type_ids; }
    
    // Lazily resolved classes for value marshalling and servant lookup
    static java.lang.Class historicalMonitorVOClass;
    static java.lang.Class historicalMonitorBizClass;
    
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so the lookup can sit
     * inside the caching expressions below; being an Error, it escapes the stub methods without
     * mapping.
     */
    static java.lang.Class classForName(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    // Type-specific operations
    
    public com.ibm.btb.cms.data.HistoricalMonitorVO getHistoricalMonitorVO() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request ("_get_historicalMonitorVO", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke (_out);
                    // The class is resolved once and cached; concurrent first calls may each look
                    // it up, but they store the same Class object.
                    com.ibm.btb.cms.data.HistoricalMonitorVO _result = (com.ibm.btb.cms.data.HistoricalMonitorVO) _in.read_value (historicalMonitorVOClass != null ? historicalMonitorVOClass : (historicalMonitorVOClass = classForName("com.ibm.btb.cms.data.HistoricalMonitorVO")));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    // No exception besides RemoteException is declared, so a user exception is
                    // reported only by its repository ID inside an UnexpectedException.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream ();
                    String _id = _in.read_string ();
                    throw new java.rmi.UnexpectedException (_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    // The ORB asked for the request to be sent again, so the whole method is
                    // repeated.
                    return getHistoricalMonitorVO();
                } finally {
                    _releaseReply (_in);
                }
            } catch (org.omg.CORBA.SystemException _sx) {
                throw javax.rmi.CORBA.Util.mapSystemException (_sx);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("_get_historicalMonitorVO", historicalMonitorBizClass != null ? historicalMonitorBizClass : (historicalMonitorBizClass = classForName("com.ibm.btb.cms.entity.HistoricalMonitorBiz")));
            // A null ServantObject means the servant cannot be used in-process for this call, so
            // the method starts over from the isLocal test.
            if (_so == null)
               return getHistoricalMonitorVO();
            try {
                com.ibm.btb.cms.data.HistoricalMonitorVO _result = ((com.ibm.btb.cms.entity.HistoricalMonitorBiz) _so.servant).getHistoricalMonitorVO();
                // The caller gets a copy, so its changes never reach the servant's object,
                // matching what marshalling would give.
                return (com.ibm.btb.cms.data.HistoricalMonitorVO) javax.rmi.CORBA.Util.copyObject (_result, _orb());
            } catch (Throwable _ex) {
                // The exception is copied the same way, then wrapped into the client-side
                // exception a remote call would have produced.
                Throwable _exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject (_ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException (_exCopy);
            } finally {
                _servant_postinvoke (_so);
            }
        }
    } // getHistoricalMonitorVO
    
    public void setHistoricalMonitorVO(com.ibm.btb.cms.data.HistoricalMonitorVO v) throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request ("_set_historicalMonitorVO", true);
                    _out.write_value (v, historicalMonitorVOClass != null ? historicalMonitorVOClass : (historicalMonitorVOClass = classForName("com.ibm.btb.cms.data.HistoricalMonitorVO")));
                    _invoke (_out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream ();
                    String _id = _in.read_string ();
                    throw new java.rmi.UnexpectedException (_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    // After the resent call finishes, control falls through to the end of the
                    // method and returns normally.
                    setHistoricalMonitorVO(v);
                } finally {
                    _releaseReply (_in);
                }
            } catch (org.omg.CORBA.SystemException _sx) {
                throw javax.rmi.CORBA.Util.mapSystemException (_sx);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("_set_historicalMonitorVO", historicalMonitorBizClass != null ? historicalMonitorBizClass : (historicalMonitorBizClass = classForName("com.ibm.btb.cms.entity.HistoricalMonitorBiz")));
            if (_so == null) {
                setHistoricalMonitorVO(v);
                return;
            }
            try {
                // The servant receives a copy, so it cannot alter the object the caller still
                // holds.
                com.ibm.btb.cms.data.HistoricalMonitorVO vCopy = (com.ibm.btb.cms.data.HistoricalMonitorVO) javax.rmi.CORBA.Util.copyObject (v, _orb());
                ((com.ibm.btb.cms.entity.HistoricalMonitorBiz) _so.servant).setHistoricalMonitorVO(vCopy);
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject (_ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException (_exCopy);
            } finally {
                _servant_postinvoke (_so);
            }
        }
    } // setHistoricalMonitorVO
    
} // class _HistoricalMonitorBiz_Stub
